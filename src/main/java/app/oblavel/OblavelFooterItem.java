package app.oblavel;

import app.ui.recycler.ListItem;

/**
 * Class to represent the must-read footer item after the rules in list
 */
public class OblavelFooterItem implements ListItem {
}
