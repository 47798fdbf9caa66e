/*
 * Closes the given valuation calculator activity when the attached view is clicked, by calling
 * finish on it.
 */
package valuation.financial;

import android.view.View;

import com.stock.monitor.calculate.valuation.financial.ValuationFinancialCalActivity;

public final class FinishActivityOnClickListener implements View.OnClickListener {

    public final ValuationFinancialCalActivity activity;

    public FinishActivityOnClickListener(ValuationFinancialCalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
