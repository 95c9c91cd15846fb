/*
 * Listener handed to the splash ad SDK by SplashActivity; it holds the activity and the layout to
 * reveal. Its no-argument a() makes that layout visible and plays the splash enter animation,
 * while b() only writes a debug log line.
 */
package belrazo.com.movieeyes.activity;

import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import belrazo.com.movieeyes.R;

class SplashAdListener implements net.youmi.android.i.c.b {

    final SplashActivity activity;

    final RelativeLayout layout;

    SplashAdListener(SplashActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void b() {
        Log.d("youmi-demo", "开屏被关闭");
    }

    @Override
    public void a(int statusCode) {
        switch (statusCode) {

        }
    }

    @Override
    public void a() {
        layout.setVisibility(View.VISIBLE);
        // Loads the enter animation through the activity's context field; the layout is made
        // VISIBLE first so the animation is actually drawn.
        layout.startAnimation(AnimationUtils.loadAnimation(activity.context, R.anim.anim_splash_enter));
    }

    @Override
    public void a(boolean result) {

    }
}
