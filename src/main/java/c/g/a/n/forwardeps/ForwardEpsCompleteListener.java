/*
 * When progress completes, opens ForwardEpsCalResultActivity from the model's weakly held context.
 * If that context has been collected, get() yields null and that null is passed on.
 */
package c.g.a.n.forwardeps;

import progress.CompletionListener;
import app.ui.util.StringUtils;

import com.stock.monitor.calculate.eps.ForwardEpsCalResultActivity;

public final class ForwardEpsCompleteListener implements CompletionListener {

	public final ForwardEpsViewModel state;

	public ForwardEpsCompleteListener(ForwardEpsViewModel state) {
		this.state = state;
	}

	@Override
	public final void complete() {
		StringUtils.startContextActivity(state.contextRef.get(), ForwardEpsCalResultActivity.class);
	}
}
