// Stand-in for Play Billing (shrunk name): SKU-details listener, given the result and the details found.
package c.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface j {
    void a(e_2 result, List<SkuDetails> details);
}
