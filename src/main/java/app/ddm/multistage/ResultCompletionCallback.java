/*
 * Completion listener whose complete call opens the multistage DDM result screen, launching it
 * from the activity held by the view model.
 */
package app.ddm.multistage;

import progress.CompletionListener;
import app.ui.util.StringUtils;

import com.stock.monitor.calculate.ddm.multistage.MultistageDDMResultActivity;

public final class ResultCompletionCallback implements CompletionListener {

    public final MultistageDDMViewModel viewModel;

    public ResultCompletionCallback(MultistageDDMViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void complete() {
        StringUtils.startActivityOf(viewModel.activity, MultistageDDMResultActivity.class);
    }
}
