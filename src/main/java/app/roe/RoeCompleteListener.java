/*
 * When the progress step completes, opens PbRoeCalResultActivity through
 * StringUtils.startContextActivity, using the context kept by the container.
 */
package app.roe;

import com.stock.monitor.calculate.roe.PbRoeCalResultActivity;

import app.ui.util.StringUtils;
import progress.CompletionListener;

public final class RoeCompleteListener implements CompletionListener {
    public final RoeCalContainer container;

    public RoeCompleteListener(RoeCalContainer container) {this.container = container;}

    @Override
    public final void complete() {
        StringUtils.startContextActivity(container.context, PbRoeCalResultActivity.class);
    }
}
