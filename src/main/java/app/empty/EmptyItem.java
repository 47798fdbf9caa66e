package app.empty;

import app.ui.recycler.ListItem;

/**
 * List item that renders the empty item layout, added at the end of lists.
 */
public class EmptyItem implements ListItem {
}
