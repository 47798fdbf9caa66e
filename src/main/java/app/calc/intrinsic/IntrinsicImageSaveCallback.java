/*
 * Once a name is entered, captures the result view as a bitmap and shares it under that name.
 */
package app.calc.intrinsic;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import com.opengo.stockmonitor.R;

import java.util.Objects;

import app.ads.AppUtils;
import app.pdf.ScreenshotNameCallback;
import app.ui.util.StringUtils;

public final class IntrinsicImageSaveCallback implements ScreenshotNameCallback {
  public final IntrinsicScreenHolder screen;
  public final View view;

  public IntrinsicImageSaveCallback(IntrinsicScreenHolder screen, View view) {
    this.screen = screen;
    this.view = view;
  }

  @Override public final void onNameEntered(String name, DialogInterface dialog) {
    Objects.requireNonNull(screen);
    dialog.dismiss();
    Bitmap resultView = AppUtils.captureView(view);

    // If the capture returns null, nothing is shared and no message is shown.
    if (resultView != null) {
      // The activity is passed twice, once as the context for the resource text and once as the
      // screen being shared from.
      StringUtils.shareResourceText(screen.activity, R.string.intrinsic_value_formula_result, screen.activity, resultView, name);
    }
  }
}
