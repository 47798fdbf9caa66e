/*
 * Binds five labels to a CalcItem: labelOne, labelThree and labelFive show its pvOfFcf,
 * estimatedFcf and year strings, while labelTwo and labelFour get fixed captions from string
 * resources. setVariable or a field change sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits, re-reads only the affected fields and writes
 * only the matching labels. Registration slots 0 to 2 tie each field to its bit, so onFieldChange
 * and executeBindings must agree on them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

import app.calc.pabrai.CalcItem;
import app.ui.util.StringUtils;

public class ValuationBinding5 extends FiveLabelBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * Bits: 0x1 estimatedFcf, 0x2 year, 0x4 pvOfFcf, 0x8 new view model, 0x10 full refresh.
     */
    public long dirtyFlags = -1;

    public ValuationBinding5(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    // Resolves the layout's views once and hands them to the base binding.
    private ValuationBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches every mask in executeBindings, and it is the only bit that writes
            // the fixed captions.
            dirtyFlags = 0x10L;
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
        // Only variable id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            this.mViewModel = (CalcItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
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
            case 0:
                // Slots 0 to 2 match the updateRegistration calls in executeBindings; fieldId 0 is
                // the whole-object change an ObservableField reports when set.
                return onChangeViewModelEstimatedFcf((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelYear((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPvOfFcf((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEstimatedFcf(ObservableField<String> ViewModelEstimatedFcf, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYear(ObservableField<String> ViewModelYear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPvOfFcf(ObservableField<String> ViewModelPvOfFcf, int fieldId) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEstimatedFcfGet = null;
        java.lang.String viewModelYearGet = null;
        java.lang.String viewModelPvOfFcfGet = null;
        CalcItem viewModel = this.mViewModel;

        // Example: a change to year sets 0x2, which matches 0x1a but neither 0x19 nor 0x1c, so
        // only year is re-read and only labelFive is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelEstimatedFcf = viewModel != null ? viewModel.estimatedFcf : null;
                // Re-registering follows a replaced view model to its new field, and drops the
                // observer when the model or field is null.
                updateRegistration(0, viewModelEstimatedFcf);
                viewModelEstimatedFcfGet = viewModelEstimatedFcf != null ? viewModelEstimatedFcf.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelYear = viewModel != null ? viewModel.year : null;
                updateRegistration(1, viewModelYear);
                viewModelYearGet = viewModelYear != null ? viewModelYear.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelPvOfFcf = viewModel != null ? viewModel.pvOfFcf : null;
                updateRegistration(2, viewModelPvOfFcf);
                viewModelPvOfFcfGet = viewModelPvOfFcf != null ? viewModelPvOfFcf.get() : null;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Each label write uses the same mask as its read above, so an unread field's null
            // placeholder is never written over existing text.
            TextViewBindingAdapter.setText(this.labelOne, viewModelPvOfFcfGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The captions depend on no model field, so they are written only on a full refresh;
            // each call gets its own StringBuilder and the " : " separator.
            StringBuilder builder = new StringBuilder();
            StringUtils.appendAndSetText(this.labelTwo, R.string.pv_of_fcf, builder, " : ", this.labelTwo);
            StringBuilder builder1 = new StringBuilder();
            StringUtils.appendAndSetText(this.labelFour, R.string.estimated_fcf, builder1, " : ", this.labelFour);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.labelThree, viewModelEstimatedFcfGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.labelFive, viewModelYearGet);
        }
    }
}
