/*
 * Close handler for BenjaminGrowthActivity: sets result code 112 with an empty Intent before
 * finish, since a result set after finishing is not delivered to the caller.
 */
package app.calculator.benjamin.growth;

import android.content.Intent;
import android.view.View;

import com.stock.monitor.calculate.benjamin.growth.BenjaminGrowthActivity;

public final class GrowthCloseClickListener implements View.OnClickListener {
	public final BenjaminGrowthActivity activity;

	public GrowthCloseClickListener(BenjaminGrowthActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.setResult(112, new Intent());
		activity.finish();
	}
}
