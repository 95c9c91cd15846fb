/*
 * Robolectric tests of the favorites and search-history screens, driven partly through
 * MainScreenTest's helpers. Favorites are starred on main-screen search rows, then listed, opened,
 * unstarred and cleared in FavoriteActivity. Records are added through SearchRecordManager, then
 * listed, deleted and cleared in RecordActivity. Each change is checked in both the on-screen
 * adapter and the Sugar table. The last test passes a record row's result back to MainActivity,
 * which then searches for that keyword.
 */
package belrazo.com.movieeyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.orm.SugarRecord;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import belrazo.com.movieeyes.activity.FavoriteActivity;
import belrazo.com.movieeyes.activity.MainActivity;
import belrazo.com.movieeyes.activity.RecordActivity;
import belrazo.com.movieeyes.db.bean.SearchRecordDb;
import belrazo.com.movieeyes.db.bean.SearchResultDb;
import belrazo.com.movieeyes.helper.SearchRecordManager;

public class FavoritesAndRecordsTest extends AppTest {

    @Test
    public void favoritesAreListedOpenedDeletedAndCleared() throws Exception {
        MainActivity main = MainScreenTest.start();
        // 'star voyage' gives two results plus the footer row, hence 3.
        RecyclerView results = MainScreenTest.search(main, "star voyage", 3);
        // Starring the first two rows stores both as favorites, which the count of 2 below checks.
        MainScreenTest.row(results, 0).findViewById(R.id.iv_favorite).performClick();
        MainScreenTest.row(results, 1).findViewById(R.id.iv_favorite).performClick();
        shadowOf(main).clickMenuItem(R.id.action_favorite);
        FavoriteActivity favorites = (FavoriteActivity) follow(main);
        RecyclerView list = list(favorites, R.id.fragment_favorite);
        assertEquals(2, list.getAdapter().getItemCount());

        // The row and its author label start screens with different url extras: the row's own
        // link, then the sharer's page.
        MainScreenTest.row(list, 1).performClick();
        assertEquals("http://pan.example.com/s/0012", shadowOf(favorites).getNextStartedActivity().getStringExtra("url"));
        MainScreenTest.row(list, 1).findViewById(R.id.tv_author).performClick();
        assertEquals("http://pan.example.com/u/cinemabox", shadowOf(favorites).getNextStartedActivity().getStringExtra("url"));

        // Unstarring from the favorites list deletes that favorite from both the adapter and the
        // table, leaving only the Returns title.
        MainScreenTest.row(list, 0).findViewById(R.id.iv_favorite).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Star Voyage Returns 1080p", SugarRecord.listAll(SearchResultDb.class).get(0).getTag());

        // Clearing through the menu must empty both the list and the table.
        clearThroughTheMenu(favorites);
        assertEquals(0, list(favorites, R.id.fragment_favorite).getAdapter().getItemCount());
        assertEquals(0, SugarRecord.count(SearchResultDb.class));
    }

    @Test
    public void recordsAreListedDeletedAndCleared() {
        // Added before RecordActivity is built, so its list shows both keys at launch.
        SearchRecordManager.getInstance().addRecord("星际");
        SearchRecordManager.getInstance().addRecord("moon");
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView list = list(records, R.id.fragment_record);
        // Rows follow the order the keys were added, so moon is row 1.
        assertEquals("moon", ((TextView) MainScreenTest.row(list, 1).findViewById(R.id.tv_key)).getText());
        // These records show '--' in the time column.
        assertEquals("--", ((TextView) MainScreenTest.row(list, 1).findViewById(R.id.tv_time)).getText());

        // Row 0 is 星际; deleting it leaves only moon, on screen and in the table.
        MainScreenTest.row(list, 0).findViewById(R.id.iv_delete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("moon", SugarRecord.listAll(SearchRecordDb.class).get(0).getKey());

        clearThroughTheMenu(records);
        assertEquals(0, list(records, R.id.fragment_record).getAdapter().getItemCount());
        assertEquals(0, SugarRecord.count(SearchRecordDb.class));
    }

    @Test
    public void recordRowSearchesItsKeywordOnTheMainScreen() throws Exception {
        SearchRecordManager.getInstance().addRecord("moon");
        MainActivity main = MainScreenTest.start();
        shadowOf(main).clickMenuItem(R.id.action_record);
        // Main opens the records screen for a result, so the test builds it from that request's
        // intent to keep the round trip intact.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class, request.intent).setup().get();
        // Tapping a row must finish the screen with a result.
        MainScreenTest.row(list(records, R.id.fragment_record), 0).performClick();

        assertTrue(records.isFinishing());
        Intent result = shadowOf(records).getResultIntent();
        // Delivers the result to main as the framework would; main then searches for moon.
        shadowOf(main).receiveResult(request.intent, shadowOf(records).getResultCode(), result);
        RecyclerView results = list(main, R.id.fragment_movielist);
        // moon gives one result plus the footer, 2 rows.
        waitFor(() -> results.getAdapter().getItemCount() == 2);
        assertEquals("Moon Station Archive", ((TextView) MainScreenTest.row(results, 0).findViewById(R.id.tv_name)).getText());
    }
}
