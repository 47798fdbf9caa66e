/*
 * Marker list item with no fields or behaviour; only its type distinguishes it.
 */
package app.portfolio;

import app.ui.recycler.ListItem;

public class PlaceholderModel implements ListItem {
}
