/*
 * Holds a status text field and the activity's BillingManager. Construction starts a
 * CoinValueUpdater thread first, then creates the manager with a CoinRefresher as its refresh
 * listener.
 */
package app.billing;

import android.app.Activity;

import androidx.databinding.ObservableField;

public class BillingViewModel {
    public final ObservableField<String> statusText = new ObservableField<>();

    public final BillingManager billingManager;
    public BillingViewModel(Activity activity) {
        new Thread(new CoinValueUpdater(this)).start();
        this.billingManager = new BillingManager(activity, new CoinRefresher(this));
    }
}
