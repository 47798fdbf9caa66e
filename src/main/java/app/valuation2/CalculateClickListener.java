/*
 * Click handler for the P/E valuation input screen: any tap calls the activity's finishWithResult
 * method, and which view was clicked is ignored.
 */
package app.valuation2;

import android.view.View;

import com.stock.monitor.calculate.pevaluation.PEValuationCalActivity;

public final class CalculateClickListener implements View.OnClickListener {
	public final PEValuationCalActivity activity;

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		activity.finishWithResult();
	}

	public CalculateClickListener(PEValuationCalActivity pEValuationCalActivity) {
		this.activity = pEValuationCalActivity;
	}
}
