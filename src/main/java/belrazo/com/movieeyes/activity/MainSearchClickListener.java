/*
 * Handles the search button on MainActivity. It reads the text from searchInput and rejects an
 * empty string with a short toast; otherwise it starts a first-page search and records the event
 * with ActivityTracker.
 */
package belrazo.com.movieeyes.activity;

import android.view.View;
import android.widget.Toast;

import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.helper.ActivityTracker;

class MainSearchClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainSearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String key = activity.searchInput.getText().toString();
        // Only a zero-length string is rejected; a single space has length 1 and is searched.
        if (key.length() == 0) {
            Toast.makeText(activity,
                    activity.getResources().getString(R.string.main_search_null_tips),
                    Toast.LENGTH_SHORT).show();
        } else {
            // Page 1 starts every new search from its first page.
            activity.search(key, 1);
            ActivityTracker.trackSearch(activity);
        }
    }
}
