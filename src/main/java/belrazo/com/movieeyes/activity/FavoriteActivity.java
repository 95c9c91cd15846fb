package belrazo.com.movieeyes.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.base.BaseActivity;
import belrazo.com.movieeyes.db.bean.SearchResultDb;
import belrazo.com.movieeyes.fragment.FavoriteFragment;
import belrazo.com.movieeyes.helper.DialogUtils;

/**
 * The favorites screen; its menu clears them all.
 */
public class FavoriteActivity extends BaseActivity implements FavoriteFragment.OnFavoriteItemListener {

    FavoriteFragment favoriteFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        favoriteFragment = (FavoriteFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_favorite);
    }

    void refresh() {
        favoriteFragment.refresh();
    }

    @Override
    public void onResultSelected(SearchResultDb result) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_clear, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_clear) {
            DialogUtils.showConfirmDialog(this, getString(R.string.menu_favorite),
                    getString(R.string.clear_confirm), new FavoriteClearListener(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
