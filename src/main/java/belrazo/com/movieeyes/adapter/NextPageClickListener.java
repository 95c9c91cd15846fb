/*
 * Footer click handler of SearchResultAdapter. It passes the adapter's stored keyword and page to
 * the callback's onKeywordChanged, and does nothing when no callback is set.
 */
package belrazo.com.movieeyes.adapter;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;

    NextPageClickListener(SearchResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callback != null) {
            // Values come from setSearchParams; before that call keyword is null and page is 0.
            adapter.callback.onKeywordChanged(adapter.keyword, adapter.page);
        }
    }

}
