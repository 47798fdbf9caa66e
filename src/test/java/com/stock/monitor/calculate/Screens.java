package com.stock.monitor.calculate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.recycler.BindingViewHolder;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.monitor.dashboard.AppStart;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Drives the calculator screens as a user does: type, click, wait for the next frame. Not a test. */
public final class Screens {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper past delayed tasks (the progress dialogs before a result screen). */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <A extends Activity> A start(Class<A> cls) {
        A activity = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
        idle();
        return activity;
    }

    /** The data binding of the activity's layout, once its bindings have run. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        idle();
        T binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding);
        return binding;
    }

    /** Types each text into its field (in pairs: view, text) and lets the bindings run. */
    public static void type(Object... viewsAndTexts) {
        for (int i = 0; i < viewsAndTexts.length; i += 2) {
            ((TextView) viewsAndTexts[i]).setText((String) viewsAndTexts[i + 1]);
        }
        idle();
    }

    public static void click(View view) {
        assertTrue("clickable view shown", view.getVisibility() == View.VISIBLE);
        view.performClick();
        idle();
    }

    /** Clicks, then lets the 400 ms progress pass and the result screen start. */
    public static void clickAndWait(View view) {
        click(view);
        idleFor(1000);
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    /** Waits for the next activity the app starts (share tasks start from a thread). */
    public static Intent nextStarted() {
        AppStart.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that the given intent names, as Android does. */
    public static <A extends Activity> A open(Intent intent, Class<A> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Binds row {@code position} of the list's adapter as the list does and returns its binding. */
    public static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        RecyclerView.Adapter<BindingViewHolder> adapter = (RecyclerView.Adapter<BindingViewHolder>) list.getAdapter();
        BindingViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        holder.binding.executePendingBindings();
        return (T) holder.binding;
    }

    /** The error the input field's own TextInputLayout shows, or null. */
    public static String errorOf(View field) {
        ViewParent parent = field.getParent();
        while (!(parent instanceof TextInputLayout)) parent = parent.getParent();
        CharSequence error = ((TextInputLayout) parent).getError();
        return error == null ? null : error.toString();
    }

    /** Grants storage, clicks the button, names the file in the dialog that opens and confirms it. */
    private static void clickAndName(View button, int nameField, String name) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        forgetFileRoots();
        click(button);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(nameField)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Clicks the export button, names the PDF and returns the file that should result. */
    public static File exportPdf(Activity activity, View exportButton, String name) {
        clickAndName(exportButton, R.id.pdfNameEditText, name);
        return new File(activity.getExternalFilesDir(null), "TargetEntryPricePDF/" + name + ".pdf");
    }

    /**
     * FileProvider keeps the roots it resolved in a static cache, but each Robolectric test has its own
     * files directory: forget them so that this test's directory is used.
     */
    public static void forgetFileRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Checks that the PDF was written and handed to a viewer. */
    public static void assertPdfOpened(File pdf) {
        assertTrue(pdf + " written", pdf.isFile() && pdf.length() > 0);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }

    /** Image share: clicks, names the picture; checks a PNG goes out through the FileProvider. */
    public static void shareImage(Activity activity, View button, String name) {
        clickAndName(button, R.id.screenshotEditText, name);
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.stock.monitor.fileprovider", uri.getAuthority());
        assertTrue(new File(activity.getCacheDir(), "images/image.png").length() > 0);
    }

    /** Clicks the share button and returns the text of the chooser it starts (from a thread). */
    public static String shareText(View button) {
        click(button);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private Screens() {
    }
}
