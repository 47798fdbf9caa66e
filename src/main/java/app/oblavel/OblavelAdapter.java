/*
 * Gives the base item adapter a lookup from list item class to layout resource for the rules
 * screen. The map is built once in the constructor and returned unchanged by getViewTypes.
 */
package app.oblavel;

import app.empty.EmptyItem;
import app.ui.item.BlankItem;
import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter extension for showing oblavel pabrai investing
 * rules items in the list.
 */
public class OblavelAdapter extends BaseItemAdapter {

  /**
   * Keyed by each item's exact class, so an item whose class is not put here has no layout entry.
   */
  public Map<Class, Integer> viewTypes;

  public OblavelAdapter(final List<ListItem> items)
  {
    super(items);
    viewTypes = new HashMap<>();
    viewTypes.put(RuleItem.class, R.layout.oblavel_item);
    viewTypes.put(BlankItem.class, R.layout.welcome_item);
    viewTypes.put(OblavelFooterItem.class, R.layout.must_read_item);
    viewTypes.put(EmptyItem.class, R.layout.empty_item);

  }

  @Override public Map<Class, Integer> getViewTypes() {
    return viewTypes;
  }

}
