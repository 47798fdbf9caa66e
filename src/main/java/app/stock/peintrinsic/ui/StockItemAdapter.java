/*
 * Recycler adapter for the intrinsic-value screen. It maps each row class to the layout that draws
 * it and exposes that map to BaseItemAdapter through getViewTypes.
 */
package app.stock.peintrinsic.ui;

import app.empty.EmptyItem;
import app.portfolio.DualTextModel;
import app.portfolio.PairTextModel;
import app.portfolio.TwinTextModel;
import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockItemAdapter extends BaseItemAdapter {

    /**
     * Keyed by class object, with five entries filled in the constructor. A new row type needs its
     * class and layout added here.
     */
    public final Map<Class, Integer> layoutByType = new HashMap<>();

    public StockItemAdapter(List<ListItem> stockItems) {
        super(stockItems);
        layoutByType.put(PeIntrinsicItem.class, R.layout.pe_intrinsic_item);
        layoutByType.put(PairTextModel.class, R.layout.heading_value_item);
        layoutByType.put(TwinTextModel.class, R.layout.normal_heading_value_item);
        layoutByType.put(DualTextModel.class, R.layout.intrinsic_value_item);
        layoutByType.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return layoutByType;
    }

}
