/*
 * Robolectric tests of MainActivity: searching, paging with the footer row, pinyin suggestions
 * from stored keywords, opening links, starring favorites, the clear and feedback dialogs, the
 * failure dialog, the banner and the search bar toggle. start, search and row are static helpers
 * that FavoritesAndRecordsTest also uses. Row counts passed to search include the footer row. row
 * lays the list out again before each lookup, because a RecyclerView creates view holders only
 * during layout.
 */
package belrazo.com.movieeyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.orm.SugarRecord;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import belrazo.com.movieeyes.activity.MainActivity;
import belrazo.com.movieeyes.activity.WebViewActivity;
import belrazo.com.movieeyes.db.bean.SearchRecordDb;
import belrazo.com.movieeyes.db.bean.SearchResultDb;
import belrazo.com.movieeyes.helper.SearchRecordManager;
import belrazo.com.movieeyes.helper.SearchResultManager;

public class MainScreenTest extends AppTest {

    /**
     * setup runs the activity through create, start and resume, so its views and menu are ready.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Types the keyword, taps search and waits for the list to hold the given rows (footer
     * included).
     */
    static RecyclerView search(MainActivity main, String keyword, int rows) throws Exception {
        ((TextView) main.findViewById(R.id.actv_search)).setText(keyword);
        main.findViewById(R.id.bt_search).performClick();
        final RecyclerView list = list(main, R.id.fragment_movielist);
        // The count includes the footer row, so a page of five titles is 6.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Measures and lays out the list at a fixed 480 by 4000 px before looking up the row. The
     * large height keeps every test row inside the bounds, so findViewHolderForAdapterPosition
     * finds a holder. Because of that, each call lays the list out again and sees changes to the
     * adapter.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void searchShowsFirstPageAndStoresTheKeyword() throws Exception {
        MainActivity main = start();
        // With an empty search box, the tap only shows the tips toast and searches nothing.
        main.findViewById(R.id.bt_search).performClick();
        assertEquals(main.getString(R.string.main_search_null_tips), ShadowToast.getTextOfLatestToast());

        // Five titles plus the next-page footer.
        RecyclerView list = search(main, "星际", 6);
        assertEquals("星际迷航 第一季 1080P", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText());
        assertEquals("分享者：影迷小王", ((TextView) row(list, 0).findViewById(R.id.tv_author)).getText());
        // The footer at the last position is a plain TextView holding the next-page text.
        assertEquals(main.getString(R.string.movie_next_page), ((TextView) row(list, 5)).getText());
        // A successful search stores the keyword once, in the table and in the manager's list, and
        // raises the search_count preference from 0 to 1.
        assertEquals("星际", SugarRecord.listAll(SearchRecordDb.class).get(0).getKey());
        assertEquals(1, SearchRecordManager.getInstance().getRecords().size());
        assertEquals(1, main.getSharedPreferences(main.getPackageName(), 0).getInt("search_count", 0));
    }

    @Test
    public void footerAppendsTheNextPage() throws Exception {
        MainActivity main = start();
        RecyclerView list = search(main, "星际", 6);
        // Tapping the footer appends two rows, 6 to 8, and does not store the keyword a second
        // time.
        row(list, 5).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        assertEquals("星际之门 高清", ((TextView) row(list, 6).findViewById(R.id.tv_name)).getText());
        assertEquals(1, SearchRecordManager.getInstance().getRecords().size());
    }

    @Test
    public void recordedChineseKeywordIsSuggestedForItsPinyin() throws Exception {
        // Only the Chinese record has the reading xingji; Star must not be suggested.
        SearchRecordManager.getInstance().addRecord("星际迷航");
        SearchRecordManager.getInstance().addRecord("Star");
        MainActivity main = start();
        AutoCompleteTextView input = (AutoCompleteTextView) main.findViewById(R.id.actv_search);
        input.setText("xingji");
        ListAdapter adapter = input.getAdapter();
        // The suggestion adapter filters off the main thread, so the test waits for its count.
        waitFor(() -> adapter.getCount() == 1);
        assertEquals("星际迷航", adapter.getItem(0));
    }

    @Test
    public void rowAndAuthorOpenTheirLinksInTheWebView() throws Exception {
        MainActivity main = start();
        RecyclerView list = search(main, "star voyage", 3);
        row(list, 1).performClick();
        WebViewActivity web = (WebViewActivity) follow(main);
        // The web view wrapper's getView gives the platform WebView, whose shadow records the last
        // URL loaded: the row's link.
        com.tencent.smtt.sdk.WebView webView = (com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webview);
        assertEquals("http://pan.example.com/s/0012",
                shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl());

        // The author tap starts a screen with the sharer's page as its url extra.
        row(list, 1).findViewById(R.id.tv_author).performClick();
        assertEquals("http://pan.example.com/u/cinemabox",
                shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void starStoresAFavorite() throws Exception {
        MainActivity main = start();
        RecyclerView list = search(main, "moon", 2);
        // Starring stores the row as a SearchResultDb whose tag is the row's title.
        row(list, 0).findViewById(R.id.iv_favorite).performClick();
        assertEquals("Moon Station Archive", SugarRecord.listAll(SearchResultDb.class).get(0).getTag());
        assertEquals(1, SearchResultManager.getInstance().getResults().size());
    }

    @Test
    public void clearRecordsThroughTheDialog() throws Exception {
        // Stored before start, so the search box's suggestions begin with one key.
        SearchRecordManager.getInstance().addRecord("星际");
        MainActivity main = start();
        clearThroughTheMenu(main);
        assertEquals(0, SugarRecord.count(SearchRecordDb.class));
        assertTrue(SearchRecordManager.getInstance().getKeys().isEmpty());
        // Clearing also empties the search box's suggestion adapter.
        assertEquals(0, ((AutoCompleteTextView) main.findViewById(R.id.actv_search)).getAdapter().getCount());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void feedbackOpensTheRatePageOrAMailOrCloses() {
        MainActivity main = start();
        // Positive opens the rate page in WebViewActivity.
        Intent rate = feedback(main, DialogInterface.BUTTON_POSITIVE);
        assertEquals(WebViewActivity.class.getName(), rate.getComponent().getClassName());
        assertTrue(rate.getStringExtra("url").startsWith("http://"));
        // Negative composes a mail through a mailto SENDTO intent.
        Intent mail = feedback(main, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // Neutral starts nothing and dismisses the dialog.
        assertNull(feedback(main, DialogInterface.BUTTON_NEUTRAL));
        assertFalse(latestDialog().isShowing());
    }

    /**
     * Opens the feedback dialog from the menu and checks that its custom text uses text_size_1. It
     * then presses the given button and returns the intent that was started, or null. Robolectric
     * hands out each started intent only once, so each call sees only its own.
     */
    static Intent feedback(MainActivity main, int button) {
        shadowOf(main).clickMenuItem(R.id.action_feedback);
        AlertDialog dialog = (AlertDialog) latestDialog();
        // R.id.custom is the frame holding the dialog's custom view; its first child is the
        // TextView that the activity supplies.
        TextView text = (TextView) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0);
        // Half a pixel of tolerance allows for rounding when the dimension is converted.
        assertEquals(main.getResources().getDimension(R.dimen.text_size_1), text.getTextSize(), 0.5f);
        dialog.getButton(button).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void failedSearchShowsTheTipsDialogOnly() throws Exception {
        // Stopping the server makes the search request fail.
        server.stop(0);
        server = null;
        MainActivity main = start();
        ((TextView) main.findViewById(R.id.actv_search)).setText("星际");
        main.findViewById(R.id.bt_search).performClick();
        // The failure dialog appears only after the request fails, so the test waits for it.
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        assertEquals(main.getString(R.string.main_search_failed),
                ((TextView) latestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
        // Only the footer remains and nothing was recorded, so a keyword is stored only when the
        // search succeeds.
        assertEquals(1, list(main, R.id.fragment_movielist).getAdapter().getItemCount());
        assertEquals(0, SugarRecord.count(SearchRecordDb.class));
    }

    @Test
    public void bannerIsInItsContainer() {
        MainActivity main = start();
        LinearLayout banner = (LinearLayout) main.findViewById(R.id.ll_banner);
        // The banner placeholder is the first child of its container.
        assertEquals("AD", ((TextView) banner.getChildAt(0)).getText());
    }

    @Test
    public void searchItemHidesAndShowsTheBar() {
        MainActivity main = start();
        View bar = main.findViewById(R.id.ll_search);
        // The first tap hides the visible bar with an animation; idling one second lets it end in
        // GONE.
        shadowOf(main).clickMenuItem(R.id.action_search);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, bar.getVisibility());
        shadowOf(main).clickMenuItem(R.id.action_search);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, bar.getVisibility());
        // After the bar is shown again, alpha is back to full, so the hide leaves no fade behind.
        assertEquals(1f, bar.getAlpha(), 0f);
    }
}
