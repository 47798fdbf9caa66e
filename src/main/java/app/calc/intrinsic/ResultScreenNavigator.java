/*
 * Completion callback that opens the intrinsic value result screen when a progress task reports it
 * has finished.
 */
package app.calc.intrinsic;

import com.stock.monitor.calculate.intrinsic.IntrinsicValueCalResultActivity;

import app.ui.util.StringUtils;
import progress.CompletionListener;

public final class ResultScreenNavigator implements CompletionListener {

  public final DcfInputState model;

  public ResultScreenNavigator(DcfInputState model) {
    this.model = model;
  }

  @Override public final void complete() {
    // Starts the activity from the model's own activity.
    StringUtils.startActivityOf(model.activity, IntrinsicValueCalResultActivity.class);
  }
}
