/*
 * Click handler that finishes the forward EPS result activity; the clicked view is never examined.
 */
package c.g.a.n.forwardeps;

import android.view.View;

import com.stock.monitor.calculate.eps.ForwardEpsCalResultActivity;

public final class ForwardEpsCloseListener implements View.OnClickListener {

	public final ForwardEpsCalResultActivity activity;

	public ForwardEpsCloseListener(ForwardEpsCalResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
