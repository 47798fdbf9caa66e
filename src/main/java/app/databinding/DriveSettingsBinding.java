/*
 * Binds a settings screen to a DriveAccountViewModel. The sign-in label, account name and
 * auto-upload flag are observed fields, and the view model also supplies the switch listener and
 * the target of three click actions. setItemData or a field change sets a bit in dirtyFlags and
 * requests a rebind; executeBindings snapshots and clears the bits and updates only the matching
 * views. The three nested listeners are created once, re-pointed at the current view model on each
 * rebind, and check connectivity and sign-in state before acting.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.material.snackbar.Snackbar;
import com.opengo.stockmonitor.R;
import com.stock.monitor.setting.drive.RestoreResultPdfWorker;
import com.stock.monitor.workmanager.UploadResultPdfWorkManager;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ThreadPool;
import app.ads.AppUtils;
import c.g.a.settings.SettingsListBinder;
import c.g.a.settings.drive.DriveAccountViewModel;

public class DriveSettingsBinding extends SwitchListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Views that have ids but no bound expressions get fixed slots 6 to 13 in the bindings
        // array, after the slots 0 to 5 used by bound views.
        sViewsWithIds.put(R.id.fixedView, 6);
        sViewsWithIds.put(R.id.dividerOne, 7);
        sViewsWithIds.put(R.id.linkDrive, 8);
        sViewsWithIds.put(R.id.signInOutBarrier, 9);
        sViewsWithIds.put(R.id.signInOutDivider, 10);
        sViewsWithIds.put(R.id.autoBackupDivider, 11);
        sViewsWithIds.put(R.id.backupNowDivider, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }

    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * Created lazily in executeBindings and kept for the binding's lifetime; on later rebinds only
     * their value field is replaced.
     */
    public DriveSettingsBinding.DriveSignInClickListener driveSignInListener;
    public DriveSettingsBinding.RestoreClickListener restoreListener;
    public DriveSettingsBinding.UploadClickListener uploadListener;

    /**
     * Bits: 0x1 sign-in label, 0x2 account name, 0x4 auto-upload flag, 0x10 new view model, 0x20
     * full refresh.
     */
    public long dirtyFlags = -1;

    public DriveSettingsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, DriveSettingsBinding.sViewsWithIds));
    }

    // Resolves the layout's views once and hands them to the base binding.
    private DriveSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast must match the view type the layout places at that slot, in the order the base
        // constructor takes its parameters.
        super(bindingComponent, root, 3
                , (View) bindings[11], (SwitchCompat) bindings[3], (CustomTextView) bindings[4], (View) bindings[12]
                , (View) bindings[7], (ConstraintLayout) bindings[6], (CustomTextView) bindings[8], (CustomTextView) bindings[1]
                , (RecyclerView) bindings[13], (CustomTextView) bindings[2], (Barrier) bindings[9], (View) bindings[10]
                , (CustomTextView) bindings[5]);
        this.toggle.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 goes to setConfig and id 1 to setItemData; any other id returns false.
        if (3 == variableId) {
            setConfig((SettingsListBinder) variable);
        } else if (1 == variableId) {
            setItemData((DriveAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(@Nullable SettingsListBinder Config) {
    }

    @Override
    public void setItemData(@Nullable DriveAccountViewModel ItemData) {
        // Only the reference is stored here; its observed fields are registered on the next
        // executeBindings pass, not now.
        this.mItemData = ItemData;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slots 0 to 2 match the updateRegistration calls in executeBindings; fieldId 0 is
                // the whole-object change an observable reports when set.
                return onChangeItemDataSignInLabel((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemDataAccountName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemDataAutoUpload((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemDataSignInLabel(ObservableField<String> ItemDataSignInLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDataAccountName(ObservableField<String> ItemDataAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDataAutoUpload(ObservableBoolean ItemDataAutoUpload, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets new
            // bits and triggers another pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemDataSignInLabelGet = null;
        java.lang.String itemDataAccountNameGet = null;
        CompoundButton.OnCheckedChangeListener itemDataSwitchListenerTyped = null;
        DriveSettingsBinding.DriveSignInClickListener itemViewModelDriveSignInViewModel = null;
        boolean itemDataAutoUploadGet = false;
        DriveAccountViewModel itemData = this.mItemData;
        DriveSettingsBinding.RestoreClickListener itemViewModelDriveRestoreViewModel = null;
        DriveSettingsBinding.UploadClickListener itemViewModelDriveUploadViewModel = null;

        // 0x37 gathers every bit that needs a fresh read. 0x31 is 0x20|0x10|0x1, so a sign-in
        // label change alone re-reads just that label and leaves the account name and switch
        // untouched.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> itemDataSignInLabel = itemData != null ? itemData.signInLabel : null;
                updateRegistration(0, itemDataSignInLabel);
                itemDataSignInLabelGet = itemDataSignInLabel != null ? itemDataSignInLabel.get() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> itemDataAccountName = itemData != null ? itemData.accountName : null;
                updateRegistration(1, itemDataAccountName);
                itemDataAccountNameGet = itemDataAccountName != null ? itemDataAccountName.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean itemDataAutoUpload = itemData != null ? itemData.autoUpload : null;
                updateRegistration(2, itemDataAutoUpload);
                // A null view model or null field reads as false, so the switch is shown
                // unchecked.
                itemDataAutoUploadGet = itemDataAutoUpload != null && itemDataAutoUpload.get();
            }
            // With a null view model this block is skipped, so the click listeners set below are
            // null and clear the earlier ones.
            if ((dirtyFlags & 0x30L) != 0 && itemData != null) {
                if (driveSignInListener == null) {
                    driveSignInListener = new DriveSettingsBinding.DriveSignInClickListener();
                }
                // The existing listener instance is re-pointed rather than replaced, so the views
                // keep the same object across rebinds.
                driveSignInListener.value = itemData;
                itemViewModelDriveSignInViewModel = driveSignInListener;

                if (restoreListener == null) {
                    restoreListener = new DriveSettingsBinding.RestoreClickListener();
                }
                restoreListener.value = itemData;
                itemViewModelDriveRestoreViewModel = restoreListener;

                if (uploadListener == null) {
                    uploadListener = new DriveSettingsBinding.UploadClickListener();
                }
                uploadListener.value = itemData;
                itemViewModelDriveUploadViewModel = uploadListener;

                itemDataSwitchListenerTyped = itemData.switchListener;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (toggle != null) {
                // setChecked runs before the switch listener is attached in this pass, so a
                // listener attached here does not receive the state written now.
                toggle.setChecked(itemDataAutoUploadGet);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null switch listener leaves whatever listener the toggle already has in place,
            // unlike the click listeners below, which are overwritten even with null.
            if (toggle != null && itemDataSwitchListenerTyped != null) {
                toggle.setOnCheckedChangeListener(itemDataSwitchListenerTyped);
            }
            // The title starts an upload, the footer (which also shows the sign-in label) signs in
            // or runs the account task, and the action text starts a restore.
            titleText.setOnClickListener(itemViewModelDriveUploadViewModel);

            footerText.setOnClickListener(itemViewModelDriveSignInViewModel);
            actionText.setOnClickListener(itemViewModelDriveRestoreViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemDataAccountNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, itemDataSignInLabelGet);
        }
    }

    // Listener Stub Implementations
    public static class DriveSignInClickListener implements android.view.View.OnClickListener {
        public DriveAccountViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            DriveAccountViewModel value = this.value;
            // value is set before this listener is attached, because executeBindings only attaches
            // it for a non-null view model.
            if (AppUtils.isNetworkConnected(value.activity)) {
                if (GoogleSignIn.getLastSignedInAccount(value.activity) == null) {
                    GoogleSignInClient client = AppUtils.getGoogleSignInClient(value.activity);
                    // With no signed-in account, the sign-in intent is started for a result, which
                    // returns to the activity's onActivityResult under request code 116.
                    value.activity.startActivityForResult(client.getSignInIntent(), 116);
                } else {
                    // Already signed in: run the account task in the background.
                    DriveAccountViewModel.SignOutTask task = value.new SignOutTask();
                    // SignOutTask is an inner class, so it is built on this view model instance
                    // through value.new and handed to ThreadPool.executor.
                    ThreadPool.executor.submit(task);
                }
            } else {
                app.AppUtils.showSnackbar(value.activity, "Not connected to internet", Snackbar.LENGTH_SHORT);
            }
        }
    }

    public static class RestoreClickListener implements android.view.View.OnClickListener {
        public DriveAccountViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            DriveAccountViewModel value = this.value;
            Activity activity;
            String message;
            // Three outcomes share one snackbar: offline, no signed-in account, or restore
            // enqueued; only the signed-in case enqueues RestoreResultPdfWorker as a one-time job.
            if (AppUtils.isNetworkConnected(value.activity)) {
                if (GoogleSignIn.getLastSignedInAccount(value.activity) != null) {
                    WorkRequest request = new OneTimeWorkRequest.Builder(RestoreResultPdfWorker.class).build();
                    WorkManager.getInstance(value.activity).enqueue(request);
                    activity = value.activity;
                    message = "Restore started";
                } else {
                    activity = value.activity;
                    message = activity.getResources().getString(R.string.no_account_linked);
                }
            } else {
                activity = value.activity;
                message = "Not connected to internet";
            }
            app.AppUtils.showSnackbar(activity, message, Snackbar.LENGTH_SHORT);
        }
    }

    public static class UploadClickListener implements android.view.View.OnClickListener {
        public DriveAccountViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            DriveAccountViewModel value = this.value;
            Activity activity;
            String message;
            if (AppUtils.isNetworkConnected(value.activity)) {
                if (GoogleSignIn.getLastSignedInAccount(value.activity) != null) {
                    Data.Builder builder = new Data.Builder();
                    // The upload worker receives isAutoUploadCheck as false in its input data.
                    builder.putBoolean("isAutoUploadCheck", false);
                    WorkRequest request = new OneTimeWorkRequest.Builder(UploadResultPdfWorkManager.class)
                            .setInputData(builder.build()).build();
                    WorkManager.getInstance(value.activity).enqueue(request);
                    activity = value.activity;
                    message = "Upload started";
                } else {
                    activity = value.activity;
                    message = activity.getResources().getString(R.string.no_account_linked);
                }
            } else {
                activity = value.activity;
                message = "Not connected to internet";
            }
            // The message follows the same three branches as the restore listener: offline, no
            // linked account, or upload started.
            app.AppUtils.showSnackbar(activity, message, Snackbar.LENGTH_SHORT);
        }
    }
}
