/*
 * Purchase callback that passes a non-empty purchase list to the handler's BillingManager when the
 * result code is 0.
 */
package app.billing;

import java.util.List;
import java.util.Objects;

import c.a.a.a.e_2;
import c.a.a.a.h_2;

public final class InnerPurchaseListener implements h_2 {
	public final BillingManager.PurchaseHandler handler;
	
	public InnerPurchaseListener(BillingManager.PurchaseHandler paramPurchaseHandler) {
		this.handler = paramPurchaseHandler;
	}
	
	@Override
	public final void a(e_2 paramBillingResult, List paramList) {
		BillingManager.PurchaseHandler purchaseHandler = this.handler;
		Objects.requireNonNull(purchaseHandler);
		// The size check runs only after the code is 0, and an empty list is dropped here, unlike
		// PurchaseListener.
		if (paramBillingResult.a == 0 && paramList.size() > 0)
			purchaseHandler.billingManager.handlePurchases(paramList); 
	}
}
