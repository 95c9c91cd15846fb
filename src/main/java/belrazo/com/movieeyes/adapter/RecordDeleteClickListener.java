/*
 * Delete icon handler for a record row. It removes the holder's current record through
 * SearchRecordManager, then asks the adapter to redraw its whole data set.
 */
package belrazo.com.movieeyes.adapter;

import android.view.View;

import belrazo.com.movieeyes.helper.SearchRecordManager;

class RecordDeleteClickListener implements View.OnClickListener {

    final RecordAdapter adapter;

    final RecordAdapter.RecordViewHolder holder;

    RecordDeleteClickListener(RecordAdapter adapter, RecordAdapter.RecordViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        SearchRecordManager.getInstance().removeRecord(holder.record);
        adapter.notifyDataSetChanged();

    }
}
