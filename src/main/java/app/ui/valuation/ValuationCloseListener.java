/*
 * Click listener that closes the valuation approach screen by finishing the activity given to its
 * constructor, whichever view was clicked.
 */
package app.ui.valuation;

import android.view.View;

import com.stock.monitor.valuation.ValuationApproachActivity;

public final class ValuationCloseListener implements View.OnClickListener {
    public final ValuationApproachActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

    public ValuationCloseListener(ValuationApproachActivity activity) {
        this.activity = activity;
    }
}
