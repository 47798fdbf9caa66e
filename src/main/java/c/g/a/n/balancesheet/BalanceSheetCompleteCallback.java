/*
 * Completion listener that, once the tracked work reports done, opens the balance sheet result
 * screen using the controller's context.
 */
package c.g.a.n.balancesheet;

import progress.CompletionListener;

import com.stock.monitor.calculate.balance.BalanceSheetCalResultActivity;

import app.ui.util.StringUtils;

public final class BalanceSheetCompleteCallback implements CompletionListener {

    public final BalanceSheetController model;

    public BalanceSheetCompleteCallback(final BalanceSheetController model) {
        this.model = model;
    }

    @Override
    public final void complete() {
        // Uses the context held by the controller passed in at construction.
        StringUtils.startContextActivity(model.context, BalanceSheetCalResultActivity.class);
    }
}
