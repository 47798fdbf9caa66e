/*
 * Refreshable whose refresh starts a new thread running CoinValueUpdater on its view model.
 */
package app.billing;

import java.util.Objects;

public final class CoinRefresher implements Refreshable {
  public final BillingViewModel coinStore;
  
  public CoinRefresher(BillingViewModel paramBillingViewModel) {
    this.coinStore = paramBillingViewModel;
  }
  
  @Override
  public final void refresh() {
    BillingViewModel billingViewModel = this.coinStore;
    // Throws NullPointerException for a null model before any thread starts.
    Objects.requireNonNull(billingViewModel);
    (new Thread(new CoinValueUpdater(billingViewModel))).start();
  }
}
