/*
 * Click listener that closes EarnCoinActivity and hands result code 111 with an empty Intent back
 * to the activity that started it.
 */
package app.billing;

import android.content.Intent;
import android.view.View;

import com.stock.monitor.earncoin.EarnCoinActivity;

import java.util.Objects;

public final class EarnCoinCloseListener implements View.OnClickListener {
  public final EarnCoinActivity activity;
  
  public EarnCoinCloseListener(EarnCoinActivity paramEarnCoinActivity) {
    this.activity = paramEarnCoinActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    EarnCoinActivity earnCoinActivity = this.activity;
    Objects.requireNonNull(earnCoinActivity);
    // The result is set before finish so that it is delivered with the close.
    earnCoinActivity.setResult(111, new Intent());
    earnCoinActivity.finish();
  }
}
