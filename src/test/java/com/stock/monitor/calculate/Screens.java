package com.stock.monitor.calculate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.recycler.BindingViewHolder;

import com.opengo.stockmonitor.R;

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

    /** The data binding of the activity's layout. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        T binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding);
        return binding;
    }

    public static void type(TextView view, String text) {
        view.setText(text);
        idle();
    }

    public static void click(View view) {
        assertTrue("clickable view shown", view.getVisibility() == View.VISIBLE);
        view.performClick();
        idle();
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    /** Waits for the next activity the app starts (share tasks start from a thread). */
    public static Intent nextStarted() {
        for (int i = 0; i < 100; i++) {
            idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) return intent;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        throw new AssertionError("no activity started");
    }

    /** Opens the screen that the given intent names, as Android does. */
    public static <A extends Activity> A open(Intent intent, Class<A> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Lays the list out tall enough for every row and returns the binding of the row at position. */
    public static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        assertTrue("rows laid out: " + list.getChildCount(), list.getChildCount() > position);
        return (T) ((BindingViewHolder) list.getChildViewHolder(list.getChildAt(position))).binding;
    }

    /** Grants storage, clicks the export button, names the PDF and returns the file that should result. */
    public static File exportPdf(Activity activity, View exportButton, String name) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        forgetFileRoots();
        click(exportButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pdfNameEditText)).setText(name);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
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

    /** The text of the next share chooser. */
    public static String sharedText() {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private Screens() {
    }
}
