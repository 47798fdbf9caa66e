/*
 * Maps each GGM list item class to its row layout so the recycler adapter can pick a layout per
 * item type.
 */
package app.calc.ggm;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

public class GgmAdapter extends BaseItemAdapter {

  /**
   * Holds two entries: summary items use the plain row and label/value items use the value row.
   * Any other item class has no entry.
   */
  public Map<Class, Integer> layoutIds;

  public GgmAdapter(List<ListItem> items) {
    super(items);
    layoutIds = new HashMap<>();
    layoutIds.put(GgmYearItem.class, R.layout.ggm_item);
    layoutIds.put(GgmValueItem.class, R.layout.ggm_item_value);
  }

  @Override public Map<Class, Integer> getViewTypes() {
    return layoutIds;
  }
}
