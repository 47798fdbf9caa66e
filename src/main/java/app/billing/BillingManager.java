/*
 * Runs in-app purchases for an activity through a billing client that reports purchase updates
 * back to this object. purchase records the requested sku in pendingSku, connects if needed and
 * calls launchBillingFlow. launchBillingFlow queries details for that one sku, then builds a
 * buy-intent bundle and starts ProxyBillingActivity. Updates arrive in c, which clears the
 * querying flag and passes purchases to handlePurchases. handlePurchases verifies signatures and
 * consumes unacknowledged purchases, after which consumeListener credits coins or thanks the user
 * according to pendingSku and refreshes the listener. The querying flag keeps a second purchase
 * from starting while one is open.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.AppUtils;

import app.billing.purchase.a0;
import app.billing.purchase.c0;
import app.billing.purchase.p;
import app.billing.purchase.r;
import app.billing.purchase.u;
import app.billing.purchase.v;
import app.billing.purchase.w;
import app.billing.purchase.y;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements i_2 so that the client created in the constructor can call c with purchase results.
 */
public class BillingManager implements c.a.a.a.i_2 {
    public Activity activity;
    public Refreshable listener;
    /**
     * Built once in the constructor as a b_2, and cast back to b_2 wherever members beyond those
     * of a_2 are needed.
     */
    public final c.a.a.a.a_2 billingClient;
    /**
     * Sku whose purchase is in progress. It is set by purchase, overwritten by handlePurchases
     * from the purchase's own product ids, and read by consumeListener when a consume finishes. It
     * starts empty, so the switch there matches nothing until a sku is set.
     */
    public String pendingSku = "";
    /**
     * True from the moment purchase accepts a non-empty sku until c runs, and further purchase
     * calls do nothing while it is true. It is set back to false only in c and when purchase gets
     * an empty sku.
     */
    public boolean querying = false;
    public BillingManager(Activity activity, Refreshable listener) {
        this.activity = activity;
        this.listener = listener;
        // The fields are assigned before this check, but the exception comes before the billing
        // client is built, so no client is created for a null activity.
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Passes this object as the purchase-update listener, so its c method receives the results
        // of later buy flows.
        billingClient = new c.a.a.a.b_2(null, true, activity, this);
        ((c.a.a.a.b_2) billingClient).d(new PurchaseHandler(this));
    }

    /**
     * Connection callback given to the client in the constructor. Once the connection reports
     * status 0, it asks the client for inapp purchases through InnerPurchaseListener.
     */
    public static final class PurchaseHandler implements c.a.a.a.c_2 {
        public final BillingManager billingManager;

        public PurchaseHandler(BillingManager billingManager) {
            this.billingManager = billingManager;
        }

        @Override
        public void a(@NonNull c.a.a.a.e_2 result) {
            // Any status other than 0 does nothing here, and no retry is made.
            if (result.a
                    == 0) {
                billingManager.billingClient.c(
                        "inapp", new InnerPurchaseListener(this));
            }
        }

        @Override
        public void b() {
        }
    }

    /**
     * Walks the purchases in order. Those in state 1 are signature-checked and, if not yet
     * acknowledged, consumed, while states 2 and 0 only show a toast. A failed signature check
     * returns at once, so purchases later in the list are not processed either.
     */
    public final void handlePurchases(List<Purchase> purchaseList) {
        for (Purchase purchase: purchaseList) {
            if (purchase.a() == 1) {

                // The raw purchase data and its signature are checked together against the key
                // string, and an IOException from the check counts as an invalid signature.
                String original = purchase.a;
                String signature = purchase.b;
                boolean signed;
                try {
                    signed = app.ads.AppUtils.verifySignature("YOUR_LICENSE_PUBLIC_KEY", original,
                            signature);
                } catch (IOException e) {
                    signed = false;
                }
                if(!signed){
                    app.ads.AppUtils.showToast(activity, "Error : Invalid Purchase", 0);
                    return;
                }

                // A purchase whose data has no acknowledged field is treated as acknowledged
                // because of the true default, and is left alone.
                if(!purchase.c.optBoolean("acknowledged", true)) {
                    JSONObject obj = purchase.c;
                    // The token comes from the token field, falling back to purchaseToken when
                    // token is absent, and becomes the consume parameter.
                    String token = obj.optString("token", obj.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    c.a.a.a.f_2 consumeParams =
                        new c.a.a.a.f_2();
                    consumeParams.a = token;
                    // Product ids come from the productIds array when present, otherwise from the
                    // single productId field. With neither field, the list stays empty and
                    // pendingSku keeps the value that purchase set.
                    ArrayList<String> productIds = new ArrayList<>();
                    if (purchase.c.has("productIds")) {
                        JSONArray array = purchase.c.optJSONArray("productIds");
                        if (array != null) {
                            for (int i = 0; i < array.length(); i++) {
                                productIds.add(array.optString(i));
                            }
                        }
                    } else if (purchase.c.has("productId")) {
                        productIds.add(purchase.c.optString("productId"));
                    }
                    if (productIds.size() > 0) {
                        // Only the first id is used, so for a purchase listing several products
                        // the credit in consumeListener follows the first. Example: productIds
                        // ["coin_small"] sets pendingSku to coin_small, and a successful consume
                        // then adds 200.
                        this.pendingSku = productIds.get(0);
                    }
                    // Consume the purchase; the listener is called here unless the async task was started
                    c.a.a.a.b_2 client = (c.a.a.a.b_2) this.billingClient;
                    c.a.a.a.e_2 consumeResult;
                    // Both branches that do not start the task end at the direct listener call
                    // below with the chosen result.
                    if (!client.b()) {
                        consumeResult = p.j;
                    } else {
                        if (client.h(new u(client, consumeParams, this.consumeListener), 30000L,
                                new y(this.consumeListener, consumeParams), client.e()) != null) {
                            // consumeListener was handed to u and to y, so this purchase skips the
                            // direct call and the loop moves on to the next purchase.
                            continue;
                        }
                        consumeResult = client.g();
                    }
                    // Passes the token back with the result. The listener ignores the token and
                    // decides the reward from pendingSku.
                    this.consumeListener.a(consumeResult, consumeParams.a);
                }
            }else if (purchase.a() == 2) {
                app.ads.AppUtils.showToast(activity, "Purchase is Pending. Please complete Transaction", 0);
            }else if (purchase.a() == 0) {
                app.ads.AppUtils.showToast(activity, "Purchase Status Unknown", 0);
            }
        }
    }

    /**
     * Runs after a consume attempt, and only status 0 credits anything or refreshes. The reward is
     * chosen from pendingSku as it stands when this runs, not when the consume began. Example:
     * coin_large adds 600 to the counter, coin_extra_large adds 3000, any listed donate_ sku shows
     * the thank-you dialog, and an unknown sku changes nothing but still triggers refresh.
     */
    public final c.a.a.a.g_2 consumeListener = (result, purchaseToken) -> {
        if(result.a == 0){
            switch (this.pendingSku){
                case "coin_small":
                    AppUtils.incrementCounter(200);
                    break;
                case "coin_medium":
                    AppUtils.incrementCounter(400);
                    break;
                case "coin_large":
                    AppUtils.incrementCounter(600);
                    break;
                case "coin_extra_large":
                    AppUtils.incrementCounter(3000);
                    break;
                case "donate_50":
                case "donate_70":
                case "donate_100":
                case "donate_200":
                case "donate_500":
                case "donate_1000":
                case "donate_150":
                case "donate_2000":
                    app.ads.AppUtils.showThankYouDialog(this.activity);
                    break;
            }
            this.listener.refresh();
        }
    };



    /**
     * Purchase-update callback from the client. It clears querying first, so a new purchase can
     * begin whatever the outcome. Status 0 with a list processes the purchases, and status 7 asks
     * again for inapp purchases through PurchaseListener. Any other status, or status 0 with a
     * null list, only clears the flag.
     */
    @Override
    public void c(@NonNull c.a.a.a.e_2 result, @Nullable List<Purchase> purchases) {
        querying = false;
        if (result.a == 0
                && purchases != null) {
            handlePurchases(purchases);
        } else if (result.a == 7) {

            this.billingClient.c("inapp", new PurchaseListener(this));
        }
    }
    /**
     * Looks up the details of one sku and, when they are found, builds and launches the buy flow
     * from inside the details callback. Most failures before the activity starts go to client.f as
     * a status result instead of being thrown. Invalid input throws IllegalArgumentException.
     */
    public final void launchBillingFlow(final String purchaseId) {
        List<String> skuList = new ArrayList<>();
        skuList.add(purchaseId);
        // The details query iterates this separate copy of the list.
        List<String> skus = new ArrayList<>(skuList);
        c.a.a.a.j skuDetailsResponseListener =
                new c.a.a.a.j() {
                    @Override
                    public void a(
                            @NonNull c.a.a.a.e_2 billingResult, List<SkuDetails> skuDetailsList) {
                        // A non-zero status does nothing here, while status 0 with an empty or
                        // null list shows the not-found toast.
                        if (billingResult.a == 0) {
                            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                // Only the first returned details are bought, even if the query
                                // returned more.
                                SkuDetails skuDetails = skuDetailsList.get(0);
                                ArrayList<SkuDetails> items = new ArrayList<>();
                                items.add(skuDetails);
                                if (items.isEmpty()) {
                                    throw new IllegalArgumentException("SkuDetails must be provided.");
                                } else {
                                    for (SkuDetails details : items) {
                                        if (details == null) {
                                            throw new IllegalArgumentException("SKU cannot be null.");
                                        }
                                    }
                                    // Multi-item rule: every item must give the same b() and the
                                    // same c() as the first, unless either side's b() is
                                    // play_pass_subs.
                                    if (items.size() > 1) {
                                        SkuDetails oldDetails = items.get(0);
                                        String productId = oldDetails.b();
                                        int count = items.size();

                                        SkuDetails extraDetails;
                                        String packageName;
                                        for (int i = 0; i < count; ++i) {
                                            extraDetails = items.get(i);
                                            if (!productId.equals("play_pass_subs") && !extraDetails.b().equals("play_pass_subs") && !productId.equals(extraDetails.b())) {
                                                throw new IllegalArgumentException("SKUs should have the same type.");
                                            }
                                        }

                                        packageName = oldDetails.c();
                                        count = items.size();

                                        for (int i = 0; i < count; ++i) {
                                            extraDetails = items.get(i);
                                            if (!productId.equals("play_pass_subs") && !extraDetails.b().equals("play_pass_subs") && !packageName.equals(extraDetails.c())) {
                                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                                            }
                                        }

                                    }
                                    // params.a is true whenever the first item's c() is non-empty,
                                    // and that later marks the request as having extra params.
                                    c.a.a.a.d_2 params = new c.a.a.a.d_2();
                                    params.a = !((SkuDetails) items.get(0)).c().isEmpty();
                                    params.b = null;
                                    params.d = null;
                                    params.c = null;
                                    params.e = 0;
                                    params.f = items;
                                    params.g = false;
                                    // Builds the buy intent and starts the billing activity
                                    c.a.a.a.b_2 client = (c.a.a.a.b_2) billingClient;
                                    c.a.a.a.e_2 flowResult;
                                    // Each break out of this block goes to client.f with
                                    // flowResult. A started activity, or a non-zero response code,
                                    // returns before reaching it.
                                    launch:
                                    {
                                        if (!client.b()) {
                                            flowResult = p.j;
                                            break launch;
                                        }
                                        ArrayList<SkuDetails> flowItems = new ArrayList<>();
                                        flowItems.addAll(params.f);
                                        SkuDetails firstDetails = flowItems.get(0);
                                        String skuType = firstDetails.b();
                                        // Support is checked in order: subscriptions, then extra
                                        // params, then multi-item. The first unsupported feature
                                        // decides the result.
                                        if (skuType.equals("subs") && !client.h) {
                                            c.e.b.b.f.k.a_2.f("BillingClient",
                                                    "Current client doesn't support subscriptions.");
                                            flowResult = p.l;
                                            break launch;
                                        }
                                        // With the values set above, only params.a can be true
                                        // here, so the request needs client.j exactly when the
                                        // first item has a non-empty c().
                                        boolean hasExtraParams = params.g || params.b != null || params.d != null
                                                || params.e != 0 || params.a;
                                        if (hasExtraParams && !client.j) {
                                            c.e.b.b.f.k.a_2.f("BillingClient",
                                                    "Current client doesn't support extra params for buy intent.");
                                            flowResult = p.f;
                                            break launch;
                                        }
                                        if (flowItems.size() > 1 && !client.o) {
                                            c.e.b.b.f.k.a_2.f("BillingClient",
                                                    "Current client doesn't support multi-item purchases.");
                                            flowResult = p.m;
                                            break launch;
                                        }
                                        // Joins String.valueOf of each item with ", " for logging.
                                        // Two items A and B give "A, B".
                                        String skuNames = "";
                                        for (int i = 0; i < flowItems.size(); i++) {
                                            String prefix = String.valueOf(skuNames);
                                            String item = String.valueOf(flowItems.get(i));
                                            skuNames = new StringBuilder(prefix.length() + item.length())
                                                    .append(prefix).append(item).toString();
                                            if (i < flowItems.size() - 1) {
                                                skuNames = String.valueOf(skuNames).concat(", ");
                                            }
                                        }
                                        int namesLength = String.valueOf(skuNames).length();
                                        int typeLength = skuType.length();
                                        // 41 is the length of the two fixed pieces: 28 characters
                                        // of "Constructing buy intent for " plus 13 of ", item
                                        // type: ".
                                        c.e.b.b.f.k.a_2.e("BillingClient",
                                                new StringBuilder(namesLength + 41 + typeLength)
                                                        .append("Constructing buy intent for ").append(skuNames)
                                                        .append(", item type: ").append(skuType).toString());
                                        Callable callable;
                                        // With client.j, the request carries a bundle of extra
                                        // fields and a chosen API level. Otherwise a v is built
                                        // from just the first details and the type.
                                        if (client.j) {
                                            boolean newApi = client.k_2;
                                            boolean pendingPurchases = client.p_2;
                                            String libraryVersion = client.b;
                                            Bundle bundle = new Bundle();
                                            // Keys are added only for values that are set, so the
                                            // bundle holds the library version plus whatever
                                            // applies.
                                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                                            int prorationMode = params.e;
                                            if (prorationMode != 0) {
                                                bundle.putInt("prorationMode", prorationMode);
                                            }
                                            if (!TextUtils.isEmpty(params.b)) {
                                                bundle.putString("accountId", params.b);
                                            }
                                            if (!TextUtils.isEmpty(params.d)) {
                                                bundle.putString("obfuscatedProfileId", params.d);
                                            }
                                            if (params.g) {
                                                bundle.putBoolean("vr", true);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putStringArrayList("skusToReplace",
                                                        new ArrayList<>(Arrays.asList(new String[]{null})));
                                            }
                                            if (!TextUtils.isEmpty(params.c)) {
                                                bundle.putString("oldSkuPurchaseToken", params.c);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("oldSkuPurchaseId", null);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("paymentsPurchaseParams", null);
                                            }
                                            // enablePendingPurchases is sent only when both client
                                            // flags are true.
                                            if (newApi && pendingPurchases) {
                                                bundle.putBoolean("enablePendingPurchases", true);
                                            }
                                            ArrayList<String> detailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                            ArrayList<String> offerIds = new ArrayList<>();
                                            ArrayList<Integer> offerTypes = new ArrayList<>();
                                            ArrayList<String> docIds = new ArrayList<>();
                                            int itemCount = flowItems.size();
                                            boolean hasOfferIdTokens = false;
                                            boolean hasOfferIds = false;
                                            boolean hasOfferTypes = false;
                                            boolean hasDocIds = false;
                                            // One pass collects each item's details token, offer
                                            // id token, offer id, offer type and serialized doc
                                            // id. The four parallel lists keep one entry per item,
                                            // empty or zero when absent, and the has flags record
                                            // whether any item had a real value.
                                            for (int i = 0; i < itemCount; i++) {
                                                SkuDetails details = flowItems.get(i);
                                                if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                                    detailsTokens.add(details.b.optString("skuDetailsToken"));
                                                }
                                                String json = details.a;
                                                String offerIdToken = "";
                                                // The offer id token is read by parsing details.a
                                                // again, not from details.b. Unparsable JSON leaves
                                                // the token empty.
                                                try {
                                                    offerIdToken = new JSONObject(json).optString("offer_id_token");
                                                } catch (JSONException e) {
                                                    // token stays empty
                                                }
                                                String offerId = details.b.optString("offer_id");
                                                int offerType = details.b.optInt("offer_type");
                                                String docId = details.b.optString("serializedDocid");
                                                offerIdTokens.add(offerIdToken);
                                                hasOfferIdTokens |= !TextUtils.isEmpty(offerIdToken);
                                                offerIds.add(offerId);
                                                hasOfferIds |= !TextUtils.isEmpty(offerId);
                                                offerTypes.add(Integer.valueOf(offerType));
                                                hasOfferTypes |= offerType != 0;
                                                hasDocIds |= !TextUtils.isEmpty(docId);
                                                docIds.add(docId);
                                            }
                                            if (!detailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                            }
                                            // Offer id tokens require client.m, and without it the
                                            // flow stops with p.g before anything is sent.
                                            if (hasOfferIdTokens) {
                                                if (!client.m) {
                                                    flowResult = p.g;
                                                    break launch;
                                                }
                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                            }
                                            // Offer ids, offer types and doc ids are sent only if
                                            // at least one item had a value, so an item with none
                                            // of them adds none of these lists.
                                            if (hasOfferIds) {
                                                bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                            }
                                            if (hasOfferTypes) {
                                                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                            }
                                            if (hasDocIds) {
                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                            }
                                            boolean hasPackageName;
                                            // hasPackageName feeds the API level choice below.
                                            if (!TextUtils.isEmpty(firstDetails.c())) {
                                                bundle.putString("skuPackageName", firstDetails.c());
                                                hasPackageName = true;
                                            } else {
                                                hasPackageName = false;
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("accountName", null);
                                            }
                                            // With several items, the first travels as the main
                                            // sku and the rest go into additionalSkus and
                                            // additionalSkuTypes, each list one shorter than the
                                            // item list.
                                            if (flowItems.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(flowItems.size() - 1);
                                                ArrayList<String> additionalTypes = new ArrayList<>(flowItems.size() - 1);
                                                for (int i = 1; i < flowItems.size(); i++) {
                                                    additionalSkus.add(flowItems.get(i).a());
                                                    additionalTypes.add(flowItems.get(i).b());
                                                }
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalTypes);
                                            }
                                            // A PROXY_PACKAGE extra on the activity's launching
                                            // intent is forwarded together with that package's
                                            // version name. If the package is not installed, the
                                            // text "package not found" is sent instead.
                                            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                                String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                                bundle.putString("proxyPackage", proxyPackage);
                                                try {
                                                    bundle.putString("proxyPackageVersion",
                                                            client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException e) {
                                                    bundle.putString("proxyPackageVersion", "package not found");
                                                }
                                            }
                                            int apiVersion;
                                            // The level comes from client flags: 15 needs client.n
                                            // and a package name, then 9 with client.k_2, else 7
                                            // or 6 by params.g. params.g is false here, so that
                                            // last case gives 6.
                                            if (client.n && hasPackageName) {
                                                apiVersion = 15;
                                            } else if (client.k_2) {
                                                apiVersion = 9;
                                            } else {
                                                apiVersion = params.g ? 7 : 6;
                                            }
                                            callable = new c0(client, apiVersion, firstDetails, skuType, params, bundle);
                                        } else {
                                            callable = new v(client, firstDetails, skuType);
                                        }
                                        // The callable runs with a 5000 ms limit, and the wait
                                        // below uses the same 5000 ms.
                                        Future future = client.h(callable, 5000L, null, client.c_4);
                                        try {
                                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            // The response code is read from the returned bundle.
                                            // Any non-zero code is reported to client.f and ends
                                            // the method without starting an activity.
                                            int responseCode = c.e.b.b.f.k.a_2.a(response, "BillingClient");
                                            c.e.b.b.f.k.a_2.d(response, "BillingClient");
                                            if (responseCode != 0) {
                                                // 52 fits the 41-character message plus up to 11
                                                // characters of an int such as -2147483648.
                                                c.e.b.b.f.k.a_2.f("BillingClient",
                                                        new StringBuilder(52)
                                                                .append("Unable to buy item, Error response code: ")
                                                                .append(responseCode).toString());
                                                c.a.a.a.e_2 error = new c.a.a.a.e_2();
                                                error.a = responseCode;
                                                client.f(error);
                                                return;
                                            }
                                            // The BUY_INTENT pending intent from the response is
                                            // handed to ProxyBillingActivity, which the activity
                                            // then starts.
                                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                            intent.putExtra("BUY_INTENT",
                                                    (PendingIntent) response.getParcelable("BUY_INTENT"));
                                            activity.startActivity(intent);
                                        } catch (TimeoutException | CancellationException e) {
                                            int namesLength2 = String.valueOf(skuNames).length();
                                            c.e.b.b.f.k.a_2.f("BillingClient",
                                                    new StringBuilder(namesLength2 + 68)
                                                            .append("Time out while launching billing flow: ; for sku: ")
                                                            .append(skuNames).append("; try to reconnect").toString());
                                            flowResult = p.k;
                                            break launch;
                                        } catch (Exception e) {
                                            // Any other exception gives p.j. The capacity 69 is
                                            // one more than in the timeout message because
                                            // "Exception" is one character longer than "Time out".
                                            int namesLength2 = String.valueOf(skuNames).length();
                                            c.e.b.b.f.k.a_2.f("BillingClient",
                                                    new StringBuilder(namesLength2 + 69)
                                                            .append("Exception while launching billing flow: ; for sku: ")
                                                            .append(skuNames).append("; try to reconnect").toString());
                                            flowResult = p.j;
                                            break launch;
                                        }
                                        // Reached only after startActivity, so a started flow is
                                        // not reported to client.f.
                                        return;
                                    }
                                    client.f(flowResult);
                                }
                            }else{
                                app.ads.AppUtils.showToast(activity, "Purchase Item not Found. Please try again!!", 1);
                            }
                        }
                    }
                };
        // Queries the SKU details; the listener is called here unless the async task was started
        c.a.a.a.b_2 client = (c.a.a.a.b_2) this.billingClient;
        c.a.a.a.e_2 queryResult;
        // When b() is false or the type is empty, a status result is chosen and sent straight to
        // the details listener with a null list. The listener then shows the not-found toast only
        // if that status is 0.
        if (!client.b()) {
            queryResult = p.j;
        } else if (TextUtils.isEmpty("inapp")) {
            c.e.b.b.f.k.a_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
            queryResult = p.e;
        } else {
            ArrayList<r> products = new ArrayList<>();
            // Every sku is wrapped in an r, and an empty one throws before any query starts.
            for (String sku : skus) {
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                products.add(new r(sku));
            }
            // The query task w and the a0 fallback both receive the details listener. When h
            // returns non-null, the method returns and leaves the listener to them.
            if (client.h(new w(client, "inapp", products, skuDetailsResponseListener), 30000L,
                    new a0(skuDetailsResponseListener), client.e()) != null) {
                return;
            }
            queryResult = client.g();
        }
        skuDetailsResponseListener.a(queryResult, null);
    }

    /**
     * Entry point for buying one sku. It does nothing while querying is true, and an empty sku
     * clears the flag so nothing starts. Otherwise pendingSku is recorded before any billing call,
     * so consumeListener can match it even if the purchase data carries no product id.
     */
    public void purchase(String sku) {
        if (!querying) {
            querying = true;
            if(!TextUtils.isEmpty(sku)){
                pendingSku = sku;
                // If b() is false, d is given a callback that launches the flow only on status 0.
                // Other statuses leave querying set to true.
                if (billingClient.b()) {
                    launchBillingFlow(sku);
                } else {
                    billingClient.d(new c.a.a.a.c_2() {
                        @Override
                        public void a(@NonNull c.a.a.a.e_2 result) {
                            if (result.a == 0) {
                                launchBillingFlow(sku);
                            }
                        }

                        @Override
                        public void b() {

                        }
                    });
                }
            }else{
                querying = false;
            }
        }
    }
}
