// Stand-in for Play Billing's consume task (shrunk name). The client holds no billing service, so the
// consume reports "not connected" to the listener and consumes nothing.
package app.billing.purchase;

import c.a.a.a.b_2;
import c.a.a.a.f_2;
import c.a.a.a.g_2;

import java.util.concurrent.Callable;

public final class u implements Callable<Void> {
    private final b_2 client;
    private final f_2 params;
    private final g_2 listener;

    public u(b_2 client, f_2 params, g_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.c_4.post(() -> listener.a(client.g(), params.a));
        return null;
    }
}
