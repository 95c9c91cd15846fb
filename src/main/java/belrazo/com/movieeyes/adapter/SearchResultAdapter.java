/*
 * RecyclerView adapter for one page of search results plus a trailing footer row. Result rows show
 * tag, author and date, with listeners that add a favorite, open the author URL, or report and
 * open the result URL. The footer row's NextPageClickListener reads the keyword and page stored by
 * setSearchParams. That method must therefore run before the footer is tapped, or the request
 * carries a null keyword and page 0.
 */
package belrazo.com.movieeyes.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.db.bean.SearchResultDb;
import belrazo.com.movieeyes.fragment.MovieListFragment;
import belrazo.com.movieeyes.util.DateFormatter;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-visible so NextPageClickListener can read it; null until setSearchParams.
     */
    String keyword;
    /**
     * Passed unchanged to onKeywordChanged; 0 until setSearchParams.
     */
    int page;
    Activity activity;
    /**
     * The caller's list, kept by reference rather than copied, so changes the caller makes appear
     * after a notify call.
     */
    private final ArrayList<SearchResultDb> results;
    /**
     * May be null; the link and footer listeners check before calling it.
     */
    final MovieListFragment.MovieListListener callback;

    public void setSearchParams(String keyword, int page) {
        this.keyword = keyword;
        this.page = page;
    }

    public SearchResultAdapter(Activity activity, ArrayList<SearchResultDb> results, MovieListFragment.MovieListListener callback) {
        this.activity = activity;
        this.results = results;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits one past the last result. Example: with 3 results, positions 0 to 2
        // return 0 and position 3 returns 1.
        if (position == results.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 0 inflates a result row; any other type gets the footer.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movielist, parent, false);
            viewHolder = new ResultViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_movielist, parent, false);
            viewHolder = new FooterViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Chooses the binding by the same rule that chose the view type, so each cast matches the
        // holder created for that position.
        if (getItemViewType(position) == 0) {
            final ResultViewHolder vh = (ResultViewHolder) holder;
            vh.result = results.get(position);
            vh.nameView.setText(results.get(position).getTag());
            vh.authorView.setText(String.format(activity.getString(R.string.movie_item_author),
                    results.get(position).getAuthor()));
            vh.dateView.setText(DateFormatter.format(results.get(position).getDate()));
            vh.favoriteView.setOnClickListener(new ResultFavoriteClickListener(this, vh));
            vh.authorView.setOnClickListener(new ResultAuthorClickListener(this, vh));
            vh.itemView.setOnClickListener(new ResultLinkClickListener(this, vh));
        } else {
            FooterViewHolder fvh = (FooterViewHolder) holder;
            fvh.footerText.setText(activity.getString(R.string.movie_next_page));
            // The footer gets a new listener on each bind; it reads keyword and page when clicked,
            // not when bound.
            fvh.itemView.setOnClickListener(new NextPageClickListener(this));
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView footerText;

        public FooterViewHolder(View view) {
            super(view);
            itemView = view;
            // The footer layout reuses the tv_name ID for its text.
            footerText = (TextView) view.findViewById(R.id.tv_name);
        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the footer; an empty result list still shows the footer alone.
        return results.size() + 1;//load more
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView nameView;
        public final TextView authorView;
        public final TextView dateView;
        public final ImageView favoriteView;
        public SearchResultDb result;

        public ResultViewHolder(View view) {
            super(view);
            itemView = view;
            nameView = (TextView) view.findViewById(R.id.tv_name);
            authorView = (TextView) view.findViewById(R.id.tv_author);
            dateView = (TextView) view.findViewById(R.id.tv_date);
            favoriteView = (ImageView) view.findViewById(R.id.iv_favorite);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + authorView.getText() + "'";
        }
    }

}
