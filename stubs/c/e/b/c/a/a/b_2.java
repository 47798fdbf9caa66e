// Stand-in for the Play in-app update library (shrunk name of AppUpdateManager): with no Play Store on the device it answers "no update".
package c.e.b.c.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class b_2 {
    /** updateAvailability UPDATE_NOT_AVAILABLE: the store knows no newer version than the installed one. */
    static final int UPDATE_NOT_AVAILABLE = 1;

    /** getAppUpdateInfo(): a task that completes with the installed app's update info. */
    public c.e.b.c.a.h.q a() {
        return new c.e.b.c.a.h.q(new a_2(UPDATE_NOT_AVAILABLE, null));
    }

    /** registerListener(InstallStateUpdatedListener). */
    public void b(c.e.b.c.a.d.b_2 listener) {
    }

    /** startUpdateFlowForResult(info, type, activity, requestCode): false when the info allows no such update. */
    public boolean c(a_2 info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent intent = info.a(c_2.c(type));
        if (intent == null) return false;
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }

    /** unregisterListener(InstallStateUpdatedListener). */
    public void d(c.e.b.c.a.d.b_2 listener) {
    }
}
