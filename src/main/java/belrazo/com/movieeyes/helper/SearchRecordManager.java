/*
 * Singleton that keeps saved search keywords both in a Sugar ORM table and in an in-memory list
 * loaded from it. The list is read from the database on the first getRecords call. After that,
 * adds, removes and clears update the list only once it is loaded, and every one of them also
 * writes to the database.
 */
package belrazo.com.movieeyes.helper;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import belrazo.com.movieeyes.db.bean.SearchRecordDb;

/**
 * 搜索记录管理器
 */
public class SearchRecordManager {
    /**
     * 搜索记录列表
     */
    private List<SearchRecordDb> records;
    private static SearchRecordManager instance = null;

    private SearchRecordManager() {
    }

    public static SearchRecordManager getInstance() {
        if (instance == null) {
            instance = new SearchRecordManager();
        }
        return instance;
    }

    /**
     * 添加搜索记录到内存和数据库中
     */
    public void addRecord(String key) {
        // Only the key is filled in; the second field is stored as null.
        SearchRecordDb record = new SearchRecordDb(key, null);
        // While the list is still unloaded, the new row is not added to it, because the later
        // listAll will include it; adding it here would duplicate it.
        if (records != null) {
            records.add(record);
        }
        record.save();
    }

    public List<SearchRecordDb> getRecords() {
        if (records == null) {
            records = SugarRecord.listAll(SearchRecordDb.class);
        }
        return records;
    }

    /**
     * Loads the list from the database first if needed; the keys are returned in a new list in the
     * same order as the records.
     */
    public List<String> getKeys() {
        final List<String> keys = new ArrayList<>();
        for (SearchRecordDb record : getRecords()) {
            keys.add(record.getKey());
        }
        return keys;
    }

    /**
     * 从内存和数据库中删除搜索记录
     */
    public boolean removeRecord(SearchRecordDb record) {
        if (records != null) {
            records.remove(record);
        }
        // The record is removed from the list first, and the result of the database delete is
        // returned either way.
        return SugarRecord.delete(record);
    }

    /**
     * 清空数据库中搜索记录
     */
    public void clearRecords() {
        if (records != null) {
            records.clear();
            // Setting the list to null makes the next getRecords reload from the table, which is
            // empty after deleteAll.
            records = null;
        }
        SugarRecord.deleteAll(SearchRecordDb.class);
    }
}
