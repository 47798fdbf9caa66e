/*
 * Click handler that closes the GGM calculator screen by finishing its activity.
 */
package app.calc.ggm;

import android.view.View;

import com.stock.monitor.calculate.ggm.GGMCalActivity;

public final class GgmCloseListener implements View.OnClickListener {

  public final GGMCalActivity activity;

  public GgmCloseListener(GGMCalActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View v) {
    activity.finish();
  }
}
