/*
 * A Runnable that deletes the Drive copy of a local file from the "Result Pdf" subfolder of the
 * app folder. It resolves the app folder and then that subfolder with DriveFolderTask on the
 * shared ThreadPool executor, blocking on each Future; either folder is created if it is missing.
 * It then looks up the file by name inside the subfolder and deletes the first match. Failures are
 * logged rather than thrown, and nothing happens without an account or a Drive service.
 */
package c.g.a.settings.drive;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import app.ThreadPool;
import app.ads.AppUtils;
import app.log.ExceptionLogger;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

// Deletes the Drive copy of the file from the "Result Pdf" folder.
public class DriveResultCleanupTask implements Runnable {
  public final WeakReference<Context> contextRef;
  public final File file;

  @Override
  public void run() {
    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.contextRef.get());
    if (account != null) {
      Drive driveService = AppUtils.createDriveService(this.contextRef.get(), account, "Target and Entry Price");
      if (driveService != null) {
        DriveFolderTask folderTask = new DriveFolderTask(this.contextRef.get(), "Target and Entry Price", null);
        ExecutorService executor = ThreadPool.executor;
        // Awaited straight away, because the second lookup needs the app folder's id as its
        // parent.
        Future future = executor.submit(folderTask);

        try {
          com.google.api.services.drive.model.File appFolder =
            (com.google.api.services.drive.model.File) future.get();
          if (appFolder != null) {
            com.google.api.services.drive.model.File resultFolder =
              (com.google.api.services.drive.model.File) executor.submit(new DriveFolderTask(this.contextRef.get(),
                "Result Pdf", appFolder.getId())).get();
            if (resultFolder != null) {
              String fileId = this.findFileIdByName(driveService, resultFolder.getId());
              // findFileIdByName returns "" when there is no match, so nothing is deleted in that
              // case.
              if (!TextUtils.isEmpty(fileId)) {
                driveService.files().delete(fileId).execute();
              }
            }
          }
        } catch (ExecutionException | InterruptedException | IOException e) {
          ExceptionLogger.logException(e);
        }
      }
    }
  }

  /**
   * Returns the id of the first file directly inside parentId whose name equals the local file's
   * name, or "" when there is none.
   */
  public final String findFileIdByName(Drive service, String parentId) throws IOException {
    // Uses the same escaping order as DriveFolderTask: backslashes first, then single quotes.
    String escapedName = this.file.getName().replace("\\", "\\\\").replace("'", "\\'");
    // For parentId "abc" and a file named r.pdf, this gives "'abc' in parents and name='r.pdf'".
    String query = String.format("'%s' in parents and name='%s'", parentId, escapedName);
    Drive.Files.List list = service.files().list().setSpaces("drive");
    if (query != null && query.length() > 0) {
      list.setQ(query);
    }
    FileList fileList = list.execute();
    if (fileList != null && !fileList.getFiles().isEmpty()) {
      return fileList.getFiles().get(0).getId();
    }
    return "";
  }

  public DriveResultCleanupTask(Context context, File file) {
    this.contextRef = new WeakReference<>(context);
    this.file = file;
  }
}
