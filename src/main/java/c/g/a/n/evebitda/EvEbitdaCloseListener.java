/*
 * Click handler that only finishes the result activity; the clicked view is not used.
 */
package c.g.a.n.evebitda;

import android.view.View;

import com.stock.monitor.calculate.evEbitda.EvEbitdaCalResultActivity;

public final class EvEbitdaCloseListener implements View.OnClickListener {

	public final EvEbitdaCalResultActivity activity;

	public EvEbitdaCloseListener(EvEbitdaCalResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
