// Stand-in for Play Billing's SKU-details query task (shrunk name). The client holds no billing service,
// so the query reports "not connected" and finds no details.
package app.billing.purchase;

import c.a.a.a.b_2;
import c.a.a.a.j;

import java.util.List;
import java.util.concurrent.Callable;

public final class w implements Callable<Void> {
    private final b_2 client;
    private final j listener;

    public w(b_2 client, String skuType, List<r> products, j listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.c_4.post(() -> listener.a(client.g(), null));
        return null;
    }
}
