/*
 * Supplies the base adapter, through getViewTypes, with a single mapping from TenYearItem to the
 * ten_year_item layout; no other item type has a layout here.
 */
package app.tenyear;

import com.opengo.stockmonitor.R;

import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TenYearAdapter extends BaseItemAdapter {
    public Map<Class, Integer> layoutByType;

    public TenYearAdapter(List<ListItem> listItems) {
        super(listItems);
        layoutByType = new HashMap<>();
        layoutByType.put(TenYearItem.class, R.layout.ten_year_item);

    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return layoutByType;
    }

}
