/*
 * The model for the dark-mode settings row: it exposes an observable label and checked state for
 * data binding and sends every toggle to the shared DarkModeListener.
 */
package c.g.a.settings;

import android.app.Activity;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ads.AppUtils;
import app.ui.recycler.ListItem;

public class LightDarkItem implements ListItem {
  public final Activity activity;

  public final ObservableField<String> label = new ObservableField<>();
  public final ObservableBoolean darkMode = new ObservableBoolean();

  public CompoundButton.OnCheckedChangeListener switchListener =
    DarkModeListener.INSTANCE;

  public LightDarkItem(Activity activity) {
    this.activity = activity;
    this.label.set("@stocktargetandentryprice");
    // The switch starts unchecked (light) when no choice has been saved yet.
    this.darkMode.set(AppUtils.preferences
      .getBoolean("isDarkMode", false));
  }
}
