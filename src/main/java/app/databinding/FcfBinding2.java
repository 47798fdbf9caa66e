/*
 * Shows a DcfRow in a five-text summary: the present value goes to titleText, the estimated FCF to
 * valueText and the year to footerText. subtitleText and labelText get fixed resource labels.
 * Field changes and setVariable only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, re-registers the three observed fields and writes only the
 * views whose mask matches. Bit 0x8 marks a new row and 0x10 a full refresh, which is the only
 * case that rewrites the fixed labels.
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

import app.dcf.ui.DcfRow;
import app.ui.util.StringUtils;

public class FcfBinding2 extends SummaryTextBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;

    public FcfBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped. Indexes 5 down to 1 go to the superclass, and index 0 is the
        // coordinator root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FcfBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 equals the number of listener slots (0 to 2) registered in executeBindings.
        super(bindingComponent, root, 3
                , (CustomTextView) bindings[5], (CustomTextView) bindings[4], (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
        titleText.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        labelText.setTag(null);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        footerText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces pending bits with 0x10. Every mask below includes 0x10,
                // so all five texts are rewritten.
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
        // Only variable id 3 is accepted. Storing a new row sets 0x8, which every field mask
        // includes, so all three row-driven texts are recomputed against it.
        if (3 == variableId) {
            this.mSummary = (DcfRow) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        // Slots 0, 1 and 2 are estimatedFcf, year and presentValue, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryEstimatedFcf((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSummaryYear((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSummaryPresentValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryEstimatedFcf(ObservableField<String> SummaryEstimatedFcf, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets the dirty bit. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryYear(ObservableField<String> SummaryYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryPresentValue(ObservableField<String> SummaryPresentValue, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change during the bind schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DcfRow Summary = this.mSummary;
        String summaryPresentValueGet = null;
        String summaryEstimatedFcfGet;
        String summaryYearGet;
        // 0x1f covers all five bits. When none is set, nothing is read and every text keeps its
        // value.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 is estimatedFcf (0x1), row (0x8) and refresh (0x10). A year-only change (0x2)
            // skips this block.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<String> SummaryEstimatedFcf;
                if (Summary != null) {
                    SummaryEstimatedFcf = Summary.estimatedFcf;
                } else {
                    SummaryEstimatedFcf = null;
                }
                updateRegistration(0, SummaryEstimatedFcf);
                if (SummaryEstimatedFcf != null) {
                    summaryEstimatedFcfGet = SummaryEstimatedFcf.get();
                } else {
                    summaryEstimatedFcfGet = null;
                }
            } else {
                // This null is never displayed, because valueText is only written under the same
                // 0x19 mask.
                summaryEstimatedFcfGet = null;
            }
            // 0x1a is year, row and refresh. For example, dirty 0x2 touches only the year and
            // footerText.
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<String> SummaryYear;
                if (Summary != null) {
                    SummaryYear = Summary.year;
                } else {
                    SummaryYear = null;
                }
                updateRegistration(1, SummaryYear);
                if (SummaryYear != null) {
                    summaryYearGet = SummaryYear.get();
                } else {
                    summaryYearGet = null;
                }
            } else {
                summaryYearGet = null;
            }
            // 0x1c is presentValue, row and refresh. Slot 2 follows the current row's presentValue
            // field, or is dropped when there is no row.
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<String> SummaryPresentValue;
                if (Summary != null) {
                    SummaryPresentValue = Summary.presentValue;
                } else {
                    SummaryPresentValue = null;
                }
                updateRegistration(2, SummaryPresentValue);
                if (SummaryPresentValue != null) {
                    summaryPresentValueGet = SummaryPresentValue.get();
                }
            }
        } else {
            summaryEstimatedFcfGet = null;
            summaryYearGet = null;
        }
        // The present value is shown in titleText, not valueText.
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, summaryPresentValueGet);
        }
        // No field or row bit is 0x10, so the labels are written only on a full refresh. They do
        // not depend on the row.
        if ((dirtyFlags & 0x10L) != 0L) {
            // static labels: resource text followed by " : "
            CustomTextView subtitleText = this.subtitleText;
            StringBuilder builder = new StringBuilder();
            StringUtils.appendAndSetText(this.subtitleText, R.string.pv_of_fcf, builder, " : ", subtitleText);
            CustomTextView labelText = this.labelText;
            StringBuilder builder1 = new StringBuilder();
            StringUtils.appendAndSetText(this.labelText, R.string.estimated_fcf, builder1, " : ", labelText);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // The estimated FCF goes to valueText. The year goes to footerText just below, under
            // its own mask.
            TextViewBindingAdapter.setText(this.valueText, summaryEstimatedFcfGet);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, summaryYearGet);
        }
    }

    /**
     * Every bit starts set, so the binding reports pending work until the first pass clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary.estimatedFcf
        flag 1 (0x2L): summary.year
        flag 2 (0x4L): summary.presentValue
        flag 3 (0x8L): summary
        flag 4 (0x10L): invalidate all
    */
}
