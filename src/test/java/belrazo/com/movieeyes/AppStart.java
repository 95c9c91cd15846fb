package belrazo.com.movieeyes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import belrazo.com.movieeyes.activity.SplashActivity;
import belrazo.com.movieeyes.helper.SplashHelper;

/**
 * The app's start (README: mvn -q test -Dtest=AppStart): does the host's part and prints each
 * screen that the app shows, from its launcher activity to the main screen.
 */
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        answerPermission(splash, PackageManager.PERMISSION_GRANTED);
        print(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashHelper.SPLASH_TIME));

        Activity welcome = follow(splash);
        print(welcome);
        // The user closes the interstitial ad.
        AlertDialog ad = (AlertDialog) latestDialog();
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        Activity main = follow(welcome);
        idle();
        print(main);
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        printTexts(activity.getWindow().getDecorView());
        if (latestDialog() != null && latestDialog().isShowing()) {
            System.out.println("   dialog:");
            printTexts(latestDialog().getWindow().getDecorView());
        }
    }

    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
