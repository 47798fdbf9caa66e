/*
 * Binds PE screen list items to row layouts. The constructor fills a class-to-layout map with six
 * model types, and getViewTypes hands that map to BaseItemAdapter so that each item's class picks
 * its layout.
 */
package c.g.a.n.pe;

import app.empty.EmptyItem;
import app.portfolio.DualTextModel;
import app.portfolio.ProductSectionsModel;
import app.portfolio.QuintTextModel;
import app.portfolio.TwinTextModel;
import app.portfolio.PairTextModel;
import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeAdapter extends BaseItemAdapter {

    /**
     * Keyed by the item class. The map is public and mutable, and getViewTypes returns this same
     * instance rather than a copy, so a change to it changes the adapter's view types.
     */
    public final Map<Class, Integer> layoutMap = new HashMap<>();

    public PeAdapter(List<ListItem> items) {
        super(items);

        layoutMap.put(PairTextModel.class, R.layout.heading_value_item);
        layoutMap.put(TwinTextModel.class, R.layout.normal_heading_value_item);
        layoutMap.put(DualTextModel.class, R.layout.intrinsic_value_item);
        layoutMap.put(ProductSectionsModel.class, R.layout.heading_four_value_item);
        layoutMap.put(QuintTextModel.class, R.layout.heading_three_value_item);
        layoutMap.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return layoutMap;
    }
}
