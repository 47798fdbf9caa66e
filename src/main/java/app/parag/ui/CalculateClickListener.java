/*
 * Click handler that forwards every click to the calculator activity's finishWithResult, whichever
 * view was clicked.
 */
package app.parag.ui;

import android.view.View;

import com.stock.monitor.calculate.parag.ParagParikhCalActivity;

public final class CalculateClickListener implements View.OnClickListener {
    public final ParagParikhCalActivity activity;

    public CalculateClickListener(ParagParikhCalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finishWithResult();
    }
}
