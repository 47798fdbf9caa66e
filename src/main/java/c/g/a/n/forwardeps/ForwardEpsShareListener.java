/*
 * Takes the chosen screenshot name, captures the given view as a bitmap and shares it with the
 * name under the forward P/E result title.
 */
package c.g.a.n.forwardeps;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import app.ads.AppUtils;
import app.pdf.ScreenshotNameCallback;
import app.ui.util.StringUtils;

import com.opengo.stockmonitor.R;

public final class ForwardEpsShareListener implements ScreenshotNameCallback {

	public final ForwardEpsCalSetup holder;
	public final View view;

	public ForwardEpsShareListener(ForwardEpsCalSetup holder, View view) {
		this.holder = holder;
		this.view = view;
	}

	@Override
	public final void onNameEntered(String name, DialogInterface dialog) {
		dialog.dismiss();
		Bitmap image = AppUtils.captureView(view);
		// A failed capture returns null; then nothing is shared and the user sees no message.
		if (image != null) {
			StringUtils.shareResourceText(holder.activity, R.string.forward_pe_result, holder.activity, image, name);
		}
	}
}
