/*
 * Click handler that calls finish on the result activity for any click, whichever view was
 * clicked.
 */
package app.profit.valuation;

import android.view.View;

import com.stock.monitor.calculate.profit.ProfitValuationCalResultActivity;

public final class ResultCloseListener implements View.OnClickListener {

    public final ProfitValuationCalResultActivity activity;

    public ResultCloseListener(final ProfitValuationCalResultActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
