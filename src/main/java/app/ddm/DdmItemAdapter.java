/*
 * Recycler adapter for the DDM list that maps the DdmRow item class to the ddm_item layout.
 */
package app.ddm;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

public class DdmItemAdapter extends BaseItemAdapter {
    /**
     * getViewTypes returns this map, and DdmRow is its only entry, so no other ListItem class has
     * a layout here.
     */
    public Map<Class, Integer> layoutTypes;

    public DdmItemAdapter(List<ListItem> rows) {
        super(rows);
        layoutTypes = new HashMap<>();
        layoutTypes.put(DdmRow.class, R.layout.ddm_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return layoutTypes;
    }
}
