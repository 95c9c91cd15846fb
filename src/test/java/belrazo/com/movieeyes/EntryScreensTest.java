/*
 * Robolectric tests of the entry screens. The splash screen shows an ad and, once the splash time
 * is over, opens the welcome screen; when the phone-state permission is refused, it shows a dialog
 * instead. On the welcome screen, closing the interstitial or tapping skip leads to the main
 * screen. Time moves only when the main looper is idled, so delayed work such as the splash timer
 * and the stub ad's posted load runs during setup or an explicit idle.
 */
package belrazo.com.movieeyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import belrazo.com.movieeyes.activity.MainActivity;
import belrazo.com.movieeyes.activity.SplashActivity;
import belrazo.com.movieeyes.activity.WellcomeActivity;
import belrazo.com.movieeyes.helper.SplashHelper;

public class EntryScreensTest extends AppTest {

    @Test
    public void splashWithPermissionShowsAdThenOpensWelcome() {
        // Granted before the activity is built, so the splash shows its ad at once instead of
        // asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup container = (ViewGroup) splash.findViewById(R.id.rl_splash);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The splash stub adds exactly one placeholder view to the container.
        assertEquals(1, container.getChildCount());

        // Idling for exactly SPLASH_TIME lets the delayed start of the welcome screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashHelper.SPLASH_TIME));
        assertEquals(WellcomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedPermissionDialogAsksAgainRetriesOrExits() {
        // No permission is granted here, so setup makes the first permission request.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Negative must come last: the asserts after the loop show that it finishes the splash
        // without opening another screen, so no request would follow it.
        for (int button : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL,
                DialogInterface.BUTTON_NEGATIVE }) {
            // Each answer needs a request: the first from the start, then from grant and retry.
            answerPermission(splash, PackageManager.PERMISSION_DENIED);
            // While the permission is refused, the ad container is hidden.
            assertEquals(View.INVISIBLE, splash.findViewById(R.id.rl_splash).getVisibility());
            android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) latestDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(button).performClick();
            // Lets the click's posted work, including the next permission request, run before the
            // next answer.
            idle();
        }
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void welcomeSkipBeforeTheAdLoadsOpensMainWithoutTheAd() {
        // Built but not yet set up, so the tap posted below is queued ahead of the load that the
        // stub ad posts during setup.
        ActivityController<WellcomeActivity> controller = Robolectric.buildActivity(WellcomeActivity.class);
        // Queued ahead of the ad's load: the tap comes before the ad is ready.
        new Handler(Looper.getMainLooper()).post(() -> controller.get().findViewById(R.id.bt_skip).performClick());
        WellcomeActivity welcome = controller.setup().get();
        assertOpenedMain(welcome);
        // No ad dialog was ever shown after the early skip.
        assertNull(latestDialog());
    }

    @Test
    public void welcomeInterstitialShowsAndClosingItOpensMain() {
        WellcomeActivity welcome = Robolectric.buildActivity(WellcomeActivity.class).setup().get();
        // The stub ad is a platform AlertDialog, not the support-library dialog used for the
        // permission.
        AlertDialog ad = (AlertDialog) latestDialog();
        assertTrue(ad.isShowing());
        // While the ad is open, the welcome screen stays and does not move on.
        assertFalse(welcome.isFinishing());
        // Closing the ad fires the stub's dismiss listener, which reports the close to the welcome
        // screen.
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertOpenedMain(welcome);
    }

    /**
     * Shared check that welcome started MainActivity and finished itself. getNextStartedActivity
     * consumes the recorded intent, so it is read only once per start.
     */
    static void assertOpenedMain(Activity welcome) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
