package belrazo.com.movieeyes.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.adapter.FavoriteAdapter;
import belrazo.com.movieeyes.db.bean.SearchResultDb;

/**
 * The saved favorites.
 */
public class FavoriteFragment extends Fragment {

    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refresh();
        return recyclerView;
    }

    /**
     * FavoriteAdapter reads the manager's list once, so a new adapter shows the list anew.
     */
    public void refresh() {
        recyclerView.setAdapter(new FavoriteAdapter(getActivity(), (OnFavoriteItemListener) getActivity()));
    }

    public interface OnFavoriteItemListener {
        void onResultSelected(SearchResultDb result);
    }
}
