package belrazo.com.movieeyes.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 统计用户行为
 */
public class ActivityTracker {

    static final String KEY_SEARCH_COUNT = "search_count";

    /**
     * Counts the searches made, in the app's preferences.
     */
    public static void trackSearch(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        preferences.edit().putInt(KEY_SEARCH_COUNT, preferences.getInt(KEY_SEARCH_COUNT, 0) + 1).apply();
    }
}
