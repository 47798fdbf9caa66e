/*
 * Completion listener that starts the PEG result activity from the state's stored context when
 * complete is called.
 */
package c.g.a.n.peg;

import com.stock.monitor.calculate.peg.PEGCalResultActivity;

import app.ui.util.StringUtils;
import progress.CompletionListener;

public final class PegResultCompletion implements CompletionListener {

    public final PegCalcState calc;

    public PegResultCompletion(PegCalcState calc) {
        this.calc = calc;
    }

    @Override
    public final void complete() {
        StringUtils.startContextActivity(calc.context, PEGCalResultActivity.class);
    }
}
