/*
 * Click handler for the result activity that only finishes it, leaving the shared DdmSession
 * untouched, unlike CalcCloseListener.
 */
package app.ddm;

import android.view.View;

import com.stock.monitor.calculate.ddm.DDMCalResultActivity;

public final class ResultCloseListener implements View.OnClickListener {
    public final DDMCalResultActivity activity;

    public ResultCloseListener(DDMCalResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
