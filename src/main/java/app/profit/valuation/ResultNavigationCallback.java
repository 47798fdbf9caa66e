/*
 * Completion listener that, when complete is called, starts ProfitValuationCalResultActivity from
 * the controller's context through StringUtils, so the result screen opens only once completion is
 * signalled.
 */
package app.profit.valuation;

import com.stock.monitor.calculate.profit.ProfitValuationCalResultActivity;

import app.ui.util.StringUtils;
import progress.CompletionListener;

public final class ResultNavigationCallback implements CompletionListener {

    public final ValuationController controller;

    public ResultNavigationCallback(final ValuationController controller) {
        this.controller = controller;
    }

    @Override
    public final void complete() {
        StringUtils.startContextActivity(controller.context, ProfitValuationCalResultActivity.class);
    }
}
