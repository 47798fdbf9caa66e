/*
 * Robolectric tests of the dashboard's report tab. Before each test two PDF files with set
 * modification times are written to the TargetEntryPricePDF folder under the app's external files
 * dir; each test then opens the tab, reads rows through their bindings, and drives the per-row
 * options sheet through option, checking the intent, copied bytes, print adapter or remaining
 * files and rows each choice leaves. Printing is captured by a PrintManager shadow registered in
 * @Config, and the delete-forever test first backs the files up to a local Drive server.
 */
package app.pdf2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.databinding.ConfirmDialogBinding;
import app.databinding.PdfItemBinding;
import app.ui.recycler.BindingViewHolder;

import com.google.android.gms.auth.api.signin.SignInActivity;
import com.opengo.stockmonitor.R;
import com.stock.monitor.dashboard.AppStart;
import com.stock.monitor.dashboard.DashboardActivity;
import com.stock.monitor.workmanager.UploadResultPdfWorkManager;

import drive.local.DriveServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PdfListFragmentTest.RecordingPrintManager.class)
public class PdfListFragmentTest {

    /** Records what reaches the print manager. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * Static so the test can read what the shadow instance saw; the print test clears it first
         * so a value from an earlier call cannot pass its checks.
         */
        static PrintDocumentAdapter printed;

        @Implementation
        protected android.print.PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            printed = adapter;
            // No print job is made; the shadow only keeps the adapter it was given.
            return null;
        }
    }

    /**
     * Set in twoSavedReports; tests delete them to change what the list shows.
     */
    File older, newer;

    @Before
    public void twoSavedReports() throws Exception {
        com.stock.monitor.calculate.Screens.forgetFileRoots();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "TargetEntryPricePDF");
        folder.mkdirs();
        older = new File(folder, "DCF Result.pdf");
        newer = new File(folder, "PEG Result.pdf");
        Files.write(older.toPath(), "%PDF-1.4 older".getBytes());
        Files.write(newer.toPath(), "%PDF-1.4 newer".getBytes());
        // The two times only need to differ: newer's larger value puts PEG Result first, and its
        // date is what row 0 shows as subtitle.
        older.setLastModified(1_600_000_000_000L);
        newer.setLastModified(1_699_963_200_000L); // 14 November 2023, 12:00 UTC
    }

    static DashboardActivity pdfTab() {
        DashboardActivity activity = AppStart.launch();
        AppStart.openTab(activity, R.id.navPdf, PdfListFragment.class);
        return activity;
    }

    static RecyclerView list(DashboardActivity activity) {
        return activity.getCurrentFragment().getView().findViewById(R.id.recyclerView);
    }

    /** Row {@code index} once the list shows {@code files} files (and its trailing empty row). */
    static PdfItemBinding row(DashboardActivity activity, int files, int index) {
        RecyclerView list = list(activity);
        // The list holds one trailing row beyond the files, so two files mean an item count of 3;
        // the child check waits until the wanted row has a view.
        AppStart.waitUntil(() -> list.getAdapter().getItemCount() == files + 1 && list.getChildCount() > index);
        return (PdfItemBinding) ((BindingViewHolder) list.getChildViewHolder(list.getChildAt(index))).binding;
    }

    /** Opens the options sheet of the newest report and taps the row that holds {@code imageId}. */
    static void option(DashboardActivity activity, int imageId) {
        // Row 0 is the newest file, PEG Result, so every option test acts on it.
        row(activity, 2, 0).iconImage.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the sheet's binding runs on the next frame
        ((View) sheet.findViewById(imageId).getParent()).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void listShowsTheReportsNewestFirst() {
        DashboardActivity activity = pdfTab();
        PdfItemBinding first = row(activity, 2, 0);
        // The title is the file name without .pdf.
        assertEquals("PEG Result", first.titleText.getText().toString());
        assertEquals("14 November 2023", first.subtitleText.getText().toString());
        assertEquals("DCF Result", row(activity, 2, 1).titleText.getText().toString());
        assertFalse(((PdfListFragment) activity.getCurrentFragment()).emptyState.state.enabled.get());
    }

    @Test
    public void noReportsShowsTheEmptyState() {
        older.delete();
        newer.delete();
        DashboardActivity activity = pdfTab();
        PdfListFragment fragment = (PdfListFragment) activity.getCurrentFragment();
        // After both files are gone the empty state turns on and the list keeps only its trailing
        // row; the recyclerView null check comes first so the adapter is never read from a missing
        // view.
        AppStart.waitUntil(() -> fragment.emptyState.state.enabled.get());
        AppStart.waitUntil(() -> fragment.getView().findViewById(R.id.recyclerView) != null
                && list(activity).getAdapter().getItemCount() == 1);
    }

    @Test
    public void openFiresAViewIntentWithAContentUri() {
        DashboardActivity activity = pdfTab();
        row(activity, 2, 0).getRoot().performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The file is handed out as a content URI under the file provider's authority, not as a
        // file path.
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.stock.monitor.fileprovider", view.getData().getAuthority());
    }

    @Test
    public void shareFiresAChooserWithTheFile() {
        DashboardActivity activity = pdfTab();
        option(activity, R.id.shareImage);
        // The share intent arrives later; peek waits without consuming it, so
        // getNextStartedActivity can still take it.
        AppStart.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.getPath().endsWith("/PEG Result.pdf"));
    }

    @Test
    public void emailOpensGmailWithTheFileAttached() {
        DashboardActivity activity = pdfTab();
        option(activity, R.id.emailImage);
        Intent email = shadowOf(activity).getNextStartedActivity();
        // The email goes straight to the Gmail package, with the full file name as subject and the
        // file as stream.
        assertEquals("com.google.android.gm", email.getPackage());
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("PEG Result.pdf", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertNotNull(email.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void saveAsCopiesTheFileToTheChosenDocument() throws Exception {
        DashboardActivity activity = pdfTab();
        option(activity, R.id.folderImage);
        // Save-as is started for a result, so it is read with getNextStartedActivityForResult.
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertEquals("PEG Result.pdf", create.getStringExtra(Intent.EXTRA_TITLE));

        Uri chosen = Uri.parse("content://documents/copy.pdf");
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        // Registering a stream for the chosen URI makes the copy's writes land in memory, and
        // receiveResult returns that URI as if the user had picked it.
        shadowOf(activity.getContentResolver()).registerOutputStream(chosen, copy);
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(chosen));
        AppStart.waitUntil(() -> copy.size() > 0);
        // The copy finishes asynchronously; once bytes arrive they must match the newer file
        // exactly.
        assertArrayEquals(Files.readAllBytes(newer.toPath()), copy.toByteArray());
    }

    @Test
    public void printHandsTheFileToThePrintManager() {
        DashboardActivity activity = pdfTab();
        RecordingPrintManager.printed = null;
        option(activity, R.id.printImage);
        printing.FilePrintAdapter adapter = (printing.FilePrintAdapter) RecordingPrintManager.printed;
        // The adapter carries the file itself and a document name without the extension.
        assertEquals(newer, adapter.file);
        assertEquals("PEG Result", adapter.documentName);
    }

    @Test
    public void deleteRemovesTheFileAndItsRowAfterTheConfirm() {
        DashboardActivity activity = pdfTab();
        option(activity, R.id.deleteImage);
        // Deleting needs the confirm dialog's positive tap; afterwards the file is gone and the
        // older report becomes row 0 of a one-file list.
        confirm();

        assertFalse(newer.exists());
        assertEquals("DCF Result", row(activity, 1, 0).titleText.getText().toString());
    }

    /** Taps the positive button of the confirm dialog shown last. */
    static void confirm() {
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Idling first lets the dialog's binding run; findBinding from doneImage then returns the
        // dialog's binding.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ConfirmDialogBinding binding = (ConfirmDialogBinding) DataBindingUtil.findBinding(confirm.findViewById(R.id.doneImage));
        binding.mboundView5.performClick();
    }

    @Test
    public void deleteForeverAlsoDeletesTheDriveCopy() throws Exception {
        DriveServer server = DriveServer.start();
        // The local server's root URL goes into drive.root.url; the waits on server.paths() below
        // show the uploads reach it.
        System.setProperty("drive.root.url", server.rootUrl());
        try {
            // signs in through the sign-in screen, then backs the reports up as the app's upload work does
            shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("ann@example.com", "com.google"));
            Robolectric.buildActivity(SignInActivity.class).setup();
            WorkManager.getInstance(RuntimeEnvironment.getApplication()).enqueue(OneTimeWorkRequest.from(UploadResultPdfWorkManager.class));
            // Uploaded reports land under this folder path on the server; the test waits until
            // both files are there before opening the tab.
            String folder = "Target and Entry Price/Result Pdf/";
            AppStart.waitUntil(() -> server.paths().contains(folder + "PEG Result.pdf") && server.paths().contains(folder + "DCF Result.pdf"));

            DashboardActivity activity = pdfTab();
            // Delete forever removes the local file and its row at once, then later only that
            // file's Drive copy, leaving DCF Result on the server.
            option(activity, R.id.deleteForeverImage);
            confirm();
            assertFalse(newer.exists());
            assertEquals("DCF Result", row(activity, 1, 0).titleText.getText().toString());
            AppStart.waitUntil(() -> !server.paths().contains(folder + "PEG Result.pdf"));
            assertTrue(server.paths().contains(folder + "DCF Result.pdf"));
        } finally {
            // The property is cleared and the server stopped even when an assertion fails, so
            // neither outlives this test.
            System.clearProperty("drive.root.url");
            server.stop();
        }
    }
}
