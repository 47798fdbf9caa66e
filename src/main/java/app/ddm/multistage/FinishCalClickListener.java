/*
 * Click handler that closes the calculator screen after clearing the static SessionHolder
 * singleton, so the next getInstance call builds a fresh holder without the old view model.
 */
package app.ddm.multistage;

import android.view.View;

import com.stock.monitor.calculate.ddm.multistage.MultistageDDMCalActivity;

public final class FinishCalClickListener implements View.OnClickListener {

    public final MultistageDDMCalActivity calActivity;

    public FinishCalClickListener(MultistageDDMCalActivity calActivity) {
        this.calActivity = calActivity;
    }

    @Override
    public final void onClick(View v) {
        // Drop the shared session before leaving the calculator
        SessionHolder.getInstance().instance = null;
        calActivity.finish();
    }
}
