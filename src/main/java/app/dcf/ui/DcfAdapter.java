/*
 * Recycler adapter over ListItem rows. Through getViewTypes it reports a class-to-layout map whose
 * one entry ties DcfRow to the calculator item layout.
 */
package app.dcf.ui;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

public class DcfAdapter extends BaseItemAdapter {
    public Map<Class, Integer> viewTypes;

    public DcfAdapter(List<ListItem> initialItems) {
        super(initialItems);
        // viewTypes is assigned only after super returns, so it is still null while the
        // BaseItemAdapter constructor runs.
        HashMap<Class, Integer> map = new HashMap<>();
        viewTypes = map;
        map.put(DcfRow.class, R.layout.oblavel_dcf_cal_item);
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return viewTypes;
    }
}
