/*
 * Favorite icon handler for a search result row. It stores the holder's current result through
 * SearchResultManager.addResult and confirms with a toast, taking the context and string resources
 * from the clicked view.
 */
package belrazo.com.movieeyes.adapter;

import android.view.View;

import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.helper.SearchResultManager;
import belrazo.com.movieeyes.helper.ToastUtils;

class ResultFavoriteClickListener implements View.OnClickListener {

    final SearchResultAdapter adapter;

    final SearchResultAdapter.ResultViewHolder holder;

    ResultFavoriteClickListener(SearchResultAdapter adapter, SearchResultAdapter.ResultViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SearchResultManager.getInstance().addResult(holder.result);
        // The view's context is used, so the toast does not depend on the adapter's activity.
        ToastUtils.showToast(v.getContext(), v.getContext().getResources().getString(R.string.toast_add_favorite));
    }
}
