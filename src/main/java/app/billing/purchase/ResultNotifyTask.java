/*
 * Runnable that, when run, calls the stored listener's onQueryResult with the FAILURE billing
 * result and a static field value cast to List.
 */
package app.billing.purchase;

import java.util.List;

public final class ResultNotifyTask implements Runnable {
    public final ResultListener listener;

    public ResultNotifyTask(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        PurchaseListener failure = BillingResults.FAILURE;
        c.e.b.b.f.k.m<Object> listInstance = c.e.b.b.f.k.k.l_2;
        this.listener.onQueryResult(failure, (List) c.e.b.b.f.k.l.m);
    }
}
