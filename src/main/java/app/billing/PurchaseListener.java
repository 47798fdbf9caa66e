/*
 * Purchase callback that hands the purchase list to BillingManager.handlePurchases whenever the
 * result code is 0.
 */
package app.billing;

import java.util.List;
import java.util.Objects;

import c.a.a.a.e_2;
import c.a.a.a.h_2;

public final class PurchaseListener implements h_2 {
	public final BillingManager manager;
	
	public PurchaseListener(BillingManager paramBillingManager) {
		this.manager = paramBillingManager;
	}
	
	@Override
	public final void a(e_2 paramBillingResult, List paramList) {
		BillingManager billingManager = this.manager;
		Objects.requireNonNull(billingManager);
		// Any other code drops the list, while an empty list still goes through.
		if (paramBillingResult.a == 0)
			billingManager.handlePurchases(paramList); 
	}
}
