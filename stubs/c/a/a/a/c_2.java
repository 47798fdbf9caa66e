// Stand-in for Play Billing (shrunk name): connection-state listener (a: setup finished, b: disconnected).
package c.a.a.a;

public interface c_2 {
    void a(e_2 result);

    void b();
}
