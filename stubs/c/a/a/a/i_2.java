// Stand-in for Play Billing (shrunk name): the purchases-updated listener that the client reports to.
package c.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface i_2 {
    void c(e_2 result, List<Purchase> purchases);
}
