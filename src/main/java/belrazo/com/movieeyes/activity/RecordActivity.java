package belrazo.com.movieeyes.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import belrazo.com.movieeyes.R;
import belrazo.com.movieeyes.base.BaseActivity;
import belrazo.com.movieeyes.db.bean.SearchRecordDb;
import belrazo.com.movieeyes.fragment.SearchRecordFragment;
import belrazo.com.movieeyes.helper.DialogUtils;

/**
 * The search records screen; a row hands its keyword back to the main screen to search again.
 */
public class RecordActivity extends BaseActivity implements SearchRecordFragment.OnRecordItemListener {

    static final String EXTRA_KEY = "key";

    SearchRecordFragment recordFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        recordFragment = (SearchRecordFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_record);
    }

    void refresh() {
        recordFragment.refresh();
    }

    @Override
    public void onRecordClick(SearchRecordDb record, int position) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_KEY, record.getKey()));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_clear, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_clear) {
            DialogUtils.showConfirmDialog(this, getString(R.string.menu_record),
                    getString(R.string.clear_confirm), new RecordClearListener(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
