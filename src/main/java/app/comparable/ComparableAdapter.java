/*
 * Adapter for the comparable-companies list. It tells BaseItemAdapter which layout each item class
 * uses: company rows or an empty placeholder row. No other class has an entry in the map.
 */
package app.comparable;

import app.empty.EmptyItem;
import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComparableAdapter extends BaseItemAdapter {
   public final Map<Class, Integer> layoutIdMap = new HashMap<>();

   public ComparableAdapter(List<ListItem> items) {
      super(items);
      this.layoutIdMap.put(ComparableItem.class, R.layout.comparable_company_item);
      this.layoutIdMap.put(EmptyItem.class, R.layout.empty_item);
   }

   @Override
   public Map<Class, Integer> getViewTypes() {
      return this.layoutIdMap;
   }
}
