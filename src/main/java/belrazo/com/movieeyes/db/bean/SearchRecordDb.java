package belrazo.com.movieeyes.db.bean;

import com.orm.SugarRecord;

/**
 * 搜索记录
 */
public class SearchRecordDb extends SugarRecord {

    private String key;
    private String time;

    public SearchRecordDb() {
    }

    public SearchRecordDb(String key, String time) {
        this.key = key;
        this.time = time;
    }

    public String getKey() {
        return key;
    }

    public String getTime() {
        return time;
    }
}
