/*
 * Maps each list item class the account screen shows to the layout that draws it: ShareItem to
 * alice_blue_item and EmptyItem to empty_item. The map is built once in the constructor, and
 * getViewTypes hands it unchanged to the BaseItemAdapter it overrides.
 */
package app.ui.account;

import app.empty.EmptyItem;
import app.ui.account.share.ShareItem;
import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DematAccountAdapter extends BaseItemAdapter {
    public DematAccountAdapter(List<ListItem> viewModels) {
        super(viewModels);
        viewTypes = new HashMap<>();
        viewTypes.put(ShareItem.class, R.layout.alice_blue_item);
        viewTypes.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return viewTypes;
    }

    /**
     * Public and mutable, so code holding the adapter can replace or extend the mapping after
     * construction.
     */
    public Map<Class, Integer> viewTypes;
}
