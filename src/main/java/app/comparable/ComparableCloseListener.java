/*
 * Closes the comparable-companies screen, first dropping the shared holder so the next getInstance
 * call creates a fresh one with no host.
 */
package app.comparable;

import android.view.View;

import com.stock.monitor.calculate.comparable.ComparableCompanyActivity;

public final class ComparableCloseListener implements View.OnClickListener {
   public final ComparableCompanyActivity activity;

   public ComparableCloseListener(ComparableCompanyActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // reset the shared holder
      ComparableCompanyHolder.instance = null;
      this.activity.finish();
   }
}
