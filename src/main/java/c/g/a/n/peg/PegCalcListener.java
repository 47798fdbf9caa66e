/*
 * Click listener that passes any click to the PEG calculator activity's finishWithResult method.
 */
package c.g.a.n.peg;

import android.view.View;

import com.stock.monitor.calculate.peg.PEGCalActivity;

public final class PegCalcListener implements View.OnClickListener {

    public final PEGCalActivity activity;

    public PegCalcListener(PEGCalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finishWithResult();
    }
}
