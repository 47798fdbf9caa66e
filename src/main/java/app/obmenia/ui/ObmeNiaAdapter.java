/*
 * Configures the shared list adapter for this screen by registering, for each row model class it
 * may show, the layout resource to inflate for that row.
 */
package app.obmenia.ui;

import app.empty.EmptyItem;
import app.portfolio.DualTextModel;
import app.portfolio.PairTextModel;
import app.portfolio.QuintTextModel;
import app.portfolio.SingleHintModel;
import app.portfolio.SingleTextModel;
import app.portfolio.TwinTextModel;
import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObmeNiaAdapter extends BaseItemAdapter {
    /**
     * Keyed by the row's exact class and filled once in the constructor with seven model-to-layout
     * pairs.
     */
    public final Map<Class, Integer> viewTypeLayouts = new HashMap<>();

    public ObmeNiaAdapter(List<ListItem> items) {
        super(items);
        viewTypeLayouts.put(PairTextModel.class, R.layout.heading_value_item);
        viewTypeLayouts.put(TwinTextModel.class, R.layout.normal_heading_value_item);
        viewTypeLayouts.put(DualTextModel.class, R.layout.intrinsic_value_item);
        viewTypeLayouts.put(SingleHintModel.class, R.layout.single_text_layout);
        viewTypeLayouts.put(QuintTextModel.class, R.layout.heading_three_value_item);
        viewTypeLayouts.put(SingleTextModel.class, R.layout.heading_item);
        viewTypeLayouts.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return viewTypeLayouts;
    }
}
