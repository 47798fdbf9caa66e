/*
 * Receives the screenshot name, captures the given view as a bitmap and hands it to the share
 * helper with the name and the EV/EBITDA result title.
 */
package c.g.a.n.evebitda;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import app.ads.AppUtils;
import app.pdf.ScreenshotNameCallback;
import app.ui.util.StringUtils;

import com.opengo.stockmonitor.R;

public final class EvEbitdaShareListener implements ScreenshotNameCallback {

	public final EvEbitdaCalSetup holder;
	public final View view;

	public EvEbitdaShareListener(EvEbitdaCalSetup holder, View view) {
		this.holder = holder;
		this.view = view;
	}

	@Override
	public final void onNameEntered(String name, DialogInterface dialog) {
		dialog.dismiss();

		Bitmap image = AppUtils.captureView(view);
		// If capture yields no bitmap, nothing is shared and no message is shown.
		if (image != null) {
			StringUtils.shareResourceText(holder.activity, R.string.ev_ebitda_model_result, holder.activity, image, name);
		}
	}
}
