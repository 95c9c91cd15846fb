package belrazo.com.movieeyes.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.adapter.SearchResultAdapter;
import belrazo.com.movieeyes.db.bean.SearchResultDb;

/**
 * The search results, with a footer that asks the activity for the next page.
 */
public class MovieListFragment extends Fragment {

    final ArrayList<SearchResultDb> results = new ArrayList<>();

    SearchResultAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SearchResultAdapter(getActivity(), results, (MovieListListener) getActivity());
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * Page 1 replaces the shown results, a later page is appended; the footer then asks for the
     * page after it.
     */
    public void showResults(String keyword, int page, List<SearchResultDb> list) {
        if (page == 1) {
            results.clear();
        }
        results.addAll(list);
        adapter.setSearchParams(keyword, page + 1);
        adapter.notifyDataSetChanged();
    }

    public interface MovieListListener {
        void onKeywordChanged(String keyword, int page);

        void onResultClick(SearchResultDb result);
    }
}
