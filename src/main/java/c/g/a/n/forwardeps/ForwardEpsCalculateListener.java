/*
 * Click handler that returns control to the forward EPS calculator activity through
 * closeWithResult; which view was clicked doesn't matter.
 */
package c.g.a.n.forwardeps;

import android.view.View;

import com.stock.monitor.calculate.eps.ForwardEpsCalActivity;

public final class ForwardEpsCalculateListener implements View.OnClickListener {

	public final ForwardEpsCalActivity activity;

	public ForwardEpsCalculateListener(ForwardEpsCalActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.closeWithResult();
	}
}
