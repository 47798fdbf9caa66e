/*
 * When the completion listener fires, it starts the DCF result activity, using the view model's
 * activity as the launching context.
 */
package stock.calc.dcf.ui;

import com.stock.monitor.calculate.dcf.DCFCalResultActivity;

import app.ui.util.StringUtils;
import progress.CompletionListener;

public final class DcfResultNavCallback implements CompletionListener {
    public final DcfCalViewModel viewModel;

    public DcfResultNavCallback(DcfCalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void complete() {
        StringUtils.startActivityOf(viewModel.activity, DCFCalResultActivity.class);
    }
}
