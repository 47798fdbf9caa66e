/*
 * When the progress step calls complete, opens EvEbitdaCalResultActivity from the view model's
 * context, which this listener keeps reachable until then.
 */
package c.g.a.n.evebitda;

import progress.CompletionListener;
import app.ui.util.StringUtils;

import com.stock.monitor.calculate.evEbitda.EvEbitdaCalResultActivity;

public final class EvEbitdaCompleteListener implements CompletionListener {

	public final EvEbitdaViewModel holder;

	public EvEbitdaCompleteListener(EvEbitdaViewModel holder) {
		this.holder = holder;
	}

	@Override
	public final void complete() {
		StringUtils.startContextActivity(holder.context, EvEbitdaCalResultActivity.class);
	}
}
