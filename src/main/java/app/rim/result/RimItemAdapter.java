/*
 * Adapter for the RIM results list that maps each supported ListItem class to its row layout,
 * which BaseItemAdapter reads through getViewTypes.
 */
package app.rim.result;

import app.portfolio.PairTextModel;
import app.portfolio.SingleHintModel;
import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RimItemAdapter extends BaseItemAdapter {

    public Map<Class, Integer> layoutIds;

    public RimItemAdapter(List<ListItem> items) {
        super(items);

        // Four item classes are registered: SingleHintModel and PairTextModel from the portfolio
        // package, alongside the two RIM item types.
        layoutIds = new HashMap<>();
        layoutIds.put(SingleHintModel.class, R.layout.single_text_layout);
        layoutIds.put(RimItem.class, R.layout.rim_item);
        layoutIds.put(PairTextModel.class, R.layout.heading_value_item);
        layoutIds.put(RimIntrinsicItem.class, R.layout.rim_intrinsic_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return layoutIds;
    }
}
