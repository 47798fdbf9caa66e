/*
 * Click handler that closes the intrinsic value result screen by finishing its activity.
 */
package app.calc.intrinsic;

import android.view.View;

import com.stock.monitor.calculate.intrinsic.IntrinsicValueCalResultActivity;

public final class IntrinsicResultCloseListener implements View.OnClickListener {
  public final IntrinsicValueCalResultActivity activity;

  public IntrinsicResultCloseListener(IntrinsicValueCalResultActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View v) {
    activity.finish();
  }
}
