/*
 * Click handler that closes the result activity by calling its finish on any click, without using
 * the clicked view.
 */
package app.parag.ui;

import android.view.View;

import com.stock.monitor.calculate.parag.ParagParikhCalResultActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final ParagParikhCalResultActivity activity;

    public FinishClickListener(ParagParikhCalResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
