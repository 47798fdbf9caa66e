/*
 * View model for the donation screen. It holds the observable amount text and selected index for
 * binding, along with the product id, and owns a BillingManager that receives the activity and
 * this model.
 */
package app.donate;

import android.app.Activity;

import androidx.databinding.ObservableField;

import app.billing.BillingManager;
import app.billing.Refreshable;

public class DonateViewModel implements Refreshable {
  public final Activity activity;
  
  public final BillingManager billingManager;
  
  public final ObservableField<String> amountText = new ObservableField<>("100");
  
  /**
   * Starts at index 3, set alongside the default amount 100 and the donate_100 product id.
   */
  public final ObservableField<Integer> selectedIndex = new ObservableField<>(Integer.valueOf(3));
  
  public String productId = "donate_100";
  
  public DonateViewModel(Activity paramActivity) {
    this.activity = paramActivity;
    this.billingManager = new BillingManager(paramActivity, this);
  }
  
  @Override
  public void refresh() {
    BillingManager billingManager = this.billingManager;
    // refresh calls a() on the manager's billing client.
    if (billingManager != null)
      billingManager.billingClient.a(); 
  }
}
