/*
 * Click handler that hands control back to the calculator activity through closeWithResult; the
 * clicked view is ignored.
 */
package c.g.a.n.evebitda;

import android.view.View;

import com.stock.monitor.calculate.evEbitda.CalculateEvEbitdaCalActivity;

public final class EvEbitdaCalculateListener implements View.OnClickListener {

	public final CalculateEvEbitdaCalActivity activity;

	public EvEbitdaCalculateListener(CalculateEvEbitdaCalActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.closeWithResult();
	}
}
