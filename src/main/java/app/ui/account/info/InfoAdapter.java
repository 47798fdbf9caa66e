/*
 * Tells the shared item adapter which layout draws each model class on the info screen, for
 * example IntModel as logo_item, TipModel as youtube_item and EmptyItem as empty_item. As in
 * DematAccountAdapter, the map is built once in the constructor and returned unchanged by
 * getViewTypes.
 */
package app.ui.account.info;

import app.empty.EmptyItem;
import app.portfolio.BlankModel;
import app.portfolio.ContextLabelModel;
import app.portfolio.ContextTextModel;
import app.portfolio.DoubleTextModel;
import app.portfolio.IntModel;
import app.portfolio.SingleLabelModel;
import app.portfolio.TipModel;
import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoAdapter extends BaseItemAdapter {
    public InfoAdapter(List<ListItem> viewModels) {
        super(viewModels);
        viewTypes = new HashMap<>();
        viewTypes.put(IntModel.class, R.layout.logo_item);
        viewTypes.put(DoubleTextModel.class, R.layout.row_item);
        viewTypes.put(BlankModel.class, R.layout.empty_row_item);
        viewTypes.put(SingleLabelModel.class, R.layout.single_heading_item);
        viewTypes.put(ContextTextModel.class, R.layout.email_item);
        viewTypes.put(ContextLabelModel.class, R.layout.mobile_item);
        viewTypes.put(TipModel.class, R.layout.youtube_item);
        viewTypes.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return viewTypes;
    }

    /**
     * Public and mutable, so a model class added to a list elsewhere can also be given a layout
     * here after construction.
     */
    public Map<Class, Integer> viewTypes;
}
