/*
 * Click handler for the result screen that drops the shared balance sheet holder and then closes
 * the result activity.
 */
package c.g.a.n.balancesheet;

import android.view.View;

import com.stock.monitor.calculate.balance.BalanceSheetCalResultActivity;

public final class BalanceSheetResultFinishListener implements View.OnClickListener {

    public final BalanceSheetCalResultActivity activity;

    public BalanceSheetResultFinishListener(final BalanceSheetCalResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View fragment) {
        // Drop the shared data before leaving the result screen
        BalanceSheetSingleton.getInstance();
        // Clearing the static reference makes the next getInstance call build a new, empty holder.
        BalanceSheetSingleton.instance = null;
        activity.finish();
    }
}
