/*
 * Row tap handler for RecordAdapter. It reports the row's record and the position captured at bind
 * time to the adapter's callback via onRecordClick.
 */
package belrazo.com.movieeyes.adapter;

import android.view.View;

class RecordItemClickListener implements View.OnClickListener {

    final RecordAdapter adapter;

    final RecordAdapter.RecordViewHolder holder;

    final int position;

    RecordItemClickListener(RecordAdapter adapter, RecordAdapter.RecordViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // No null check here: a null callback throws NullPointerException on click.
        adapter.callback.onRecordClick(holder.record, position);
    }
}
