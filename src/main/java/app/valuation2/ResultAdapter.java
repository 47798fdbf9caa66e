/*
 * Recycler adapter for the valuation result list. It maps each of seven row model classes,
 * including the empty-row item, to its own layout.
 */
package app.valuation2;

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

public class ResultAdapter extends BaseItemAdapter {
    public final Map<Class, Integer> layoutMap = new HashMap();

    public ResultAdapter(List<ListItem> items) {
        // Each class keys exactly one layout. Because this is a HashMap, putting a class twice
        // would keep only the last layout.
        super(items);
        this.layoutMap.put(PairTextModel.class, R.layout.heading_value_item);
        this.layoutMap.put(TwinTextModel.class, R.layout.normal_heading_value_item);
        this.layoutMap.put(DualTextModel.class, R.layout.intrinsic_value_item);
        this.layoutMap.put(SingleHintModel.class, R.layout.single_text_layout);
        this.layoutMap.put(QuintTextModel.class, R.layout.heading_three_value_item);
        this.layoutMap.put(SingleTextModel.class, R.layout.heading_item);
        // EmptyItem rows have a layout here, but the PDF export writes nothing for them.
        this.layoutMap.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override // app.ui.recycler.BaseItemAdapter
    public Map<Class, Integer> getViewTypes() {
        return this.layoutMap;
    }
}
