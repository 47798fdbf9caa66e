// Stand-in for Play Billing (shrunk name): purchases-query listener, given the result and the owned purchases.
package c.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h_2 {
    void a(e_2 result, List<Purchase> purchases);
}
