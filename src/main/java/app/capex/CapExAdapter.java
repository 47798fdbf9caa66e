/*
 * Adapter for the CapEx results list. getViewTypes hands BaseItemAdapter a map from item class to
 * row layout for year rows, heading/value pairs and dual-text rows.
 */
package app.capex;

import app.portfolio.DualTextModel;
import app.portfolio.PairTextModel;
import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CapExAdapter extends BaseItemAdapter {
   public Map<Class, Integer> layoutIdMap = new HashMap<>();

   public CapExAdapter(List<ListItem> items) {
      super(items);
      layoutIdMap.put(CapExItem.class, R.layout.cap_ex_item);
      layoutIdMap.put(PairTextModel.class, R.layout.heading_value_item);
      layoutIdMap.put(DualTextModel.class, R.layout.intrinsic_value_item);
   }

   @Override
   public Map<Class, Integer> getViewTypes() {
      return this.layoutIdMap;
   }

   /**
    * Takes the map's values in its iteration order and drops the keys; a TreeMap gives key order.
    * Every row is then redrawn.
    */
   public void setItems(Map<String, ListItem> items) {
      this.items = new ArrayList<>(items.values());
      this.notifyDataSetChanged();
   }
}
