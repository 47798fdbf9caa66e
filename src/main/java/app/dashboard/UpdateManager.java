/*
 * Sets up in-app updates and a periodic background upload job for an activity. The constructor
 * creates the Play Core update manager, registers installListener and requests update info, whose
 * result InstallCheckSuccessListener handles on the main thread. It then starts a thread that
 * enqueues the upload work unless work with its tag is already running or queued. The
 * BillingManager receives this object as its Refreshable, and refresh calls into that manager's
 * client.
 */
package app.dashboard;

import android.app.Activity;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.ads.AppUtils;
import app.billing.BillingManager;
import app.billing.Refreshable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.stock.monitor.workmanager.UploadResultPdfWorkManager;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class UpdateManager implements Refreshable {
    public final ObservableBoolean updateDownloaded = new ObservableBoolean(false);

    public final InstallStateUpdatedListener installListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            // On DOWNLOADED the listener unregisters itself, so this toast shows at most once per
            // registration.
            if(state.installStatus() == InstallStatus.DOWNLOADED) {
                UpdateManager manager = UpdateManager.this;
                manager.appUpdateManager.unregisterListener(manager.installListener);
                AppUtils.showToast(UpdateManager.this.activity,"An update has been downloaded", Toast.LENGTH_LONG);
            }
        }
    };
    public final Activity activity;
    public final BillingManager billingManager;
    /**
     * Assigned once in the constructor and read by installListener and by
     * InstallCheckSuccessListener.
     */
    public AppUpdateManager appUpdateManager;

    public UpdateManager(Activity activity) {
        this.activity = activity;
        // Passing this from the constructor gives BillingManager an object whose appUpdateManager
        // is still unset at that moment.
        billingManager = new BillingManager(activity, this);
        // Creates instance of the manager.
        Task<AppUpdateInfo> appUpdateInfoTask = (appUpdateManager = AppUpdateManagerFactory.create(activity)).getAppUpdateInfo();

        // Before starting an update, register a listener for updates.
        appUpdateManager.registerListener(installListener);
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new InstallCheckSuccessListener(this));

        // The work lookup blocks on future.get, so it runs on its own thread instead of the thread
        // that calls this constructor.
        new Thread(() -> {
        boolean running = false, enqueued = false;

        // Extract the WorkStatus from each WorkInfo object; only the last one decides
        Future<List<WorkInfo>> future = WorkManager.getInstance(activity).getWorkInfosByTag("upload_result_pdf_work_request");

        try {
            List<WorkInfo> workInfos = future.get();
            for(WorkInfo workInfo : workInfos) {
                WorkInfo.State state = workInfo.getState();
                // Both flags are overwritten for each item, so with states RUNNING then SUCCEEDED
                // both end false and new work is enqueued.
                running = (state == WorkInfo.State.RUNNING);
                enqueued = (state == WorkInfo.State.ENQUEUED);
            }
        } catch (ExecutionException | InterruptedException e) {
            // If the lookup fails or is interrupted, both flags stay false and the work is
            // enqueued anyway.
            e.printStackTrace();
        }

        boolean hasEnqueued = running | enqueued;

        if(!hasEnqueued) {
            // The job runs only when the battery is not low, and it passes isAutoUploadCheck true
            // to UploadResultPdfWorkManager as input data.
            Constraints constraints = new Constraints.Builder()
                    .setRequiresBatteryNotLow(true).build();
            Data.Builder builder = new Data.Builder();
            builder.putBoolean("isAutoUploadCheck", true);

            // Repeats every three days under the same tag that the lookup above searches for.
            PeriodicWorkRequest workRequest =
                    new PeriodicWorkRequest.Builder(UploadResultPdfWorkManager.class, 3L, TimeUnit.DAYS)
                            .addTag("upload_result_pdf_work_request")
                            .setConstraints(constraints)
                            .setInputData(builder.build())
                            .build();

            // KEEP leaves any existing unique work of this name in place, so a second periodic job
            // is not added even when the tag check misses it.
            WorkManager.getInstance(this.activity)
                    .enqueueUniquePeriodicWork("upload_result_pdf_work_request", ExistingPeriodicWorkPolicy.KEEP, workRequest);
        }
        }).start();
    }

    @Override
    public void refresh() {
        // Does nothing when the billing manager is null.
        BillingManager billingManager = this.billingManager;
        if(billingManager != null)
            billingManager.billingClient.a();
    }
}
