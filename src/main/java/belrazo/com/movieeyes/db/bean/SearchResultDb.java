package belrazo.com.movieeyes.db.bean;

import com.orm.SugarRecord;

/**
 * 搜索结果，收藏后存入数据库
 */
public class SearchResultDb extends SugarRecord {

    private String tag;
    private String author;
    private String authorUrl;
    private String url;
    /**
     * ms since 1970
     */
    private long date;

    public SearchResultDb() {
    }

    public SearchResultDb(String tag, String author, String authorUrl, String url, long date) {
        this.tag = tag;
        this.author = author;
        this.authorUrl = authorUrl;
        this.url = url;
        this.date = date;
    }

    public String getTag() {
        return tag;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorUrl() {
        return authorUrl;
    }

    public String getUrl() {
        return url;
    }

    public long getDate() {
        return date;
    }
}
