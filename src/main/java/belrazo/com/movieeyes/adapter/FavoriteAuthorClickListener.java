/*
 * Opens the author page of a favorite row. On click it reads the holder's current result and
 * passes its author URL and the adapter's activity to MainActivity.openUrl.
 */
package belrazo.com.movieeyes.adapter;

import android.view.View;

import belrazo.com.movieeyes.activity.MainActivity;

class FavoriteAuthorClickListener implements View.OnClickListener {

    final FavoriteAdapter adapter;

    final FavoriteAdapter.FavoriteViewHolder holder;

    FavoriteAuthorClickListener(FavoriteAdapter adapter, FavoriteAdapter.FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MainActivity.openUrl(adapter.activity, holder.result.getAuthorUrl());
    }

}
