/*
 * Recycler adapter over a list of items that tells its base class which layout to use for each
 * item class. Quote items use quotes_item and empty items use empty_item.
 */
package quotes;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.empty.EmptyItem;
import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

public class QuotesAdapter extends BaseItemAdapter {

    public Map<Class, Integer> layoutByType = new HashMap<>();

    public QuotesAdapter(List<ListItem> items) {
        super(items);

        layoutByType.put(QuoteItemViewModel.class, R.layout.quotes_item);
        layoutByType.put(EmptyItem.class, R.layout.empty_item);

    }

    /**
     * Returns the public map itself, so any entry added later also changes the lookup.
     */
    @Override
    public Map<Class, Integer> getViewTypes() {
        return layoutByType;
    }
}
