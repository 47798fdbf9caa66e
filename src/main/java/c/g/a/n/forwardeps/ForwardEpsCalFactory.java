/*
 * Creates the ForwardEpsViewModel for a context; no view wiring happens here.
 */
package c.g.a.n.forwardeps;

import android.content.Context;

public class ForwardEpsCalFactory {

	public final ForwardEpsViewModel viewModel;

	public ForwardEpsCalFactory(Context context) {
		this.viewModel = new ForwardEpsViewModel(context);
	}
}
