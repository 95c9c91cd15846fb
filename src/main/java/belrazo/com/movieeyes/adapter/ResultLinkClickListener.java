/*
 * Row tap handler for a search result. It reports the result to the adapter's callback when one is
 * set, then always opens the result's URL through MainActivity.openUrl.
 */
package belrazo.com.movieeyes.adapter;

import android.view.View;

import belrazo.com.movieeyes.activity.MainActivity;

class ResultLinkClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;

    final SearchResultAdapter.ResultViewHolder holder;

    ResultLinkClickListener(SearchResultAdapter adapter, SearchResultAdapter.ResultViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callback != null) {
            adapter.callback.onResultClick(holder.result);
        }
        MainActivity.openUrl(adapter.activity, holder.result.getUrl());
    }

}
