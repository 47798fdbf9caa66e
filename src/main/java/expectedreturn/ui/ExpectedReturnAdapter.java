/*
 * Supplies the recycler adapter for the expected-return results, mapping each row model class to
 * the layout used to draw it. The base adapter reads the map through getViewTypes.
 */
package expectedreturn.ui;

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

public class ExpectedReturnAdapter extends BaseItemAdapter {

    /**
     * Filled once in the constructor; a list item whose class has no entry here has no layout to
     * be shown with.
     */
    public final Map<Class, Integer> layoutIds = new HashMap<>();

    public ExpectedReturnAdapter(List<ListItem> values) {
        super(values);
        this.layoutIds.put(TwinTextModel.class, R.layout.normal_heading_value_item);
        this.layoutIds.put(DualTextModel.class, R.layout.intrinsic_value_item);
        this.layoutIds.put(PairTextModel.class, R.layout.heading_value_item);
        this.layoutIds.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return this.layoutIds;
    }
}
