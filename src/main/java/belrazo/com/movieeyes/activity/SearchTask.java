package belrazo.com.movieeyes.activity;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import belrazo.com.movieeyes.Jni.LibJni;
import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.db.bean.SearchResultDb;
import belrazo.com.movieeyes.helper.DialogUtils;

/**
 * Fetches one page of shares for a keyword off the main thread, then hands it to the main screen.
 * A failed search only shows the reason in a tips dialog.
 */
class SearchTask extends AsyncTask<Void, Void, List<SearchResultDb>> {

    final MainActivity activity;

    final String key;

    final int page;

    Exception error;

    SearchTask(MainActivity activity, String key, int page) {
        this.activity = activity;
        this.key = key;
        this.page = page;
    }

    @Override
    protected List<SearchResultDb> doInBackground(Void... params) {
        try {
            URL url = new URL(LibJni.getHost() + "/search?key=" + URLEncoder.encode(key, "UTF-8") + "&page=" + page);
            JSONArray array;
            try (Scanner scanner = new Scanner(url.openStream(), "UTF-8").useDelimiter("\\A")) {
                array = new JSONArray(scanner.next());
            }
            List<SearchResultDb> results = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject share = array.getJSONObject(i);
                results.add(new SearchResultDb(share.getString("tag"), share.getString("author"),
                        share.getString("authorUrl"), share.getString("url"), share.getLong("date")));
            }
            return results;
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<SearchResultDb> results) {
        if (results == null) {
            DialogUtils.showTipsDialog(activity, activity.getString(R.string.main_search_failed), error.toString());
        } else {
            activity.showResults(key, page, results);
        }
    }
}
