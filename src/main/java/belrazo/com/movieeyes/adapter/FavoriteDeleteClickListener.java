/*
 * Deletes a favorite row. The click removes the holder's current result from SearchResultManager,
 * then tells the adapter its whole data set changed so the list redraws.
 */
package belrazo.com.movieeyes.adapter;

import android.view.View;

import belrazo.com.movieeyes.helper.SearchResultManager;

class FavoriteDeleteClickListener implements View.OnClickListener {

    final FavoriteAdapter adapter;

    final FavoriteAdapter.FavoriteViewHolder holder;

    FavoriteDeleteClickListener(FavoriteAdapter adapter, FavoriteAdapter.FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SearchResultManager.getInstance().removeResult(holder.result);
        // A full notify rather than an item removal, since no position is kept here.
        adapter.notifyDataSetChanged();
    }

}
