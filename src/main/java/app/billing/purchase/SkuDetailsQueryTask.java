/*
 * Callable that, when called, requests a buy intent from the client's billing service. It passes
 * the literal 3, the app package name from the client's context, a value taken from the SKU
 * details, the stored SKU type and null. It returns the service's reply and lets RemoteException
 * propagate.
 */
package app.billing.purchase;

import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class SkuDetailsQueryTask implements Callable {
    public final BillingClientHolder client;
    public final SkuDetails details;
    public final String skuType;

    public SkuDetailsQueryTask(BillingClientHolder client, SkuDetails details, String skuType) {
        this.client = client;
        this.details = details;
        this.skuType = skuType;
    }

    @Override
    public Object call() throws RemoteException {
        return this.client.service.requestBuyIntent(3, this.client.context.getPackageName(), this.details.a(), this.skuType, null);
    }
}
