/*
 * Click handler that opens the screen for adding a comparable company.
 */
package app.comparable;

import android.content.Intent;
import android.view.View;

import com.stock.monitor.calculate.comparable.ComparableCompanyActivity;
import com.stock.monitor.calculate.comparable.add.AddComparableCompanyActivity;

public final class ComparableAddListener implements View.OnClickListener {
   public final ComparableCompanyActivity activity;

   public ComparableAddListener(ComparableCompanyActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ComparableCompanyActivity activity = this.activity;
      // The activity is stored in the shared holder before the add screen starts.
      // ComparableCloseListener clears the holder when this screen is closed.
      ComparableCompanyHolder.getInstance().host = activity;
      activity.startActivity(new Intent(activity, AddComparableCompanyActivity.class));
   }
}
