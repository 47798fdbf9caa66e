/*
 * Gives the base adapter a map from list item class to row layout, so RatioItem rows and EmptyItem
 * placeholders each get their own layout.
 */
package app.ratio.calc;

import com.opengo.stockmonitor.R;

import app.empty.EmptyItem;
import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RatioAdapter extends BaseItemAdapter {

    public Map<Class, Integer> layoutIds;

    public RatioAdapter(List<ListItem> items) {
        super(items);
        layoutIds = new HashMap<>();
        layoutIds.put(RatioItem.class, R.layout.ratio_cal_item);
        layoutIds.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return layoutIds;
    }

}
