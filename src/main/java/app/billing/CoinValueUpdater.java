/*
 * Runnable that writes AppUtils' counter as decimal text into a BillingViewModel's status field;
 * CoinRefresher runs it.
 */
package app.billing;

import app.AppUtils;

public final class CoinValueUpdater implements Runnable {
	public final BillingViewModel store;
	
	public CoinValueUpdater(BillingViewModel paramBillingViewModel) {
		this.store = paramBillingViewModel;
	}
	
	@Override
	public final void run() {
		this.store.statusText.set(String.valueOf(AppUtils.getCounter()));
	}
}
