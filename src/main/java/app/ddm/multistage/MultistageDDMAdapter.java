/*
 * Recycler adapter whose view-type map links ResultItem rows to the multistage_ddm_item layout;
 * getViewTypes returns that same mutable map rather than a copy.
 */
package app.ddm.multistage;

import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultistageDDMAdapter extends BaseItemAdapter {

    public Map<Class, Integer> layoutIds = new HashMap<>();

    public MultistageDDMAdapter(List<ListItem> items) {
        super(items);
        layoutIds.put(ResultItem.class, R.layout.multistage_ddm_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return layoutIds;
    }
}
