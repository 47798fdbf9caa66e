/*
 * Radio-group listener that records the dividend record answer as the text "Yes" or "No" on the
 * valuation view model.
 */
package c.g.a.n.valuation;

import android.widget.RadioGroup;

import com.opengo.stockmonitor.R;

public final class DividendRecordListener implements RadioGroup.OnCheckedChangeListener {

    public final ValuationViewModel valuation;

    public DividendRecordListener(final ValuationViewModel valuation) {
        this.valuation = valuation;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup view, final int id) {
        // Set before the switch, so any check change marks the group as touched, even one with
        // neither id.
        this.valuation.dividendRecordTouched.set(true);
        // An id matching neither button leaves dividendRecord as it was, null if nothing was
        // chosen yet.
        switch (id) {
            case R.id.dividendRecordYes:
                this.valuation.dividendRecord.set("Yes");
                break;
            case R.id.dividendRecordNo:
                this.valuation.dividendRecord.set("No");
                break;
        }
    }
}
