/*
 * Reacts to a successful update-info result by starting an immediate update flow on the owner's
 * activity, but only when the reported availability is a developer-triggered update already in
 * progress. The owner supplies the activity, while the Play Core manager is passed in separately
 * at construction.
 */
package app.dashboard;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.Objects;

/**
 * Handles the update info that the update-info task yields.
 */
public final class AppUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    
    public final UpdateManager owner;
    public final AppUpdateManager appUpdateManager;

    public AppUpdateSuccessListener(UpdateManager manager, AppUpdateManager appUpdateManager) {
        this.owner = manager;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        UpdateManager manager = this.owner;
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        // A null owner fails here with a NullPointerException before the availability is checked.
        Objects.requireNonNull(manager);
        // Only one availability value starts the flow, with the same arguments as
        // InstallCheckSuccessListener: type IMMEDIATE and request code 190.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // If the flow's intent cannot be sent, the exception is caught and onSuccess returns
            // with no toast and no retry, unlike InstallCheckSuccessListener.
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, manager.activity, 190);
                return;
            } catch (IntentSender.SendIntentException e) {

            }
        }
    }
}
