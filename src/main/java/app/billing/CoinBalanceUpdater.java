/*
 * Runnable that copies AppUtils' counter, as decimal text, into the screen view model's status
 * field.
 */
package app.billing;

import app.AppUtils;

public final class CoinBalanceUpdater implements Runnable {
	public final BillingScreen state;
	
	public CoinBalanceUpdater(BillingScreen paramBillingScreen) {
		this.state = paramBillingScreen;
	}
	
	@Override
	public final void run() {
		this.state.viewModel.statusText.set(String.valueOf(AppUtils.getCounter()));
	}
}
