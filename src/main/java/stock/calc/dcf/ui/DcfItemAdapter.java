/*
 * Supplies BaseItemAdapter with its view-type table, which maps DcfRowItem to the dcf_item layout;
 * the given list becomes the adapter's items.
 */
package stock.calc.dcf.ui;

import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recycler view adapter for each row item
 * */
public class DcfItemAdapter extends BaseItemAdapter {
    public Map<Class, Integer> typeToLayout;

    public DcfItemAdapter(List<ListItem> rowItems) {
        super(rowItems);
        // Only DcfRowItem is mapped, so other ListItem classes get no layout from this table.
        typeToLayout = new HashMap<Class, Integer>();
        typeToLayout.put(DcfRowItem.class, R.layout.dcf_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return typeToLayout;
    }
}
