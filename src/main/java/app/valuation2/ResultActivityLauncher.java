/*
 * Completion hook that opens the P/E valuation result screen from the owning binder's activity
 * when complete() is called.
 */
package app.valuation2;

import progress.CompletionListener;
import app.ui.util.StringUtils;

import com.stock.monitor.calculate.pevaluation.PEValuationCalResultActivity;

public final class ResultActivityLauncher implements CompletionListener {
	public final ValuationBinder owner;

	@Override // progress.CompletionListener
	public final void complete() {
		StringUtils.startActivityOf(owner.activity, PEValuationCalResultActivity.class);
	}

	public ResultActivityLauncher(ValuationBinder valuationBinder) {
		this.owner = valuationBinder;
	}
}
