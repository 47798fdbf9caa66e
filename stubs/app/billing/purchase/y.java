// Stand-in for Play Billing's consume-timeout task (shrunk name): tells the listener the consume timed out.
package app.billing.purchase;

import c.a.a.a.f_2;
import c.a.a.a.g_2;

public final class y implements Runnable {
    private final g_2 listener;
    private final f_2 params;

    public y(g_2 listener, f_2 params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(p.k, params.a);
    }
}
