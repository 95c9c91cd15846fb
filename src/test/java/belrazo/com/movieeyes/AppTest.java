package belrazo.com.movieeyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import belrazo.com.movieeyes.helper.SearchRecordManager;
import belrazo.com.movieeyes.helper.SearchResultManager;
import searchserver.SearchServer;

/**
 * Runs each test with the stand-in search server up and with the managers' caches (static, so
 * kept across tests) emptied.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = SearchServer.start();
        SearchRecordManager.getInstance().clearRecords();
        SearchResultManager.getInstance().clearResults();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper run until the condition holds, for work done on other threads.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.call());
    }

    /**
     * Starts the activity that the given one started last, as the system would.
     */
    @SuppressWarnings("unchecked")
    static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Answers the app's pending permission request as the system does when the user taps Allow
     * or Deny.
     */
    static void answerPermission(Activity activity, int result) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(names);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] { result }));
        idle();
    }

    /**
     * The recycler view that the screen's list fragment shows.
     */
    static RecyclerView list(FragmentActivity activity, int fragmentId) {
        return (RecyclerView) activity.getSupportFragmentManager().findFragmentById(fragmentId).getView();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Taps the screen's clear item and confirms it.
     */
    static void clearThroughTheMenu(Activity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_clear);
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
