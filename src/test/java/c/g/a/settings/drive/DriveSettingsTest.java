/*
 * Tests the Drive backup section of settings against a local DriveServer. The server's root URL is
 * handed to the app through a system property before launch. The sign-in helper adds a device
 * account and feeds the sign-in screen's result back to the dashboard by hand. Backup, restore,
 * sign-out and the periodic worker are then checked through the paths and contents the server
 * holds. The app does this work off the main thread, so each check waits with waitUntil instead of
 * asserting at once.
 */
package c.g.a.settings.drive;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.work.impl.WorkManagerImpl;

import app.ads.AppUtils;
import app.databinding.DriveSettingsBinding;
import app.pdf.PdfFileUtils;

import c.g.a.settings.SettingsFragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.android.material.snackbar.Snackbar;
import com.opengo.stockmonitor.R;
import com.stock.monitor.dashboard.AppStart;
import com.stock.monitor.dashboard.DashboardActivity;

import drive.local.DriveServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.stock.monitor.dashboard.AppStart.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DriveSettingsTest {
    /**
     * Drive path prefix under which backed-up PDFs are stored; server paths are compared against
     * this prefix plus the file name.
     */
    private static final String FOLDER = "Target and Entry Price/Result Pdf/";
    private DriveServer server;
    private DashboardActivity activity;
    private DriveSettingsBinding settings;

    /** Starts the local Drive server and the app, and opens the settings tab. */
    @Before
    public void openSettings() throws Exception {
        server = DriveServer.start();
        // Set before AppStart.launch, because the app is started only afterwards. stopServer
        // clears it so that later tests in the same JVM do not see it.
        System.setProperty("drive.root.url", server.rootUrl());
        activity = AppStart.launch();
        settings = DataBindingUtil.getBinding(AppStart.openTab(activity, R.id.navSetting, SettingsFragment.class).getView());
    }

    @After
    public void stopServer() {
        // Cleared before stopping the server so that no later test picks up this server's URL.
        System.clearProperty("drive.root.url");
        server.stop();
    }

    /** Signs in through the sign-in row: the sign-in screen (result 116) picks the device's Google account. */
    private void signIn() throws Exception {
        // The sign-in screen picks this account, so it must be on the shadow AccountManager before
        // the click.
        shadowOf(AccountManager.get(activity)).addAccount(new Account("ann@example.com", "com.google"));
        settings.footerText.performClick();
        // The request is captured so that its intent can be replayed into the sign-in activity and
        // its result sent back.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(116, request.requestCode);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, request.intent).setup().get();
        // Robolectric does not pass results between activities by itself, so the sign-in
        // activity's result code and intent are delivered to the dashboard here.
        shadowOf(activity).receiveResult(request.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        // Sign-in finishes asynchronously; waiting for the subtitle confirms that the account was
        // stored and the screen refreshed.
        waitUntil(() -> "ann's Google Drive".equals(settings.subtitleText.getText().toString()));
    }

    @Test
    public void signInBackUpRestoreAndSignOut() throws Exception {
        signIn();
        assertEquals("Sign out", settings.footerText.getText().toString());

        // Files are written straight into the app's PDF directory, which is the directory that a
        // backup uploads.
        File first = new File(PdfFileUtils.getPdfDirectoryPath(activity), "first.pdf");
        File second = new File(PdfFileUtils.getPdfDirectoryPath(activity), "second.pdf");
        byte[] firstBytes = "%PDF-1.4 first".getBytes(StandardCharsets.US_ASCII);
        byte[] secondBytes = "%PDF-1.4 second result".getBytes(StandardCharsets.US_ASCII);
        Files.write(first.toPath(), firstBytes);
        Files.write(second.toPath(), secondBytes);
        // titleText acts as the backup button, actionText as restore and footerText as sign in or
        // sign out.
        settings.titleText.performClick();
        waitUntil(() -> "Upload started".equals(snackbarText()));
        waitUntil(() -> Arrays.equals(firstBytes, server.content(FOLDER + "first.pdf"))
                && Arrays.equals(secondBytes, server.content(FOLDER + "second.pdf")));
        // a second backup updates the Drive copies of names that are there already
        byte[] firstEdited = "%PDF-1.4 first, edited".getBytes(StandardCharsets.US_ASCII);
        byte[] secondEdited = "%PDF-1.4 second, edited".getBytes(StandardCharsets.US_ASCII);
        Files.write(first.toPath(), firstEdited);
        Files.write(second.toPath(), secondEdited);
        settings.titleText.performClick();
        waitUntil(() -> Arrays.equals(firstEdited, server.content(FOLDER + "first.pdf"))
                && Arrays.equals(secondEdited, server.content(FOLDER + "second.pdf")));
        // Two backups of two files must still leave a total of 4 server paths. Any duplicate entry
        // from the second backup would raise this count.
        assertEquals(4, server.paths().size());

        // The local files are deleted, so the restore can only pass by downloading them again.
        assertTrue(first.delete() && second.delete());
        settings.actionText.performClick();
        // The test waits on matching lengths before comparing bytes, so that it does not read a
        // file that is still being written.
        waitUntil(() -> first.length() == firstEdited.length && second.length() == secondEdited.length);
        assertArrayEquals(firstEdited, Files.readAllBytes(first.toPath()));
        assertArrayEquals(secondEdited, Files.readAllBytes(second.toPath()));

        settings.footerText.performClick();
        waitUntil(() -> "Sign out successfully".equals(snackbarText()));
        // Sign-out must clear the sign-in library's cached account, not only change the labels.
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        assertEquals(activity.getString(R.string.no_account_linked), settings.subtitleText.getText().toString());
        assertEquals("Sign in", settings.footerText.getText().toString());
    }

    @Test
    public void backUpWithoutAccountSaysNoAccountLinked() throws Exception {
        settings.titleText.performClick();
        waitUntil(() -> activity.getString(R.string.no_account_linked).equals(snackbarText()));
        // With no account linked, nothing at all may reach the server.
        assertTrue(server.paths().isEmpty());
    }

    @Test
    public void autoBackupSwitchDecidesThePeriodicBackup() throws Exception {
        signIn();
        // The content does not matter here; the test checks only whether the file reaches the
        // server.
        Files.write(new File(PdfFileUtils.getPdfDirectoryPath(activity), "auto.pdf").toPath(), new byte[]{37, 80});
        settings.toggle.performClick();
        // The switch starts on, so this first click turns automatic upload off. The default of
        // true makes the check fail if nothing was stored.
        assertFalse(AppUtils.preferences.getBoolean("isAutoUpload", true));
        runPeriodicBackup();
        // The worker ran and ended, yet uploaded nothing, because the preference is off.
        assertTrue(server.paths().isEmpty());

        settings.toggle.performClick();
        assertTrue(AppUtils.preferences.getBoolean("isAutoUpload", false));
        runPeriodicBackup();
        waitUntil(() -> server.paths().contains(FOLDER + "auto.pdf"));
    }

    /**
     * Runs the periodic backup that the app registered at start (UpdateManager) as WorkManager does once its
     * period has passed and its constraints are met, and waits for it to end.
     */
    private void runPeriodicBackup() throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(activity);
        waitUntil(() -> { // the app registers it from a thread of its own
            try {
                return !workManager.getWorkInfosForUniqueWork("upload_result_pdf_work_request").get().isEmpty();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // The id of the first work registered under the unique name is taken. It identifies the
        // work spec that the next steps rewrite and start.
        String id = workManager.getWorkInfosForUniqueWork("upload_result_pdf_work_request").get().get(0).getId().toString();
        // A period start time of 0 makes the period look elapsed, so the work is due. The DAO call
        // runs on a pool thread because Room rejects database queries on the main thread.
        CompletableFuture.runAsync(() -> workManager.getWorkDatabase().workSpecDao().setPeriodStartTime(id, 0)).get();
        AtomicBoolean ended = new AtomicBoolean();
        // The listener is registered before startWork so that the end of execution cannot be
        // missed.
        workManager.getProcessor().addExecutionListener((workSpecId, needsReschedule) -> ended.set(true));
        workManager.startWork(id);
        waitUntil(ended::get);
    }

    /** The text of the snackbar shown last, or null. */
    private String snackbarText() {
        View layout = find(activity.getWindow().getDecorView(), Snackbar.SnackbarLayout.class);
        TextView caption = layout == null ? null : (TextView) find(layout, TextView.class);
        return caption == null ? null : caption.getText().toString();
    }

    private static View find(View view, Class<?> type) {
        // Empty TextViews are passed over so that the search reaches the view that holds the
        // message.
        if (type.isInstance(view) && (!(view instanceof TextView) || ((TextView) view).length() > 0)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched from last to first, so the most recently added view, such as
            // the newest snackbar, is found first.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
