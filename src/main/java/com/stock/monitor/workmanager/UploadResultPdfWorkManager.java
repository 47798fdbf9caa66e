/*
 * Uploads the app's local PDF files to the "Result Pdf" folder inside "Target and Entry Price" on
 * the user's Drive as a WorkManager job. doWork checks the upload switch, the network and the
 * sign-in, then sorts the files with FileDateComparator. It resolves the two folders one after the
 * other on the thread pool, then submits one upload task per file to that same pool.
 */
package com.stock.monitor.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.ThreadPool;
import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.log.ExceptionLogger;
import c.g.a.settings.drive.DriveFolderTask;
import c.g.a.settings.drive.DriveUploadTask;
import app.file.sort.FileDateComparator;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class UploadResultPdfWorkManager extends Worker {

    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        boolean isPreviousBackupCheck = inputData!=null && inputData.getBoolean("isAutoUploadCheck",false);
        // The preference is read only when the input flag is set. Example: flag true with
        // "isAutoUpload" false gives false, and nothing is uploaded. A missing flag gives true
        // whatever the preference holds, and an unset preference counts as true.
        boolean isAutoUpload = !isPreviousBackupCheck || AppUtils.preferences.getBoolean("isAutoUpload", true);

        if (isAutoUpload) {
            boolean isNetConnected = AppUtils.isNetworkConnected(getApplicationContext());
            if (isNetConnected) {
                GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
                if (googleSignInAccount != null) {
                    List<File> pdfFiles = PdfFileUtils.findPdfFiles(getApplicationContext());
                    if (pdfFiles.size() > 0) {
                        // The sort sets the order in which the upload tasks are submitted.
                        Collections.sort(pdfFiles, FileDateComparator.INSTANCE);
                        DriveFolderTask task = new DriveFolderTask(getApplicationContext(), "Target and Entry Price", null);
                        Future<com.google.api.services.drive.model.File> submit = ThreadPool.executor.submit(task);
                        try {
                            // Each get() blocks until that folder lookup finishes; the second
                            // lookup needs the root folder's id.
                            com.google.api.services.drive.model.File rootFolder = submit.get();
                            if (rootFolder != null) {
                                DriveFolderTask driveFolderTask = new DriveFolderTask(getApplicationContext(), "Result Pdf", rootFolder.getId());
                                Future<com.google.api.services.drive.model.File> directoryFuture = ThreadPool.executor.submit(driveFolderTask);
                                com.google.api.services.drive.model.File resultFolder = directoryFuture.get();
                                if (resultFolder != null) {
                                    for (File file : pdfFiles) {
                                        if (file != null) {
                                            DriveUploadTask driveUploadTask = new DriveUploadTask(getApplicationContext(), resultFolder.getId(), file);
                                            // The futures are not kept, so doWork returns without
                                            // waiting for the uploads and never sees their
                                            // results.
                                            ThreadPool.executor.submit(driveUploadTask);
                                        }
                                    }
                                }
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            ExceptionLogger.logException(e);
                        }
                    }
                }
            }
        }


        // Every path ends here with success, including skipped and failed runs.
        return Result.success();
    }

    public UploadResultPdfWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
