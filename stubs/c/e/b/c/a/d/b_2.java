// Stand-in for the Play in-app update library (shrunk name of InstallStateUpdatedListener).
package c.e.b.c.a.d;

public interface b_2 {
    /** onStateUpdate(InstallState). */
    void a(Object state);
}
