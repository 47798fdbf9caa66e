/*
 * Click listener that closes the given PE calculator activity through finish, whichever view was
 * clicked.
 */
package c.g.a.n.pe;

import android.view.View;

import com.stock.monitor.calculate.pe.PECalActivity;

public final class PeFinishListener implements View.OnClickListener {

    public final PECalActivity activity;

    public PeFinishListener(PECalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
