/*
 * Recycler adapter whose getViewTypes hands a class-to-layout map to the base adapter, so CalcItem
 * rows are inflated with the oblavel_pabrai_cal_item layout.
 */
package app.calc.pabrai;

import com.opengo.stockmonitor.R;

import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalcItemAdapter extends BaseItemAdapter {

    public Map<Class, Integer> layoutIds;

    public CalcItemAdapter(List<ListItem> items) {
        super(items);
        layoutIds = new HashMap<>();
        // Only CalcItem is registered, so items of any other class have no layout entry in this
        // map.
        layoutIds.put(CalcItem.class, R.layout.oblavel_pabrai_cal_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return layoutIds;
    }
}
