/*
 * A Callable that returns the Drive folder File named folderName for the last signed-in account,
 * or null when no account is signed in. DriveResultCleanupTask chains two of these calls: first
 * the app folder, then a subfolder that uses the first result's id as parentId.
 */
package c.g.a.settings.drive;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import app.ads.AppUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Finds a Drive folder by name, creating it under the given parent (or root) when missing.
public class DriveFolderTask implements Callable {
  public final WeakReference<Context> contextRef;
  public final String folderName;
  public final String parentId;

  @Override
  public Object call() throws IOException {
    File targetFile = null;
    GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(this.contextRef.get());
    if (googleSignInAccount != null) {
      String title = "Target and Entry Price";
      Context context = this.contextRef.get();
      Drive driveService = AppUtils.createDriveService(context, googleSignInAccount, title);
      // Backslashes are doubled before quotes are escaped, so the escape backslashes added for
      // quotes are not doubled again: Q'1 becomes Q\'1 in the query. A null folderName becomes
      // "null".
      String escapedName = String.valueOf(folderName).replace("\\", "\\\\").replace("'", "\\'");
      // The search has no parent filter, so it returns the first folder with this name anywhere in
      // the user's Drive, whatever its parent.
      Drive.Files.List query = driveService.files().list().setQ("mimeType = 'application/vnd.google-apps.folder' and name = '" + escapedName + "' ");
      FileList result = query.setSpaces("drive").execute();
      if (result.getFiles().size() > 0) {
        targetFile = result.getFiles().get(0);
      } else {
        // A null parentId puts the new folder at the top level of the user's Drive.
        String parentFolderId = this.parentId != null ? this.parentId : "root";
        List<String> folderList = Collections.singletonList(parentFolderId);
        File targetFolder = (new File()).setParents(folderList).setMimeType("application/vnd.google-apps.folder").setName(folderName);
        targetFile = driveService.files().create(targetFolder).execute();
        // A null create result is turned into an IOException, so a signed-in call returns either a
        // folder or an exception.
        if (targetFile == null) {
          throw new IOException("Null result when requesting file creation.");
        }
      }
    }
    return targetFile;
  }

  public DriveFolderTask(Context context, String folderName, String parentId) {
    this.contextRef = new WeakReference<>(context);
    this.folderName = folderName;
    this.parentId = parentId;
  }
}
