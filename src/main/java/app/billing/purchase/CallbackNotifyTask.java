/*
 * Runnable that, when run, casts the held callback to ResultCallback and reports the FAILURE
 * billing result with the stored result's token.
 */
package app.billing.purchase;

import app.billing.BillingManager.ResultCallback;

public final class CallbackNotifyTask implements Runnable {
    public final CallbackHolder callback;
    public final PurchaseResult result;

    public CallbackNotifyTask(CallbackHolder callback, PurchaseResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        ((ResultCallback) this.callback).onResult(BillingResults.FAILURE, this.result.token);
    }
}
