/*
 * Item click listener for a MainActivity list, holding the activity passed at construction so a
 * handler can reach its state.
 */
package belrazo.com.movieeyes.activity;

import android.view.View;
import android.widget.AdapterView;

class MainItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
