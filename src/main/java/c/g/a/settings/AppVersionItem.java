/*
 * A list item with no data that SettingsAdapter maps to the app-version row layout.
 */
package c.g.a.settings;

import app.ui.recycler.ListItem;

public class AppVersionItem implements ListItem {
}
