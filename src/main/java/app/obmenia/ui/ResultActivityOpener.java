/*
 * Opens ObmeNiaResultActivity from the store's context when complete() is called, so the result
 * screen follows the finished work.
 */
package app.obmenia.ui;

import progress.CompletionListener;
import app.ui.util.StringUtils;

import com.stock.monitor.calculate.obmenia.ObmeNiaResultActivity;

public final class ResultActivityOpener implements CompletionListener {

    public final ValuationStore activity;

    public ResultActivityOpener(ValuationStore activity) {
        this.activity = activity;
    }

    @Override
    public final void complete() {
        StringUtils.startContextActivity(activity.context, ObmeNiaResultActivity.class);
    }
}
