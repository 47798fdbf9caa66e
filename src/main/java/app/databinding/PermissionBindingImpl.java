/*
 * Binds a permission dialog's header model to an icon, a message, a button text and two click
 * handlers. setHeader marks bit 0x8, the listeners on the model's iconRes, message and buttonText
 * fields mark 0x1, 0x2 and 0x4, and invalidateAll marks 0x10. executeBindings snapshots those bits
 * and updates only the views whose mask they touch, re-registering on each field it reads. The
 * button handler dismisses the dialog and then opens this app's system settings page or asks for
 * storage permissions, while the other handler dismisses and notifies the model's listener.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.opengo.stockmonitor.R;

import app.data.BaseActivity;
import permission.PermissionDialogViewModel;
import app.ui.util.StringUtils;

public class PermissionBindingImpl extends DetailHeaderBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expressions, placed at slots 5 to 7 and passed on to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 5);
        sViewsWithIds.put(R.id.dividerOne, 6);
        sViewsWithIds.put(R.id.requiredPermission, 7);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomImageView iconView;
    // listeners
    public app.databinding.PermissionBindingImpl.PermissionClickListener permissionListener;
    public app.databinding.PermissionBindingImpl.DialogDismissListener dismissListener;

    public PermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields are registered, as local ids 0 (iconRes), 1 (message) and 2
        // (buttonText), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[2]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[4]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[7]
            );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (com.stock.sharedcode.widgets.CustomImageView) bindings[1];
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside each mask used in executeBindings (0x19, 0x1a, 0x1c and 0x18),
                // so an invalidate refreshes every view and both listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the bound header variable
        if (3 == variableId) {
            setHeader((PermissionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable PermissionDialogViewModel Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Swapping the whole model marks 0x8, which also lies in every mask, because each
            // field must be re-read and re-registered from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration; an id outside 0 to 2 reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeHeaderMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHeaderButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderIconRes(androidx.databinding.ObservableField<java.lang.Integer> HeaderIconRes, int fieldId) {
        // A set on the field reports fieldId 0, and the true result makes the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderMessage(androidx.databinding.ObservableField<java.lang.String> HeaderMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderButtonText(androidx.databinding.ObservableField<java.lang.String> HeaderButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a field set during this pass sets
            // its bit again and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionDialogViewModel header = this.mHeader;
        java.lang.String headerButtonTextGet = null;
        java.lang.Integer headerIconResGet;
        app.databinding.PermissionBindingImpl.PermissionClickListener headerPermissionListener;
        app.databinding.PermissionBindingImpl.DialogDismissListener headerDismissListener;
        java.lang.String headerMessageGet;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is iconRes, header or invalidate. Example: only the message field changed, so
            // dirty is 0x2; this block and the icon update below are skipped while the 0x1a block
            // runs.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> headerIconRes = null;
                if (header != null) {
                    // read header.iconRes
                    headerIconRes = header.iconRes;
                }
                // Registration 0 follows the current iconRes field; a null header drops it and
                // leaves the icon value null.
                updateRegistration(0, headerIconRes);
                if(headerIconRes != null) {
                    // read header.iconRes.get()
                    headerIconResGet = headerIconRes.get();
                } else {
                    headerIconResGet = null;
                }
            } else {
                headerIconResGet = null;
            }
            // Listeners depend only on the header object, so a field change alone (bits 0x1 to
            // 0x4) never reaches this branch.
            if (((dirtyFlags & 0x18L) != 0) && header != null) {
                headerPermissionListener = permissionListener;
                if (headerPermissionListener == null) {
                    headerPermissionListener = new app.databinding.PermissionBindingImpl.PermissionClickListener();
                    permissionListener = headerPermissionListener;
                }
                // The cached listener objects are reused and only re-pointed at the new header.
                headerPermissionListener.value = header;
                headerDismissListener = dismissListener;
                if (headerDismissListener == null) {
                    headerDismissListener = new app.databinding.PermissionBindingImpl.DialogDismissListener();
                    dismissListener = headerDismissListener;
                }
                headerDismissListener.value = header;
            } else {
                headerPermissionListener = null;
                headerDismissListener = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> headerMessage = null;
                if (header != null) {
                    // read header.message
                    headerMessage = header.message;
                }
                updateRegistration(1, headerMessage);
                if(headerMessage != null) {
                    // read header.message.get()
                    headerMessageGet = headerMessage.get();
                } else {
                    headerMessageGet = null;
                }
            } else {
                headerMessageGet = null;
            }
            // Unlike the other reads, headerButtonTextGet has no else branch and relies on its
            // null initializer when this mask is clear.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> headerButtonText = null;
                if (header != null) {
                    // read header.buttonText
                    headerButtonText = header.buttonText;
                }
                updateRegistration(2, headerButtonText);
                if(headerButtonText != null) {
                    // read header.buttonText.get()
                    headerButtonTextGet = headerButtonText.get();
                }
            }
        } else {
            headerIconResGet = null;
            headerPermissionListener = null;
            headerMessageGet = null;
            headerDismissListener = null;
        }
        // When header is null both listeners are null here, which removes the handlers from both
        // text views.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleText.setOnClickListener(headerPermissionListener);
            this.valueText.setOnClickListener(headerDismissListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // titleText carries the button text and the permission click handler, while valueText
            // carries the dismiss handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, headerButtonTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Only an iconRes change, a new header or an invalidate redraws the image; the
            // resource id is null when header or iconRes is null.
            app.ads.AppUtils.bindImageResource(this.iconView, headerIconResGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, headerMessageGet);
        }
    }

    /**
     * Always dismisses the dialog first. showSettings takes precedence over dialogType, and a
     * dialogType other than 1 does nothing after the dismiss. header and its dialog must be
     * non-null, and so must activity on either branch.
     */
    public static class PermissionClickListener implements android.view.View.OnClickListener{
        /**
         * Set in executeBindings before the handler is installed, and must be non-null by the time
         * of a click.
         */
        public PermissionDialogViewModel value;

        @Override
        public void onClick(android.view.View view) {
            PermissionDialogViewModel header = this.value;
            header.dialog.dismiss();
            if (header.showSettings) {
                // open the app's system settings page; result arrives with request code 114
                BaseActivity activity = header.host;
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // The data URI names this app's own package, so the settings screen that opens is
                // this app's details page.
                intent.setData(Uri.parse(StringUtils.newBuilderFrom("package:").append(activity.getPackageName()).toString()));
                // The settings screen starts in its own task and is kept out of the history stack
                // and the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivityForResult(intent, 114);
            } else if (header.dialogType == 1) {
                // Requests write and read storage together under request code 113; the result
                // reaches the host activity's permission callback.
                ActivityCompat.requestPermissions(header.host,
                        new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"}, 113);
            }
        }
    }
    public static class DialogDismissListener implements android.view.View.OnClickListener{
        public PermissionDialogViewModel value;

        @Override
        public void onClick(android.view.View view) {
            PermissionDialogViewModel header = this.value;
            // The dialog is dismissed before the listener runs; both dialog and listener must be
            // non-null.
            header.dialog.dismiss();
            header.listener.onDismissed();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header.iconRes
        flag 1 (0x2L): header.message
        flag 2 (0x4L): header.buttonText
        flag 3 (0x8L): header
        flag 4 (0x10L): null
    flag mapping end*/
}
