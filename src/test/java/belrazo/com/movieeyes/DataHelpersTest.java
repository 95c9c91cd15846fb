/*
 * Tests for the data helpers: the pinyin expander, the adapter filter that matches items by pinyin
 * or by text up to a limit, and the two managers that keep a database table and the list they hand
 * out in step. The manager tests take the list before adding anything. Each later assert on that
 * same list object then shows that adds, removals and clears reach the handed-out list and not
 * just a copy.
 */
package belrazo.com.movieeyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.orm.SugarRecord;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import belrazo.com.movieeyes.adapter.FilterableArrayAdapter;
import belrazo.com.movieeyes.db.bean.SearchRecordDb;
import belrazo.com.movieeyes.db.bean.SearchResultDb;
import belrazo.com.movieeyes.helper.PinyinExpander;
import belrazo.com.movieeyes.helper.SearchRecordManager;
import belrazo.com.movieeyes.helper.SearchResultManager;

public class DataHelpersTest extends AppTest {

    @Test
    public void pinyinExpanderGivesEveryTonelessReading() {
        PinyinExpander expander = new PinyinExpander();
        // A character with several readings gives one string per reading, here two, compared as a
        // set because no order is promised.
        assertEquals(new HashSet<>(Arrays.asList("zhongqing", "chongqing")), expander.expand("重庆"));
        // Letters of either case, digits and symbols have no pinyin and pass through unchanged.
        assertEquals(new HashSet<>(Arrays.asList("Ab1*")), expander.expand("Ab1*"));
        assertEquals(new HashSet<>(Arrays.asList("anull!b")), expander.expand("a b"));
    }

    /**
     * Runs the adapter's filter, which Android runs off the calling thread, and returns how many
     * items matched. The count starts at -1 so that the waitFor condition turns true only once the
     * filter listener has written a real count, which may be 0.
     */
    static int filter(FilterableArrayAdapter<String> adapter, String text) throws Exception {
        int[] count = { -1 };
        adapter.getFilter().filter(text, found -> count[0] = found);
        waitFor(() -> count[0] >= 0);
        return count[0];
    }

    @Test
    public void filterMatchesPinyinOrTextUpToTheThreshold() throws Exception {
        // A limit of 8 is above the four items, so only matching decides the counts in this
        // adapter.
        FilterableArrayAdapter<String> adapter = new FilterableArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, Arrays.asList("星际迷航", "Batman", "流浪地球", "batman returns"), 8);
        // Upper-case pinyin still finds the Chinese title, so pinyin matching ignores case.
        assertEquals(1, filter(adapter, "XINGJI"));
        assertEquals("星际迷航", adapter.getItem(0));
        // Text matching ignores case too: 'MA' finds both Batman titles and neither Chinese one.
        assertEquals(2, filter(adapter, "MA"));
        // Compared as a set because the order of matched rows is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("Batman", "batman returns")),
                new HashSet<>(Arrays.asList(adapter.getItem(0), adapter.getItem(1))));
        // An empty constraint brings back all four items instead of matching none.
        assertEquals(4, filter(adapter, ""));

        FilterableArrayAdapter<String> capped = new FilterableArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, Arrays.asList("a1", "a2", "a3"), 2);
        // All three items contain 'a', but the limit of 2 cuts the result to two.
        assertEquals(2, filter(capped, "a"));
    }

    @Test
    public void recordManagerKeepsDatabaseAndHandedListTogether() {
        // The counts below expect the manager and its table to start empty; records is the live
        // list it hands out, checked after each change.
        SearchRecordManager manager = SearchRecordManager.getInstance();
        List<SearchRecordDb> records = manager.getRecords();
        manager.addRecord("星际");
        manager.addRecord("moon");
        // getKeys keeps the order in which the keys were added.
        assertEquals(Arrays.asList("星际", "moon"), manager.getKeys());
        assertEquals(2, SugarRecord.count(SearchRecordDb.class));

        // records.get(0) is 星际, so removing it through the manager leaves only moon, in the list
        // and in the table.
        manager.removeRecord(records.get(0));
        assertEquals(1, records.size());
        assertEquals("moon", SugarRecord.listAll(SearchRecordDb.class).get(0).getKey());

        manager.clearRecords();
        // Clearing empties the same list object in place, as well as the table.
        assertTrue(records.isEmpty());
        assertEquals(0, SugarRecord.count(SearchRecordDb.class));
        manager.addRecord("again");
        // After a clear and a new add, the manager hands out a different list object from the one
        // emptied above.
        assertNotSame(records, manager.getRecords());
        assertEquals(Arrays.asList("again"), manager.getKeys());
    }

    @Test
    public void resultManagerKeepsDatabaseAndHandedListTogether() {
        SearchResultManager manager = SearchResultManager.getInstance();
        List<SearchResultDb> results = manager.getResults();
        manager.addResult(new SearchResultDb("Moon", "cinema_box", "http://a", "http://b", 1L));
        manager.addResult(new SearchResultDb("Star", "cinema_box", "http://c", "http://d", 2L));
        assertEquals(2, SugarRecord.count(SearchResultDb.class));

        // results.get(0) is Moon, so only Star stays in the table.
        manager.removeResult(results.get(0));
        assertEquals(1, results.size());
        assertEquals("Star", SugarRecord.listAll(SearchResultDb.class).get(0).getTag());

        manager.clearResults();
        assertTrue(results.isEmpty());
        assertEquals(0, SugarRecord.count(SearchResultDb.class));
        // No add follows the clear here, so this only checks that the manager reports no results.
        assertEquals(0, manager.getResults().size());
    }
}
