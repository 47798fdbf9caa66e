/*
 * Colours a window's status bar from the shared static hex string, first clearing the
 * light-status-bar flag on Android 6.0 and later when the caller passes true. The strings are
 * public and mutable, so whatever value is assigned before a call is what that call parses.
 */
package app.valuation;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ads.AppUtils;

public class StatusBarHelper {
    public static String statusBarColor = "#4caf50";
    public static String statusBarBackground = "#e8f5e9";

    public static void applyTransparentStatusBar(Window window, boolean isWhiteBackground) {
        final int androidVersion = Build.VERSION.SDK_INT;
        if (isWhiteBackground) {
            View decorView = window.getDecorView();
            // The light-status-bar flag exists only from API 23, so older versions skip straight
            // to colouring.
            if (androidVersion >= Build.VERSION_CODES.M) {
                int flags = decorView.getSystemUiVisibility();
                // Clear SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the status bar icons are drawn light
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(flags);
            }
        }
        // setStatusBarColor only takes effect while the window draws its own system bar
        // backgrounds, so this flag must be set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(AppUtils.parseColorOrDefault(statusBarColor));
    }
}
