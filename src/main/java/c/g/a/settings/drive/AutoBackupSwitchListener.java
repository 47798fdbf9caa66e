/*
 * A shared switch listener that saves the auto-backup switch state under "isAutoUpload", the key
 * DriveAccountViewModel reads back.
 */
package c.g.a.settings.drive;

import android.widget.CompoundButton;

import app.ads.AppUtils;

import com.opengo.stockmonitor.R;

public final class AutoBackupSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public static final AutoBackupSwitchListener INSTANCE = new AutoBackupSwitchListener();

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // The id check means the listener does nothing if it is attached to any other button.
    if (compoundButton.getId() == R.id.autoBackupSwitch) {
      AppUtils.saveBoolean("isAutoUpload", isChecked);
    }
  }
}
