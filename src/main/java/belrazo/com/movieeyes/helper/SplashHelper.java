package belrazo.com.movieeyes.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * Waits the splash time on the main looper, then calls back once.
 */
public class SplashHelper implements Runnable {

    public static final long SPLASH_TIME = 3000;

    final SplashCallback callback;

    public SplashHelper(SplashCallback callback) {
        this.callback = callback;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).postDelayed(this, SPLASH_TIME);
    }

    @Override
    public void run() {
        callback.onSplashFinished();
    }

    public interface SplashCallback {
        void onSplashFinished();
    }
}
