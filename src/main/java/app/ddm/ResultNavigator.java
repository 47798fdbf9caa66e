/*
 * Completion listener that, when complete() fires, starts DDMCalResultActivity from the view
 * model's activity via StringUtils.startActivityOf; it passes only the activity class.
 */
package app.ddm;

import com.stock.monitor.calculate.ddm.DDMCalResultActivity;

import progress.CompletionListener;
import app.ui.util.StringUtils;

public final class ResultNavigator implements CompletionListener {
    public final DdmViewModel viewModel;

    public ResultNavigator(DdmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void complete() {
        StringUtils.startActivityOf(viewModel.activity, DDMCalResultActivity.class);
    }
}
