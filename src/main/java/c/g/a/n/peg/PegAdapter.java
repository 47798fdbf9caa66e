/*
 * Row adapter for PEG results. It registers a single view type, PegItem with the peg_item layout,
 * and returns that map to BaseItemAdapter.
 */
package c.g.a.n.peg;

import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PegAdapter extends BaseItemAdapter {

    public Map<Class, Integer> layoutMap;

    public PegAdapter(List<ListItem> items) {
        super(items);

        layoutMap = new HashMap<>();
        layoutMap.put(PegItem.class, R.layout.peg_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return layoutMap;
    }
}
