package app.dashboard;

import android.content.IntentSender;
import android.widget.Toast;

import app.ads.AppUtils;

import java.util.Objects;

/**
 * Registered on the update-info task created in UpdateManager's constructor.
 */
public final class InstallCheckSuccessListener implements c.e.b.c.a.h.b_2 {
    public final UpdateManager owner;
    public InstallCheckSuccessListener(UpdateManager manager) {
        owner = manager;
    }

    @Override
    public final void onSuccess(Object result) {
        c.e.b.c.a.a.b_2 appUpdateManager;
        UpdateManager manager = this.owner;
        c.e.b.c.a.a.a_2 appUpdateInfo = (c.e.b.c.a.a.a_2) result;
        Objects.requireNonNull(manager);

        if (appUpdateInfo.a == 2) {
            boolean immediate = true;
            // The flow starts only if the info gives a non-null result for type 1, the same type
            // passed to c below.
            if (appUpdateInfo.a(c.e.b.c.a.a.c_2.c(1)) == null) immediate = false;
            if (immediate) {
                try {
                    appUpdateManager = manager.appUpdateManager;
                    appUpdateManager.c(appUpdateInfo, 1, manager.activity, 190);
                } catch (IntentSender.SendIntentException e) {
                    // If the flow cannot be launched, a toast asks the user to update by hand.
                    AppUtils.showToast(manager.activity, "Please update latest version", Toast.LENGTH_LONG);
                }
            }
        }
    }
}
