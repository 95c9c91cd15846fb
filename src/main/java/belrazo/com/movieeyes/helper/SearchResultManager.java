/*
 * Singleton list of saved search results that mirrors the SearchResultDb table and is loaded
 * lazily on the first getResults call. Each add, remove or clear goes to the database, and also to
 * the list once it has been loaded.
 */
package belrazo.com.movieeyes.helper;

import com.orm.SugarRecord;

import java.util.List;

import belrazo.com.movieeyes.db.bean.SearchResultDb;

/**
 * 搜索结果管理类
 */
public class SearchResultManager {
    /**
     * 存储搜索结果
     */
    private List<SearchResultDb> results;
    private static SearchResultManager instance = null;

    private SearchResultManager() {

    }

    public static SearchResultManager getInstance() {
        if (instance == null) {
            instance = new SearchResultManager();
        }
        return instance;
    }

    /**
     * 添加搜索结果到内存和数据库中
     */
    public void addResult(SearchResultDb result) {
        // Skipped while the list is unloaded, because the later listAll will include the saved
        // row.
        if (results != null) {
            results.add(result);
        }
        result.save();
    }

    public List<SearchResultDb> getResults() {
        if (results == null) {
            results = SugarRecord.listAll(SearchResultDb.class);
        }
        return results;
    }

    /**
     * 从内存和数据库中删除搜索结果
     */
    public boolean removeResult(SearchResultDb record) {
        if (results != null) {
            results.remove(record);
        }
        // The list entry is removed first, and the ORM's delete result is returned either way.
        return SearchResultDb.delete(record);
    }

    /**
     * 清空内存和数据库中搜索结果
     */
    public void clearResults() {
        if (results != null) {
            results.clear();
            // Dropping the list makes the next getResults query the now-empty table.
            results = null;
        }
        SugarRecord.deleteAll(SearchResultDb.class);
    }
}
