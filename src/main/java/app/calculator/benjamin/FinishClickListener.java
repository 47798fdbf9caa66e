/*
 * Click handler that closes the BenjaminGrahamCalActivity it was built with, calling finish on any
 * click whatever view was clicked.
 */
package app.calculator.benjamin;

import android.view.View;

import com.stock.monitor.calculate.benjamin.BenjaminGrahamCalActivity;

public final class FinishClickListener implements View.OnClickListener {
	public final BenjaminGrahamCalActivity activity;

	public FinishClickListener(BenjaminGrahamCalActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
