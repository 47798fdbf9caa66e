/*
 * Click handler that closes the ratio analysis screen, first setting result code 123 so the
 * activity that started it can see how it ended.
 */
package app.ratio.calc;

import android.view.View;

import com.stock.monitor.calculate.ratio.RatioAnalysisCalActivity;

public final class RatioAnalysisExitListener implements View.OnClickListener {
    public final RatioAnalysisCalActivity activity;

    @Override
    public final void onClick(View view) {
        activity.setResult(123);
        activity.finish();
    }

    public RatioAnalysisExitListener(RatioAnalysisCalActivity activity) {
        this.activity = activity;
    }
}
