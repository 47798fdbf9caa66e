/*
 * Recycler adapter that gives the base adapter a map from item class to layout, linking ParagItem
 * to the parag_parikh_item layout.
 */
package app.parag.ui;

import com.opengo.stockmonitor.R;

import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParagAdapter extends BaseItemAdapter {
    public Map<Class, Integer> viewTypes;

    public ParagAdapter(List<ListItem> items) {
        super(items);
        // ParagItem is the only class with an entry, so items of any other class find no layout in
        // this map.
        viewTypes = new HashMap<>();
        viewTypes.put(ParagItem.class, R.layout.parag_parikh_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return viewTypes;
    }
}
