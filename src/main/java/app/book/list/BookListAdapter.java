/*
 * Maps the two item classes used in the book list to their row layouts. BaseItemAdapter reads
 * getViewTypes to choose each row's layout.
 */
package app.book.list;

import app.empty.EmptyItem;
import app.ui.recycler.BaseItemAdapter;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookListAdapter extends BaseItemAdapter {

    /**
     * Maps each item class to a layout id. Books use book_list_item and the trailing EmptyItem
     * uses empty_item.
     */
    public final Map<Class, Integer> viewTypes;

    public BookListAdapter(List<ListItem> items ) {
        super( items );
        viewTypes = new HashMap<>();
        viewTypes.put(BookItemViewModel.class, R.layout.book_list_item );
        viewTypes.put( EmptyItem.class,        R.layout.empty_item );
    }

    @Override
    public Map<Class, Integer> getViewTypes() {
        return viewTypes;
    }
}
