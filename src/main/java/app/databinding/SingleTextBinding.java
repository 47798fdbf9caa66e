/*
 * Binds a single text view to the label of a SingleLabelModel. The label is an ObservableField, so
 * setting a new model and changing the label both lead to a rebind. The dirty bits are 0x1 for a
 * label change, 0x2 for a new model and 0x4 for invalidate all, and any of them re-reads the label
 * in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.library.baseAdapters.BR;

import com.stock.sharedcode.widgets.CustomTextView;

import app.portfolio.SingleLabelModel;

public class SingleTextBinding extends ProfileItemBinding {
    
    public @NonNull final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public @NonNull final com.stock.sharedcode.widgets.CustomTextView titleText;
    
    public SingleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Local field count 1: the model's label is the one observed field, registered as local id
        // 0.
        super(bindingComponent, rootView, 1);
        // No id map is passed; the layout has only two tagged views, the root in slot 0 and the
        // text in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, rootView, 2, null, null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (CustomTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it falls inside the 0x7 mask used by
                // executeBindings.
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
        // Variable id 3 carries the model. Setting it marks 0x2 and schedules a bind; other ids
        // return false.
        if (3 == variableId) {
            this.profileModel = (SingleLabelModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileModelLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileModelLabel(ObservableField<String> ProfileModelLabel, int fieldId) {
        // A plain set() on the label reports BR._all, so it marks 0x1. Returning true requests the
        // rebind.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileModelLabelGet = null;
        SingleLabelModel profileModel = this.profileModel;

        // Each bit leads to the same work: re-register the label and re-read it. A null model or a
        // null label sets null text on titleText.
        if ((dirtyFlags & 0x7L) != 0) {

                ObservableField<String> profileModelLabel = null;
                if (profileModel != null) {
                    // read profileModel.label
                    profileModelLabel = profileModel.label;
                }
                // Passing the current label, or null, moves the observer off the previous model's
                // field.
                updateRegistration(0, profileModelLabel);
                if (profileModelLabel != null) {
                    profileModelLabelGet = profileModelLabel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, profileModelLabelGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
