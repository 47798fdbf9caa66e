package app.valuation;

import app.ui.recycler.ListItem;

/**
 * The simplest possible implementation of {@link ListItem}.
 */
public class PlaceholderItem implements ListItem {
}
