// Stand-in for the Play in-app update library (shrunk name of AppUpdateManagerFactory; not served here).
package c.e.b.b.c.n.q;

import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    /** create(context): the update manager of the installed app. */
    public static c.e.b.c.a.a.b_2 B(Context context) {
        return new c.e.b.c.a.a.b_2();
    }
}
