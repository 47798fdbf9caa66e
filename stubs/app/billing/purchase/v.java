// Stand-in for Play Billing's buy-intent task (shrunk name), older api. The client holds no billing
// service, so the reply carries the "not connected" code and no buy intent.
package app.billing.purchase;

import android.os.Bundle;

import c.a.a.a.b_2;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class v implements Callable<Bundle> {
    private final b_2 client;

    public v(b_2 client, SkuDetails details, String skuType) {
        this.client = client;
    }

    @Override
    public Bundle call() {
        Bundle reply = new Bundle();
        reply.putInt("RESPONSE_CODE", client.g().a);
        return reply;
    }
}
