/*
 * Marker list item with no fields or methods beyond implementing ListItem.
 */
package app.ui.item;

import app.ui.recycler.ListItem;

public class BlankItem implements ListItem {
}
