/*
 * Click listener that only finishes DonateActivity and sets no result code, unlike
 * EarnCoinCloseListener.
 */
package app.donate;

import android.view.View;

import com.stock.monitor.donate.DonateActivity;

public final class DonateCloseListener implements View.OnClickListener {
  public final DonateActivity activity;
  
  public DonateCloseListener(DonateActivity paramDonateActivity) {
    this.activity = paramDonateActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    this.activity.finish();
  }
}
