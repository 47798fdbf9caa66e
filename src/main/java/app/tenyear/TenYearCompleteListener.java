/*
 * On progress completion, starts TenYearCalResultActivity through StringUtils.startContextActivity
 * using the view model's context, so that context must still be usable when complete runs.
 */
package app.tenyear;

import com.stock.monitor.calculate.tenyear.TenYearCalResultActivity;

import app.ui.util.StringUtils;
import progress.CompletionListener;

public final class TenYearCompleteListener implements CompletionListener {
    public final TenYearCalViewModel container;

    public TenYearCompleteListener(TenYearCalViewModel container) {this.container = container;}

    @Override
    public final void complete() {
        StringUtils.startContextActivity(container.context, TenYearCalResultActivity.class);
    }
}
