/*
 * A Callable that opens a Drive file's content by id as an InputStream for the last signed-in
 * account. It returns null when no account is signed in or no Drive service is created. The
 * context is held through a WeakReference so a queued task does not keep it alive. The caller owns
 * the returned stream and must close it.
 */
package c.g.a.settings.drive;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.services.drive.Drive;

import app.ads.AppUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public class DriveFileDownloadTask implements Callable {
  public final WeakReference<Context> contextRef;
  public final String fileId;

  @Override
  public Object call() throws IOException {
    GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(this.contextRef.get());
    if (googleSignInAccount != null) {
      Context context = this.contextRef.get();
      String title = "Target and Entry Price";
      Drive driveService = AppUtils.createDriveService(context, googleSignInAccount, title);
      if (driveService != null) {
        // Fetches the file's media bytes rather than its metadata; an IOException from the request
        // propagates out of call().
        return driveService.files().get(this.fileId).executeMediaAsInputStream();
      }
    }

    return null;
  }

  public DriveFileDownloadTask(Context context, String fileId) {
    this.contextRef = new WeakReference<>(context);
    this.fileId = fileId;
  }
}
