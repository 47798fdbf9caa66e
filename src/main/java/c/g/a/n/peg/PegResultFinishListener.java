/*
 * Click listener that closes the PEG result activity through finish on any click.
 */
package c.g.a.n.peg;

import android.view.View;

import com.stock.monitor.calculate.peg.PEGCalResultActivity;

public final class PegResultFinishListener implements View.OnClickListener {

    public final PEGCalResultActivity activity;

    public PegResultFinishListener(PEGCalResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
