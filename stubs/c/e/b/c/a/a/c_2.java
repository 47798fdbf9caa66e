// Stand-in for the Play in-app update library (shrunk name of AppUpdateOptions).
package c.e.b.c.a.a;

public class c_2 {
    /** AppUpdateType.IMMEDIATE. */
    static final int IMMEDIATE = 1;

    final int type;

    c_2(int type) {
        this.type = type;
    }

    /** defaultOptions(appUpdateType). */
    public static c_2 c(int type) {
        return new c_2(type);
    }
}
