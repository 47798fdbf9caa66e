/*
 * Radio-group listener that records the earnings stability answer as the text "Yes" or "No" on the
 * valuation view model.
 */
package c.g.a.n.valuation;

import android.widget.RadioGroup;

import com.opengo.stockmonitor.R;

public final class EarningsStabilityListener implements RadioGroup.OnCheckedChangeListener {

    public final ValuationViewModel valuation;

    public EarningsStabilityListener(final ValuationViewModel valuation) {
        this.valuation = valuation;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup view, final int id) {
        // Set before the switch, so any check change marks the group as touched, even one with
        // neither id.
        this.valuation.earningsStabilityTouched.set(true);
        // An id matching neither button leaves earningsStability as it was, null if nothing was
        // chosen yet.
        switch (id) {
            case R.id.earningsStabilityYes:
                this.valuation.earningsStability.set("Yes");
                break;
            case R.id.earningsStabilityNo:
                this.valuation.earningsStability.set("No");
                break;
        }
    }
}
