/*
 * RecyclerView adapter for saved favorites. It reads its list from SearchResultManager once at
 * construction and binds each entry's tag, author and formatted date into an item_favorite row.
 * Each row gets three click listeners: the star deletes the favorite, the author opens the author
 * URL, and the whole row notifies the callback and opens the result URL. The listeners receive
 * this adapter and the holder and read holder.result at click time.
 */
package belrazo.com.movieeyes.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.db.bean.SearchResultDb;
import belrazo.com.movieeyes.fragment.FavoriteFragment;
import belrazo.com.movieeyes.helper.SearchResultManager;
import belrazo.com.movieeyes.util.DateFormatter;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from SearchResultManager once; getItemCount and binding both index this same list.
     */
    private List<SearchResultDb> results;
    Activity activity;
    /**
     * May be null; FavoriteLinkClickListener checks it before use.
     */
    final FavoriteFragment.OnFavoriteItemListener callback;

    public FavoriteAdapter(Activity activity, FavoriteFragment.OnFavoriteItemListener callback) {
        this.activity = activity;
        this.results = SearchResultManager.getInstance().getResults();
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the base class, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false);
        return new FavoriteViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final FavoriteViewHolder vh = (FavoriteViewHolder) holder;
        // Stored on the holder so the listeners read the row's current entry when clicked, even
        // after the holder is recycled for another position.
        vh.result = results.get(position);
        vh.nameView.setText(results.get(position).getTag());
        vh.authorView.setText(String.format(activity.getString(R.string.movie_item_author),
                results.get(position).getAuthor()));
        vh.dateView.setText(DateFormatter.format(results.get(position).getDate()));
        // New listeners are made on each bind so they always point at the holder's latest result.
        vh.favoriteView.setOnClickListener(new FavoriteDeleteClickListener(this, vh));
        vh.authorView.setOnClickListener(new FavoriteAuthorClickListener(this, vh));
        vh.itemView.setOnClickListener(new FavoriteLinkClickListener(this, vh));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView nameView;
        public final TextView authorView;
        public final TextView dateView;
        public final ImageView favoriteView;
        public SearchResultDb result;

        public FavoriteViewHolder(View view) {
            super(view);
            itemView = view;
            nameView = (TextView) view.findViewById(R.id.tv_name);
            authorView = (TextView) view.findViewById(R.id.tv_author);
            dateView = (TextView) view.findViewById(R.id.tv_date);
            favoriteView = (ImageView) view.findViewById(R.id.iv_favorite);
        }

        @Override
        public String toString() {
            // Adds the author text to the default description, which helps tell holders apart in
            // logs.
            return super.toString() + " '" + authorView.getText() + "'";
        }
    }

}
