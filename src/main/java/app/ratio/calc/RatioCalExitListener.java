/*
 * Click handler that leaves the ratio calculator screen after dropping the shared RatioSession, so
 * the next getInstance call builds a fresh session.
 */
package app.ratio.calc;

import android.view.View;

import com.stock.monitor.calculate.ratio.RatioCalActivity;

final public class RatioCalExitListener implements View.OnClickListener {
    public final RatioCalActivity activity;

    @Override
    public final void onClick(View v) {
      // clear the shared ratio session before leaving
      RatioSession.getInstance();
      RatioSession.instance = null;
      activity.finish();
    }

    public RatioCalExitListener(RatioCalActivity activity) {this.activity = activity; }
}
