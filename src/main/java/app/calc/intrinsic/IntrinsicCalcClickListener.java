/*
 * Click handler that asks the intrinsic value calculator activity to finish with its result.
 */
package app.calc.intrinsic;

import android.view.View;

import com.stock.monitor.calculate.intrinsic.IntrinsicValueCalActivity;

public final class IntrinsicCalcClickListener implements View.OnClickListener {
  public final IntrinsicValueCalActivity activity;

  public IntrinsicCalcClickListener(IntrinsicValueCalActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View v) {
    activity.finishWithResult();
  }
}
