/*
 * Restores PDF files from the user's Drive into the app's local PDF directory as a WorkManager
 * job. doWork gets the signed-in account and a Drive service, then looks up the "Target and Entry
 * Price" folder and the "Result Pdf" folder inside it. It blocks on each thread-pool future in
 * turn, because the second lookup needs the first folder's id. downloadFolderContents pages
 * through that folder's children and passes each one to downloadFile. downloadFile writes the file
 * locally unless a file of that name already exists or its path falls outside the directory.
 */
package com.stock.monitor.setting.drive;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.ThreadPool;
import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.log.ExceptionLogger;
import c.g.a.settings.drive.DriveFileDownloadTask;
import c.g.a.settings.drive.DriveFolderTask;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class RestoreResultPdfWorker extends Worker {

    @NonNull
    @Override
    public Result doWork() {
        // With no signed-in account or no Drive service, nothing is restored, but the job still
        // reports success.
        GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
        if (googleSignInAccount != null) {
            Drive googleDriveService = AppUtils.createDriveService(getApplicationContext(), googleSignInAccount, "Target and Entry Price");
            if (googleDriveService != null) {
                DriveFolderTask task = new DriveFolderTask(getApplicationContext(), "Target and Entry Price", null);
                Future<com.google.api.services.drive.model.File> submit = ThreadPool.executor.submit(task);

                try {
                    com.google.api.services.drive.model.File rootFolder = submit.get();
                    if (rootFolder != null) {
                        DriveFolderTask driveFolderTask = new DriveFolderTask(getApplicationContext(), "Result Pdf", rootFolder.getId());
                        Future<com.google.api.services.drive.model.File> directoryFuture = ThreadPool.executor.submit(driveFolderTask);
                        com.google.api.services.drive.model.File directoryFile = directoryFuture.get();
                        if (directoryFile != null) {
                            downloadFolderContents(googleDriveService, directoryFile);
                        }
                    }
                } catch (ExecutionException | InterruptedException e) {
                    ExceptionLogger.logException(e);
                }
            }
        }
        return Result.success();
    }

    public RestoreResultPdfWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }


    /**
     * Lists only the folder's direct children ("'id' in parents"), one page per request. Each
     * page's nextPageToken feeds the next request, and a null token ends the loop. An IOException
     * stops the listing, and files already written from earlier pages stay on disk.
     */
    public final void downloadFolderContents(Drive googleDriveService, com.google.api.services.drive.model.File folder) {
        try {
            String pageToken = null;
            do {
                // Query to list files and folders in the specified folder
                FileList result = googleDriveService.files().list()
                        .setQ("'" + folder.getId() + "' in parents")
                        .setFields("nextPageToken, files(id, name,size,createdTime,modifiedTime,starred,mimeType)")
                        .setSpaces("drive")
                        .setPageToken(pageToken)
                        .execute();

                if (result == null) return;
                List<com.google.api.services.drive.model.File> files = result.getFiles();
                if (files != null && files.size() > 0) {
                    for (com.google.api.services.drive.model.File file : files) {
                        downloadFile(file);
                    }
                }
                pageToken = result.getNextPageToken();
            } while (pageToken != null);
        } catch (IOException e) {
            ExceptionLogger.logException(e);
        }
    }

    public final void downloadFile(com.google.api.services.drive.model.File fileItem) {
        String directoryPath = PdfFileUtils.getPdfDirectoryPath(getApplicationContext());
        java.io.File file = new java.io.File(directoryPath + fileItem.getName());
        try {
            // Example: if the directory path is "/x/pdf/", a Drive name of "../a.pdf" resolves to
            // "/x/a.pdf". That fails the check, so the item is skipped.
            if (!isInsideDirectory(new java.io.File(directoryPath), file)) {
                return;
            }
        } catch (IOException e) {
            ExceptionLogger.logException(e);
            return;
        }
        // Existing local files are not overwritten, so a rerun only fetches names that are still
        // missing.
        if (!file.exists()) {
            DriveFileDownloadTask downloadTask = new DriveFileDownloadTask(getApplicationContext(), fileItem.getId());
            Future<InputStream> future = ThreadPool.executor.submit(downloadTask);
            if (future != null) {
                try (InputStream inputStream = future.get();
                     OutputStream outputStream = new FileOutputStream(file)) {
                    // Copies in chunks of 1024 * 16 = 16384 bytes; read returns -1 at end of
                    // stream, which ends the loop.
                    byte[] buffer = new byte[1024 * 16];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                } catch (Exception e) {
                    // The partial file must go, because the exists check above would otherwise
                    // skip this name on every later run.
                    file.delete();
                    ExceptionLogger.logException(e);
                }
            }
        }
    }

    /**
     * Compares canonical paths, so ".." segments are resolved first. The separator is appended so
     * that a sibling with the same prefix fails: "/x/pdfs/a.pdf" starts with "/x/pdf" but not with
     * "/x/pdf/".
     */
    private static boolean isInsideDirectory(java.io.File directory, java.io.File file) throws IOException {
        String directoryPath = directory.getCanonicalPath();
        if (!directoryPath.endsWith(java.io.File.separator)) {
            directoryPath = directoryPath + java.io.File.separator;
        }
        return file.getCanonicalPath().startsWith(directoryPath);
    }
}
