/*
 * Recycler adapter for the input list that registers one row type, ValueItem, drawn with the
 * pe_valuation_cal_item layout.
 */
package app.valuation2;

import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeValuationAdapter extends BaseItemAdapter {
    public final Map<Class, Integer> layoutMap = new HashMap();

    public PeValuationAdapter(List<ListItem> items) {
        super(items);
        this.layoutMap.put(ValueItem.class, R.layout.pe_valuation_cal_item);
    }

    @Override // app.ui.recycler.BaseItemAdapter
    public Map<Class, Integer> getViewTypes() {
        // Returns the live map, not a copy, so every caller shares the entry added in the
        // constructor.
        return this.layoutMap;
    }
}
