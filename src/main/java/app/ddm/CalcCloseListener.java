/*
 * Click handler for the calculator activity that drops the shared DdmSession and then finishes the
 * activity.
 */
package app.ddm;

import android.view.View;

import com.stock.monitor.calculate.ddm.DDMCalActivity;

public final class CalcCloseListener implements View.OnClickListener {
    public final DDMCalActivity activity;

    public CalcCloseListener(DDMCalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Drop the shared session before leaving the calculator
        DdmSession.getInstance();
        // With the static field null, the next getInstance call builds a fresh session with no
        // view model.
        DdmSession.instance = null;
        activity.finish();
    }
}
