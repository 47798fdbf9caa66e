/*
 * Binds an image view to an integer held in an observable field of the settings model. setVariable
 * stores the model and marks bit 0x2, the field's listener marks 0x1 when its value is set, and
 * invalidateAll marks 0x4. Any of these makes executeBindings re-read settings.value, re-register
 * on it and pass the current integer to AppUtils.bindImageResource. Flag writes and the snapshot
 * taken in executeBindings share this object's lock, so a change arriving mid-pass sets a bit for
 * the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.portfolio.IntModel;

public class IconBindingImpl extends SettingsBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomImageView iconView;

    public IconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private IconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is registered, at local id 0, which is the id onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (com.stock.sharedcode.widgets.CustomImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 alone still falls inside the 0x7 mask,
                // so the image is rebound on the next pass.
                mDirtyFlags = 0x4L;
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
        // 3 is the id of the bound settings variable
        if (3 == variableId) {
            this.mSettings = (IntModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsValue(androidx.databinding.ObservableField<java.lang.Integer> SettingsValue, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set after this point survive for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> settingsValue = null;
        IntModel settings = this.mSettings;
        java.lang.Integer settingsValueGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (settings != null) {
                // read settings.value
                settingsValue = settings.value;
            }
            // Moves the change listener to the current field; when settings or its field is null
            // it only drops the old one, and settingsValueGet stays null.
            updateRegistration(0, settingsValue);


            if ((dirtyFlags & 0x7L) != 0) {
                if(settingsValue != null) {
                    // read settings.value.get()
                    settingsValueGet = settingsValue.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.ads.AppUtils.bindImageResource(this.iconView, settingsValueGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings.value
        flag 1 (0x2L): settings
        flag 2 (0x4L): null
    flag mapping end*/
}
