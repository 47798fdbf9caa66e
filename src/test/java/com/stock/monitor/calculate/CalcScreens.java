package com.stock.monitor.calculate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.stock.monitor.calculate.Screens.idle;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.opengo.stockmonitor.R;

import java.io.File;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test helper for the calculator screens: the binding, typing, and the three exports. */
public final class CalcScreens {
    private CalcScreens() {
    }

    /** The binding of the activity's content view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        idle();
        return Screens.binding(activity);
    }

    /** Types each text into its field (in pairs: view, text) and lets the bindings run. */
    public static void type(Object... viewsAndTexts) {
        for (int i = 0; i < viewsAndTexts.length; i += 2) {
            ((EditText) viewsAndTexts[i]).setText((String) viewsAndTexts[i + 1]);
        }
        idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Clicks, then lets the 400 ms progress pass and the result screen start. */
    public static void clickAndWait(View view) {
        view.performClick();
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        idle();
    }

    /** The next screen the activity started, checked to be of the given class. */
    public static Intent nextStarted(Activity activity, Class<?> cls) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void nameAndConfirm(String name, int editId) {
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(editId)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** PDF export: clicks, names the file in the dialog; checks the file exists and is opened. */
    public static File exportPdf(Activity activity, View button, String name) {
        File file = Screens.exportPdf(activity, button, name);
        Screens.assertPdfOpened(file);
        return file;
    }

    /** Image share: clicks, names the picture; checks a PNG goes out through the FileProvider. */
    public static Intent shareImage(Activity activity, View button, String name) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.forgetFileRoots();
        button.performClick();
        nameAndConfirm(name, R.id.screenshotEditText);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.stock.monitor.fileprovider", uri.getAuthority());
        assertTrue(new File(activity.getCacheDir(), "images/image.png").length() > 0);
        return send;
    }

    /** Text share: clicks and returns the shared text (the chooser starts from another thread). */
    public static String shareText(Activity activity, View button) throws InterruptedException {
        button.performClick();
        return Screens.sharedText();
    }
}
