/*
 * Binds EvEbitdaItem rows to the calculate_ev_ebitda_item layout. getViewTypes returns the live
 * class-to-layout map, which the recycler adapter base reads.
 */
package c.g.a.n.evebitda;

import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvEbitdaAdapter extends BaseItemAdapter {
	public final Map<Class, Integer> typeMap = new HashMap<>();

	public EvEbitdaAdapter(List<ListItem> items) {
		super(items);
		typeMap.put(EvEbitdaItem.class, R.layout.calculate_ev_ebitda_item);
	}

	@Override
	public Map<Class, Integer> getViewTypes() {
		return typeMap;
	}
}
