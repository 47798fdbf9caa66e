/*
 * Empty marker type that lets a footer row sit in a ListItem-based list.
 */
package app.book.list;

import app.ui.recycler.ListItem;

public class ListFooterItem implements ListItem {
}
