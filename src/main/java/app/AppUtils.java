/*
 * Keeps an integer counter in shared preferences as an encrypted, Base64 string, and offers small
 * UI helpers. incrementCounter reads the value through getCounter, adds to it and writes it back
 * encrypted, while getCounter reverses this through decrypt. Both directions pick the cipher
 * factory from app.ads.AppUtils by API level, so a value is read with the factory it was written
 * with as long as the device stays on the same side of API 26. Snackbars are handed to
 * SnackbarTask on the UI thread, and dialogs can get a layered window background.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import app.log.ExceptionLogger;

import com.opengo.stockmonitor.R;

import java.text.DecimalFormat;

import javax.crypto.Cipher;

@SuppressWarnings("unused")
public final class AppUtils {

    public static final int ZERO = 0;

    static {
        new DecimalFormat("##.##");
    }

    /**
     * Shows a snackbar on the UI thread
     */
    public static void showSnackbar(Activity activity, @NonNull String message, int length) {
        // runOnUiThread runs the task at once when called from the UI thread and posts it
        // otherwise, which SnackbarTask needs because it inflates and shows views.
        activity.runOnUiThread(new SnackbarTask(activity, length, message));
    }

    /**
     * @param points amount to add to the stored counter
     */
    public static void incrementCounter(int points) {
        // Read-modify-write with no locking: a stored 5 plus 3 writes the encryption of "8"; sums
        // past Integer.MAX_VALUE wrap to negative, and an unreadable stored value counts as 0.
        int counter = getCounter();
        counter += points;
        String string = String.valueOf(counter);
        String encrypted = "";
        // String.valueOf of an int always has at least one digit, so this branch is always taken.
        if (!TextUtils.isEmpty(string)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    encrypted = app.ads.AppUtils.base64Encode(app.ads.AppUtils.createAesCipherSha512(Cipher.ENCRYPT_MODE)
                            .doFinal(app.ads.AppUtils.toUtf8BytesCopy(string)));
                } catch (Throwable e) {
                    // Any cipher or encoding failure propagates as an unchecked exception, and
                    // nothing is written.
                    throw new RuntimeException(e);
                }
            } else {
                try {
                    encrypted = app.ads.AppUtils.base64Encode(app.ads.AppUtils.createAesCipherSha1(Cipher.ENCRYPT_MODE)
                            .doFinal(app.ads.AppUtils.toUtf8Bytes(string)));
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // getCounter reads the same key; apply updates the in-memory preferences at once and
        // writes to disk asynchronously.
        app.ads.AppUtils.preferencesEditor.putString("UkR2ne2ELOA3D3EzJRjvlw==", encrypted);
        app.ads.AppUtils.preferencesEditor.apply();
    }

    /**
     * @return current stored counter value
     */
    public static int getCounter() {
        int counter = 0;
        String encrypted = app.ads.AppUtils.preferences.getString("UkR2ne2ELOA3D3EzJRjvlw==", "");
        // A missing key yields "0" and so 0; a failed decrypt returns "", which makes parseInt
        // throw and leaves the counter at 0.
        String decrypted = (!TextUtils.isEmpty(encrypted)) ? AppUtils.decrypt(encrypted) : "0";
        try {
            counter = Integer.parseInt(decrypted);
        } catch (Exception ignored) {}
        return counter;
    }

    /**
     * Needs API 23 for LayerDrawable.setLayerInsetTop. Builds a two-layer window background: an
     * empty GradientDrawable underneath and a solid rectangle in the navigation bar color on top.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void applyDialogBackground(Context context, @NonNull Dialog dialog) {
        final Window d_window = dialog.getWindow();
        if (d_window != null) {
            final DisplayMetrics metrics = new DisplayMetrics();
            d_window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            final GradientDrawable backgroundLayout;
            final GradientDrawable backgroundStatusBarLayout;
            backgroundStatusBarLayout = new GradientDrawable();
            backgroundStatusBarLayout.setShape(GradientDrawable.RECTANGLE);
            backgroundStatusBarLayout.setColor(ContextCompat.getColor(context, R.color.navigationBarColor));
            backgroundLayout = new GradientDrawable();
            final LayerDrawable d_layerDrawable = new LayerDrawable(new Drawable[]{
                    backgroundLayout, backgroundStatusBarLayout
            });
            // Insets the colored layer's top edge by the full display height, e.g. 2000 px on a
            // 2000-px-tall display, so its top starts at that distance below the window's top.
            d_layerDrawable.setLayerInsetTop(1, metrics.heightPixels);
            d_window.setBackgroundDrawable(d_layerDrawable);
        }
    }

    /**
     * Decrypt
     *
     * @param encrypted String to be decrypted
     * @return Decrypted string value
     */
    public static String decrypt(String encrypted) {
        // Null or empty input skips decryption and returns "".
        if (!TextUtils.isEmpty(encrypted)) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On API 26+ the string's bytes come from the platform default charset and go
                    // to the same cipher factory incrementCounter uses on that branch.
                    byte[] decode = app.ads.AppUtils.base64Decode(encrypted == null ?
                            null : encrypted.getBytes());
                    Cipher aesCBCPKCS5PaddingCipher = app.ads.AppUtils.createAesCipherSha512(Cipher.DECRYPT_MODE);
                    byte[] bytes = aesCBCPKCS5PaddingCipher.doFinal(decode);
                    return new String(bytes);
                } else {
                    // Below API 26 the bytes come from the UTF-8 helper and the other cipher
                    // factory, mirroring incrementCounter's older-API branch.
                    byte[] decode = app.ads.AppUtils.base64Decode(app.ads.AppUtils.toUtf8Bytes(encrypted));
                    Cipher aesCBCPKCS5PaddingCipher = app.ads.AppUtils.createAesCipherSha1(Cipher.DECRYPT_MODE);
                    byte[] bytes = aesCBCPKCS5PaddingCipher.doFinal(decode);
                    return new String(bytes);
                }
            } catch (Exception e) {
                // Bad Base64, a wrong key or bad padding are logged rather than thrown, and the
                // method falls through to return "".
                ExceptionLogger.logException(e);
            }
        }
        return "";
    }
}
