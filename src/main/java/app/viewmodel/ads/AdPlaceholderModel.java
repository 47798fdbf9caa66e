/*
 * Marker list item with no fields or behaviour; only its type distinguishes it.
 */
package app.viewmodel.ads;

import app.ui.recycler.ListItem;

public class AdPlaceholderModel implements ListItem {
}
