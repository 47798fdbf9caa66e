/*
 * Click handler that closes the CapEx calculator screen by finishing the activity it was built
 * with, whatever view was clicked.
 */
package app.capex;

import android.view.View;

import com.stock.monitor.calculate.capex.CapExCalActivity;

public final class CapExCloseListener implements View.OnClickListener {
   public final CapExCalActivity activity;

   public CapExCloseListener(CapExCalActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
