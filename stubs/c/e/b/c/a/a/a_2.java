// Stand-in for the Play in-app update library (shrunk name of AppUpdateInfo).
package c.e.b.c.a.a;

import android.app.PendingIntent;

public class a_2 {
    /** updateAvailability(). */
    public final int a;
    /** The flow's intent for an immediate update, null when none is allowed. */
    final PendingIntent immediateUpdateIntent;

    a_2(int availability, PendingIntent immediateUpdateIntent) {
        this.a = availability;
        this.immediateUpdateIntent = immediateUpdateIntent;
    }

    /** The intent that starts the flow of the given options, or null when that update type is not allowed. */
    public PendingIntent a(c_2 options) {
        return options.type == c_2.IMMEDIATE ? immediateUpdateIntent : null;
    }
}
