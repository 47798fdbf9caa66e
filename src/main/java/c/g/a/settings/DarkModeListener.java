/*
 * A shared switch listener that applies night or day mode app-wide and saves the choice under
 * "isDarkMode". LightDarkItem reads that key back to set the switch's starting state.
 */
package c.g.a.settings;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import app.ads.AppUtils;

public final class DarkModeListener implements CompoundButton.OnCheckedChangeListener {
  public static final DarkModeListener INSTANCE = new DarkModeListener();

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (isChecked) {
      AppCompatDelegate.setDefaultNightMode(/*MODE_NIGHT_YES*/2);
      AppUtils.saveBoolean("isDarkMode", true);
    } else {
      AppCompatDelegate.setDefaultNightMode(/*MODE_NIGHT_NO*/1);
      AppUtils.saveBoolean("isDarkMode", false);
    }
  }
}
