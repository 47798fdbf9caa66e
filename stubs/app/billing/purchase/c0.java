// Stand-in for Play Billing's buy-intent task (shrunk name), api with extra params. The client holds no
// billing service, so the reply carries the "not connected" code and no buy intent.
package app.billing.purchase;

import android.os.Bundle;

import c.a.a.a.b_2;
import c.a.a.a.d_2;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class c0 implements Callable<Bundle> {
    private final b_2 client;

    public c0(b_2 client, int apiVersion, SkuDetails details, String skuType, d_2 params, Bundle extras) {
        this.client = client;
    }

    @Override
    public Bundle call() {
        Bundle reply = new Bundle();
        reply.putInt("RESPONSE_CODE", client.g().a);
        return reply;
    }
}
