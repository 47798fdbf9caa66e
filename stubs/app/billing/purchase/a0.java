// Stand-in for Play Billing's SKU-details timeout task (shrunk name): tells the listener the query timed out.
package app.billing.purchase;

import c.a.a.a.j;

public final class a0 implements Runnable {
    private final j listener;

    public a0(j listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(p.k, null);
    }
}
