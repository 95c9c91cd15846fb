/*
 * List adapter that shows each item's toString in a TextView row and filters items by keyword. The
 * constructor keeps the caller's list and builds one PinyinExpander token set per item, in the
 * same order. The first filtering pass snapshots the list into originalItems, and every later pass
 * searches that snapshot, matching by index against tokenSets. publishResults then swaps the shown
 * items for the matches and notifies observers.
 */
package belrazo.com.movieeyes.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import belrazo.com.movieeyes.helper.PinyinExpander;

public class FilterableArrayAdapter<T> extends BaseAdapter implements Filterable {

    private int resource;

    private Context context;

    private List<T> items;

    /**
     * Unfiltered items; null until the first filtering pass copies items into it.
     */
    private ArrayList<T> originalItems;

    private LayoutInflater inflater;
    private KeywordFilter filter;
    private final Object lock = new Object();
    /**
     * Always 0 from the public constructor, so each row's inflated root view must itself be the
     * TextView.
     */
    private int textViewId = 0;
    /**
     * Caps how many matches a pass collects; 0 or less means no cap.
     */
    private int threshold = 8;

    /**
     * Entry i belongs to item i of the list given to the constructor, which is also the order of
     * originalItems.
     */
    private List<Set<String>> tokenSets;

    public FilterableArrayAdapter(Context context, int resource, List<T> items,
                                  int threshold) {
        init(context, resource, 0, items);
        tokenSets = buildTokenSets(items);
        // Replaces the default of 8 set on the field.
        this.threshold = threshold;
    }

    private void init(Context context, int resource, int textViewResourceId,
                      List<T> items) {
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.resource = resource;

        this.items = items;
        textViewId = textViewResourceId;
    }

    private List<Set<String>> buildTokenSets(List<T> items) {
        List<Set<String>> tokenSets = new ArrayList<Set<String>>();
        PinyinExpander expander = new PinyinExpander();
        for (int i = 0; i < items.size(); ++i) {
            tokenSets.add(expander.expand(items.get(i).toString()));
        }
        return tokenSets;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent, resource);
    }

    private View createView(int position, View convertView, ViewGroup parent,
                            int resource) {
        View view;
        TextView text;
        if (convertView == null) {
            view = inflater.inflate(resource, parent, false);
        } else {
            view = convertView;
        }
        try {
            if (textViewId == 0) {
                // With no view ID the whole row is cast; a non-TextView root throws
                // ClassCastException, rethrown below as IllegalStateException.
                text = (TextView) view;
            } else {
                text = (TextView) view.findViewById(textViewId);
            }
        } catch (ClassCastException e) {
            Log.e("ArrayAdapter",
                    "You must supply a resource ID for a TextView");
            throw new IllegalStateException(
                    "ArrayAdapter requires the resource ID to be a TextView", e);
        }
        text.setText(getItem(position).toString());
        return view;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new KeywordFilter();
        }
        return filter;
    }

    private class KeywordFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence keyword) {
            FilterResults results = new FilterResults();
            // Runs on the filter's worker thread; the lock guards creating and copying the
            // snapshot.
            if (originalItems == null) {
                synchronized (lock) {
                    originalItems = new ArrayList<T>(items);
                }
            }
            // A null or empty keyword restores a full copy of the snapshot, ignoring threshold.
            if (keyword == null || keyword.length() == 0) {
                synchronized (lock) {
                    ArrayList<T> list = new ArrayList<T>(originalItems);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // Matching is case-insensitive: the keyword, item text and tokens are all
                // lower-cased.
                String keywordText = keyword.toString().toLowerCase();
                ArrayList<T> values = originalItems;
                int count = values.size();
                // Collected in a HashSet, so result order does not follow the source list and
                // equal items appear once.
                Set<T> matches = new HashSet<T>(count);
                for (int i = 0; i < count; i++) {
                    T value = values.get(i);
                    String valueText = value.toString().toLowerCase();
                    Set<String> tokenSet =  tokenSets.get(i);
                    // An item is kept if any token, or the item's own text, contains the keyword.
                    // The text test sits inside this loop, so an item with an empty token set
                    // never matches.
                    for (Object it : tokenSet) {
                        String token = it.toString().toLowerCase();
                        if (token.indexOf(keywordText) != -1) {
                            matches.add(value);
                        } else if (valueText.indexOf(keywordText) != -1) {
                            matches.add(value);
                        }
                    }
                    // Example: with threshold 8, scanning stops after the item that brings matches
                    // to 8, and later items are not checked.
                    if (threshold > 0 && matches.size() > threshold - 1) {
                        break;
                    }
                }
                List<T> newValues = toList(matches);
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,
                FilterResults results) {
            // Runs on the UI thread and replaces the shown list with the filter result.
            items = (List<T>) results.values;
            // An empty result invalidates the data set instead of just reporting a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    /**
     * Declares its own type parameter T, separate from the class's T; returns a new list in the
     * set's iteration order.
     */
    public <T> List<T> toList(Set<T> items) {
        return new ArrayList<T>(items);
    }

}
