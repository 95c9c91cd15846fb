/*
 * Handles a tap on a favorite row. It first reports the selected result to the adapter's callback
 * when one is set, then opens the result's URL through MainActivity.openUrl.
 */
package belrazo.com.movieeyes.adapter;

import android.view.View;

import belrazo.com.movieeyes.activity.MainActivity;

class FavoriteLinkClickListener implements View.OnClickListener {

    final FavoriteAdapter adapter;

    final FavoriteAdapter.FavoriteViewHolder holder;

    FavoriteLinkClickListener(FavoriteAdapter adapter, FavoriteAdapter.FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callback != null) {
            adapter.callback.onResultSelected(holder.result);
        }
        // Runs even when callback is null, so the URL always opens.
        MainActivity.openUrl(adapter.activity, holder.result.getUrl());
    }

}
