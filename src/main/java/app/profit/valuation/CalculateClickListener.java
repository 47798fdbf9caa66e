/*
 * Click handler that passes every click on its view to the calculator activity's finishWithResult
 * and ignores which view was clicked.
 */
package app.profit.valuation;

import android.view.View;

import com.stock.monitor.calculate.profit.ProfitValuationCalActivity;

public final class CalculateClickListener implements View.OnClickListener {

    public final ProfitValuationCalActivity activity;

    public CalculateClickListener(final ProfitValuationCalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.finishWithResult();
    }
}
