/*
 * Click handler that closes the balance sheet input activity it was given, whichever view was
 * clicked.
 */
package c.g.a.n.balancesheet;

import android.view.View;

import com.stock.monitor.calculate.balance.BalanceSheetCalActivity;

public final class BalanceSheetFinishListener implements View.OnClickListener {

    public final BalanceSheetCalActivity activity;

    public BalanceSheetFinishListener(final BalanceSheetCalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View fragment) {
        // The clicked view is ignored.
        this.activity.finish();
    }
}
