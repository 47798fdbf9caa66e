/*
 * Completion callback that starts the result activity from the screen's activity once complete()
 * is called.
 */
package app.calc.pabrai;

import app.ui.util.StringUtils;
import com.stock.monitor.calculate.mohnishpabrai.OblavelPabraiCalResultActivity;
import progress.CompletionListener;

public final class ResultNavigationListener implements CompletionListener {
    public final CalcScreen screen;

    public ResultNavigationListener(CalcScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void complete() {
        StringUtils.startActivityOf(screen.activity, OblavelPabraiCalResultActivity.class);
    }
}
