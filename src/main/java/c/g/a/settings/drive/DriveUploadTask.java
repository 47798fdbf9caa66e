/*
 * A Runnable that uploads a local PDF for the last signed-in account. If Drive already holds a PDF
 * with the same name, it replaces the first match's content; otherwise it creates a new file under
 * parentId. Without an account or a Drive service it does nothing, and any failure is logged
 * rather than thrown.
 */
package c.g.a.settings.drive;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import app.ads.AppUtils;
import app.log.ExceptionLogger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;

// Uploads a PDF to Drive, replacing the content of an existing file with the same name.
public class DriveUploadTask implements Runnable {
  public final WeakReference<Context> contextRef;
  public final String parentId;
  public final File file;

  @Override
  public void run() {
    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.contextRef.get());
    if (account != null) {
      String title = "Target and Entry Price";
      Drive driveService = AppUtils.createDriveService(this.contextRef.get(), account, title);
      if (driveService != null) {
        try {
          Drive.Files files = driveService.files();
          // Backslashes are doubled before single quotes are escaped, so the quote escapes are not
          // doubled again.
          String escapedName = this.file.getName().replace("\\", "\\\\").replace("'", "\\'");
          // The search filters by name and PDF type only, not by parent. A same-named PDF in any
          // folder is the one updated, and parentId is then not used.
          Drive.Files.List listQuery = files.list().setQ("mimeType = 'application/pdf' and name = '" + escapedName + "' ");
          FileList fileList = listQuery.setSpaces("drive").execute();
          AbstractGoogleClientRequest request;
          if (fileList.getFiles().size() > 0) {
            // This metadata object carries only the name, so the update changes the content and
            // name and leaves the other metadata as it was.
            com.google.api.services.drive.model.File updatedFile = new com.google.api.services.drive.model.File();
            updatedFile.setName(this.file.getName());
            FileContent mediaContent = new FileContent("application/pdf", this.file);
            // setFields("id") limits the response to the file id.
            request = files.update(fileList.getFiles().get(0).getId(), updatedFile, mediaContent).setFields("id");
          } else {
            com.google.api.services.drive.model.File newFile = new com.google.api.services.drive.model.File();
            newFile.setName(this.file.getName());
            newFile.setParents(Collections.singletonList(this.parentId));
            FileContent mediaContent = new FileContent("application/pdf", this.file);
            // The new file is placed under parentId, and the response includes its id and parents.
            request = files.create(newFile, mediaContent).setFields("id, parents");
          }

          // Runs either the update or the create request; the response is not used.
          request.execute();
        } catch (Exception e) {
          ExceptionLogger.logException(e);
        }
      }
    }

  }

  public DriveUploadTask(Context context, String parentId, File file) {
    this.contextRef = new WeakReference<>(context);
    this.parentId = parentId;
    this.file = file;
  }
}
