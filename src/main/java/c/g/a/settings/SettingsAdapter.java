/*
 * The settings list adapter tells BaseItemAdapter which layout to inflate for each row, matching
 * rows to layouts by their exact class. Each item type that SettingsListBinder adds needs an entry
 * in this map.
 */
package c.g.a.settings;

import com.opengo.stockmonitor.R;

import app.book.ListRowItem;
import app.empty.EmptyItem;
import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingsAdapter extends BaseItemAdapter {
  /**
   * Built once in the constructor; getViewTypes returns this same map instance.
   */
  public final Map<Class, Integer> layoutByType = new HashMap<>();

  public SettingsAdapter(List<ListItem> items) {
    super(items);

    layoutByType.put(LightDarkItem.class, R.layout.light_dark_item);
    layoutByType.put(ListRowItem.class, R.layout.book_item);
    layoutByType.put(AppVersionItem.class, R.layout.app_version_item);
    layoutByType.put(EmptyItem.class, R.layout.empty_item);
  }

  @Override
  public Map<Class, Integer> getViewTypes() {
    return this.layoutByType;
  }

}
