/*
 * Adapter for the growth results list that maps each row class to its item layout, exposed to
 * BaseItemAdapter through getViewTypes.
 */
package app.calculator.benjamin.growth;

import app.empty.EmptyItem;
import app.portfolio.DualTextModel;
import app.portfolio.PairTextModel;
import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GrowthRowAdapter extends BaseItemAdapter {

    /**
     * Four entries, one for each row type GrowthCompletionListener puts into model.rows, with
     * GrowthFormulaRow, PairTextModel, DualTextModel and EmptyItem each mapped to its own layout.
     */
    public final Map<Class, Integer> viewTypes = new HashMap<>();

    public GrowthRowAdapter(List<ListItem> items) {
        super(items);
        viewTypes.put(GrowthFormulaRow.class, R.layout.benjamin_formula_item);
        viewTypes.put(PairTextModel.class, R.layout.heading_value_item);
        viewTypes.put(DualTextModel.class, R.layout.intrinsic_value_item);
        viewTypes.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return viewTypes;
    }
}
