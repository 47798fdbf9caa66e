package app.pdf.action;

import app.SnackbarTask;
import app.ThreadPool;
import app.pdf2.PdfListFragment;
import c.g.a.settings.drive.DriveResultCleanupTask;
import app.viewmodel.dialog.DialogCallback;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.snackbar.Snackbar;
import com.opengo.stockmonitor.R;

import java.io.File;

/**
 * DialogCallback implementation to perform share action on pdf files.
 * Share action gets triggered on confirm in the dialog.
 */
public class SharePdfAction implements DialogCallback {

  public final PdfOptionsModel options;

  @Override
  public void onConfirm()
  {
    /**
     * Validation to check that account linked or not.
     * Shares file in drive account if linked.
     */
    GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(options.activity);
    // Without a signed-in account the file is not uploaded; only a snackbar is shown, posted to
    // the UI thread.
    if(lastSignedInAccount!=null) {
      DriveResultCleanupTask driveTask = new DriveResultCleanupTask(options.activity, options.file);
      ThreadPool.executor.submit(driveTask);
    }else {
      options.activity.runOnUiThread(new SnackbarTask(options.activity, Snackbar.LENGTH_SHORT,
          options.activity.getResources().getString(R.string.no_account_linked)));
    }
    /**
     * Deletes the local file and reloads the list.
     */
    File file = options.file;
    // Runs in both branches. The list reloads only if the delete succeeds, and the listener must
    // be a PdfListFragment or the cast throws.
    boolean isDeleted = file!=null && file.exists() ? file.delete() : false;
    if (isDeleted) {
      PdfListFragment fragment = (PdfListFragment) options.listener;
      PdfListFragment.LoadFilesTask task = fragment.new LoadFilesTask();
      ThreadPool.executor.submit(task);
    }
  }

  @Override public void cancel()
  {
    /**
     * Empty implementation.
     */
  }

  public SharePdfAction(PdfOptionsModel options)
  {
    this.options = options;
  }

}
