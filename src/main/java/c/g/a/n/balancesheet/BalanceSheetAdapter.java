/*
 * Gives the shared recycler adapter its view-type table, mapping BalanceSheetItem rows to the
 * balance_sheet_item layout.
 */
package c.g.a.n.balancesheet;

import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceSheetAdapter extends BaseItemAdapter {

    /**
     * Filled once in the constructor; getViewTypes returns this same map, not a copy, so changes
     * made through either are shared.
     */
    public Map<Class, Integer> layoutByType = new HashMap<>();

    public BalanceSheetAdapter(final List<ListItem> items) {
        super(items);

        this.layoutByType.put(BalanceSheetItem.class, R.layout.balance_sheet_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return this.layoutByType;
    }
}
