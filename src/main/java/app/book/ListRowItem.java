/*
 * Empty marker type that lets a plain row sit in a ListItem-based list.
 */
package app.book;

import app.ui.recycler.ListItem;

public class ListRowItem implements ListItem {
}
