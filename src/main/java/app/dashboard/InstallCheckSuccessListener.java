/*
 * Handles the update-info result that UpdateManager requests. When an update is available and the
 * immediate type is allowed, it starts the immediate update flow on the owner's activity with
 * request code 190. If the flow intent cannot be sent, a long toast asks the user to update
 * instead.
 */
package app.dashboard;

import android.content.IntentSender;
import android.widget.Toast;

import app.ads.AppUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.Objects;

public final class InstallCheckSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final UpdateManager owner;
    public InstallCheckSuccessListener(UpdateManager manager) {
        owner = manager;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        AppUpdateManager appUpdateManager;
        UpdateManager manager = this.owner;
        Objects.requireNonNull(manager);

        // Any other availability, including a developer-triggered update in progress, makes this
        // method do nothing, and AppUpdateSuccessListener handles that case.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            boolean immediate = true;
            // The flow starts only if the info allows type IMMEDIATE, the same type passed to
            // startUpdateFlowForResult below.
            if (!appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) immediate = false;
            if (immediate) {
                try {
                    // The manager comes from the owner, the same instance on which installListener
                    // was registered.
                    appUpdateManager = manager.appUpdateManager;
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, manager.activity, 190);
                } catch (IntentSender.SendIntentException e) {
                    AppUtils.showToast(manager.activity, "Please update latest version", Toast.LENGTH_LONG);
                }
            }
        }
    }
}
