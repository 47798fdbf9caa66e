/*
 * When progress completes, starts ParagParikhCalResultActivity from the model's activity through
 * StringUtils.startActivityOf; the model is used only to supply that activity.
 */
package app.parag.ui;

import com.stock.monitor.calculate.parag.ParagParikhCalResultActivity;

import progress.CompletionListener;
import app.ui.util.StringUtils;

public final class ResultNavigator implements CompletionListener {
    public final ParagCalcModel model;

    public ResultNavigator(ParagCalcModel model) {
        this.model = model;
    }

    @Override
    public final void complete() {
        StringUtils.startActivityOf(model.activity, ParagParikhCalResultActivity.class);
    }
}
