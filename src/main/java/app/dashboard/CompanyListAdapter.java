/*
 * Gives BaseItemAdapter a map from item class to layout resource, covering CompanyItem and
 * EmptyItem, the two item types that CompanyListObserver puts in the list.
 */
package app.dashboard;

import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;
import app.empty.EmptyItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyListAdapter extends BaseItemAdapter {
    public Map<Class, Integer> layoutMap;

    public CompanyListAdapter(List<ListItem> items) {
        super(items);
        layoutMap = new HashMap<>();
        layoutMap.put(CompanyItem.class, R.layout.company_item_layout);
        layoutMap.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return layoutMap;
    }
}
