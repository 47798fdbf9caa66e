/*
 * Builds the settings rows in display order (the dark-mode switch, a book row, then app version)
 * and attaches them to the RecyclerView with a vertical LinearLayoutManager. All of this work
 * happens in the constructor.
 */
package c.g.a.settings;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.book.ListRowItem;
import app.ui.recycler.ListItem;

import java.util.ArrayList;

public class SettingsListBinder {
  public final Activity activity;

  public SettingsListBinder(Activity activity, RecyclerView recyclerView) {
    this.activity = activity;
    ArrayList<ListItem> items = new ArrayList<>();
    items.add(new LightDarkItem(activity));
    items.add(new ListRowItem());
    items.add(new AppVersionItem());
    SettingsAdapter adapter = new SettingsAdapter(items);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    recyclerView.setAdapter(adapter);
  }
}
