package c.g.a.n.forwardeps;

import android.widget.RadioGroup;

import com.opengo.stockmonitor.R;

/**
 * Large cap sets largeCapSelected and clears midSmallCapSelected; mid/small does the reverse. Any
 * other id changes nothing.
 */
public final class ForwardEpsRadioListener implements RadioGroup.OnCheckedChangeListener {

	public final ForwardEpsViewModel state;

	public ForwardEpsRadioListener(ForwardEpsViewModel state) {
		this.state = state;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int optionId) {
		switch (optionId) {
			case R.id.large:
				state.midSmallCapSelected.set(false);
				state.largeCapSelected = true;
				break;
			case R.id.midSmall:
				state.midSmallCapSelected.set(true);
				state.largeCapSelected = false;
				break;
		}
	}
}
