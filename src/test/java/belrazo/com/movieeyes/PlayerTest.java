/*
 * Robolectric test of PlayerActivity: it plays the content URI passed in the intent, finishes when
 * playback completes and releases the player when destroyed. ShadowMediaPlayer supplies the clip
 * length and a create listener, so the test can read the state of the player the activity made.
 */
package belrazo.com.movieeyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import belrazo.com.movieeyes.activity.PlayerActivity;

public class PlayerTest extends AppTest {

    @Test
    public void playsTheHandedVideoClosesAtItsEndAndReleasesThePlayer() {
        Uri video = Uri.parse("content://media/external/video/media/7");
        // Registers a 2000 ms clip for this data source with no preparation delay, so prepare
        // succeeds and completion comes after 2000 ms of looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), video),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer[] created = new ShadowMediaPlayer[1];
        // Captures the shadow of the MediaPlayer created inside the player stub.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = shadow);

        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class,
                new Intent(Intent.ACTION_VIEW).setDataAndType(video, "video/mp4")).setup();
        PlayerActivity activity = controller.get();
        // setup alone reaches STARTED, so the activity prepares and starts the player as it
        // launches.
        assertEquals(ShadowMediaPlayer.State.STARTED, created[0].getState());
        assertFalse(activity.isFinishing());

        // Idling for the clip length fires completion, which finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, created[0].getState());
        assertTrue(activity.isFinishing());
        // Destroying the activity releases the player, which ShadowMediaPlayer reports as END.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, created[0].getState());
    }
}
