/*
 * Click handler that closes the CAGR calculator screen by finishing the activity passed in at
 * construction, whatever view was clicked.
 */
package app.cagr;

import android.view.View;

import com.stock.monitor.calculate.cagr.CagrCalActivity;

public final class CagrCloseListener implements View.OnClickListener {
   public final CagrCalActivity activity;

   public CagrCloseListener(CagrCalActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
