/*
 * Click listener that finishes the QuotesActivity given at construction, whichever view was
 * clicked.
 */
package quotes;

import android.view.View;

import com.stock.monitor.quotes.QuotesActivity;

public final class CloseActivityListener implements View.OnClickListener {
   public final QuotesActivity activity;

   @Override
   public final void onClick(View view) {
      activity.finish();
   }

   public CloseActivityListener(QuotesActivity activity) {
      this.activity = activity;
   }
}
