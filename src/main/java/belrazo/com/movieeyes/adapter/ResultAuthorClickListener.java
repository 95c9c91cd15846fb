/*
 * Author link handler for a search result row. On click it reads the holder's current result and
 * opens its author URL through MainActivity.openUrl with the adapter's activity.
 */
package belrazo.com.movieeyes.adapter;

import android.view.View;

import belrazo.com.movieeyes.activity.MainActivity;

class ResultAuthorClickListener implements View.OnClickListener {

    final SearchResultAdapter adapter;

    final SearchResultAdapter.ResultViewHolder holder;

    ResultAuthorClickListener(SearchResultAdapter adapter, SearchResultAdapter.ResultViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MainActivity.openUrl(adapter.activity, holder.result.getAuthorUrl());
    }
}
