/*
 * Runnable that, when run, reaches the BillingManager through the client's update broadcast
 * receiver and calls onPurchasesUpdated with the stored listener and a null second argument.
 */
package app.billing.purchase;

import app.billing.BillingManager;

public final class ListenerNotifyTask implements Runnable {
    public final BillingClientHolder client;
    public final PurchaseListener listener;

    public ListenerNotifyTask(BillingClientHolder client, PurchaseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        ((BillingManager) this.client.updatesBroadcast.receiver.listener).onPurchasesUpdated(this.listener, null);
    }
}
