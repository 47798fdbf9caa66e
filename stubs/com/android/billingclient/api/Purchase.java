// Stand-in for Play Billing: a purchase (a original JSON, b signature, c parsed JSON; a() purchase state).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    /** The purchase state in the JSON (BillingManager: 1 purchased, 2 pending, 0 unknown). */
    public int a() {
        return c.optInt("purchaseState");
    }
}
