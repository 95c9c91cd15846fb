/*
 * RecyclerView adapter for saved search records. It reads the record list from SearchRecordManager
 * once at construction and binds each record's key and time into an item_record row. A tap on the
 * row reports the record and its position to the callback, and the delete icon removes the record
 * through the manager and refreshes the list.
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
import belrazo.com.movieeyes.db.bean.SearchRecordDb;
import belrazo.com.movieeyes.fragment.SearchRecordFragment;
import belrazo.com.movieeyes.helper.SearchRecordManager;

public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fetched once in the constructor; getItemCount and onBindViewHolder both index this list.
     */
    private List<SearchRecordDb> records;

    private Activity activity;

    /**
     * Used without a null check by RecordItemClickListener, so it must be non-null before any row
     * is tapped.
     */
    final SearchRecordFragment.OnRecordItemListener callback;

    public RecordAdapter(Activity activity, SearchRecordFragment.OnRecordItemListener callback) {
        this.activity = activity;
        this.records = SearchRecordManager.getInstance().getRecords();
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Base behavior: every row uses the same view type and layout.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false);
        return new RecordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final RecordViewHolder vh = (RecordViewHolder) holder;
        // Kept on the holder so the delete listener removes the record this row shows now.
        vh.record = records.get(position);
        vh.keyText.setText(records.get(position).getKey());
        String time = records.get(position).getTime();
        // A record with no time shows "--" instead of an empty cell.
        if (time != null) {
            vh.timeText.setText(time);
        } else {
            vh.timeText.setText("--");
        }
        // The position is captured at bind time; a full data set change rebinds the rows and
        // refreshes it.
        vh.itemView.setOnClickListener(new RecordItemClickListener(this, vh, position));
        vh.deleteView.setOnClickListener(new RecordDeleteClickListener(this, vh));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView keyText;
        public final TextView timeText;
        public final ImageView selectView;
        public final ImageView deleteView;
        public SearchRecordDb record;

        public RecordViewHolder(View view) {
            super(view);
            itemView = view;
            keyText = (TextView) view.findViewById(R.id.tv_key);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            selectView = (ImageView) view.findViewById(R.id.iv_select);
            deleteView = (ImageView) view.findViewById(R.id.iv_delete);
        }

        @Override
        public String toString() {
            // Appends the key text to the default description to tell holders apart in logs.
            return super.toString() + " '" + keyText.getText() + "'";
        }
    }

}
