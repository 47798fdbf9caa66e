/*
 * Marker list item with no fields or methods beyond implementing ListItem.
 */
package app.ui.account.info;

import app.ui.recycler.ListItem;

public class InfoItem implements ListItem {
}
