package app.dashboard;

import android.content.IntentSender;

import java.util.Objects;

/**
 * Handles an update-info result, which is cast to a_2, so the task must yield that type.
 */
public final class AppUpdateSuccessListener implements c.e.b.c.a.h.b_2 {
    
    public final UpdateManager owner;
    public final c.e.b.c.a.a.b_2 appUpdateManager;

    public AppUpdateSuccessListener(UpdateManager manager, c.e.b.c.a.a.b_2 appUpdateManager) {
        this.owner = manager;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public final void onSuccess(Object result) {
        UpdateManager manager = this.owner;
        c.e.b.c.a.a.b_2 appUpdateManager = this.appUpdateManager;
        c.e.b.c.a.a.a_2 appUpdateInfo = (c.e.b.c.a.a.a_2) result;
        Objects.requireNonNull(manager);
        // Only one availability value starts the flow, with the same arguments as
        // InstallCheckSuccessListener: type 1 and request code 190.
        if (appUpdateInfo.a == 3) {
            try {
                appUpdateManager.c(appUpdateInfo, 1, manager.activity, 190);
                return;
            } catch (IntentSender.SendIntentException e) {

            }
        }
    }
}
