/*
 * Marker type that gives the valuation list a header row with its own layout.
 */
package app.valuation;

import app.ui.recycler.ListItem;

public class CalculateHeaderItem implements ListItem {
}
