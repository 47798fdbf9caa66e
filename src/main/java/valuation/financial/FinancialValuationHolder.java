/*
 * Binds an activity to one FinancialValuationState, which the constructor builds from that
 * activity.
 */
package valuation.financial;

import android.app.Activity;

public strictfp class FinancialValuationHolder {
    public Activity activity;
    public final FinancialValuationState state;

    public FinancialValuationHolder(Activity activity) {
        this.activity = activity;
        this.state = new FinancialValuationState(activity);
    }
}
