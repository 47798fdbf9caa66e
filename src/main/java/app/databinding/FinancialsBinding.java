/*
 * Binds a three-text financial row from a ValuationRow. Its label, primaryValue and secondaryValue
 * are each an ObservableField<String>. Each field is watched in its own registration slot, and a
 * change sets only that field's bit, so executeBindings rewrites just the matching view. Setting a
 * new row (0x8) or calling invalidateAll (0x10) rewrites all three. The mapping is secondaryValue
 * to firstText, primaryValue to secondText and label to thirdText; the enterprise value and EBITDA
 * views are passed to TripleTextBinding but not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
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

import app.profit.valuation.ValuationRow;

public class FinancialsBinding extends TripleTextBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout rootLayout;
    static {
        // These two are located by view id; the other slots come from binding tags in the layout.
        viewIdMap.put(R.id.enterpriseValueText, 4);
        viewIdMap.put(R.id.ebitdaText, 5);
    }

    public FinancialsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped, 0 to 5, with 4 and 5 coming from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FinancialsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Three observable field slots, one each for label, primaryValue and secondaryValue.
        super(bindingComponent, root, 3
                , (CustomTextView) bindings[3], (CustomTextView) bindings[5], (CustomTextView) bindings[2],
                (CustomTextView) bindings[4], (CustomTextView) bindings[1]);
        // Clears the tags of the views that were found by tag.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the highest of five bits; with 0x8 for the row and 0x1, 0x2 and 0x4 for
                // the fields, 0x1f is the full mask.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((ValuationRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ValuationRow Financials) {
        // Stores the row without reading its fields; they are read and registered in
        // executeBindings.
        this.item = Financials;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots below: 0 label, 1 primaryValue, 2
        // secondaryValue.
        switch (localFieldId) {
            case 0 :
                // financials.label changed
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // financials.primaryValue changed
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // financials.secondaryValue changed
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String financialsSecondaryValueGet = null;
        String financialsPrimaryValueGet = null;
        ValuationRow financials = this.item;
        String financialsLabelGet = null;
        ObservableField<String> financialsSecondaryValue = null;
        ObservableField<String> financialsPrimaryValue = null;
        ObservableField<String> financialsLabel = null;

        // The outer guard passes on any of the five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is 0x10 | 0x8 | 0x1, so the label is reread only on a full invalidate, a
                // new row or a label change.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (financials != null) {
                                // read financials.label
                                financialsLabel = financials.label;
                        }
                        // When the row is null, registering null in slot 0 stops watching the old
                        // label.
                        updateRegistration(0, financialsLabel);

                        if (financialsLabel != null) {
                                // read financials.label.get()
                                financialsLabelGet = financialsLabel.get();
                        }
                }
                // 0x1a is 0x10 | 0x8 | 0x2. Example: only primaryValue changes, so the flags are
                // 0x2; this block runs (0x2 & 0x1a), while the label block (0x2 & 0x19) and the
                // secondary block (0x2 & 0x1c) are skipped.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (financials != null) {
                                // read financials.primaryValue
                                financialsPrimaryValue = financials.primaryValue;
                        }
                        updateRegistration(1, financialsPrimaryValue);

                        if (financialsPrimaryValue != null) {
                                // read financials.primaryValue.get()
                                financialsPrimaryValueGet = financialsPrimaryValue.get();
                        }
                }
                // 0x1c is 0x10 | 0x8 | 0x4.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (financials != null) {
                                // read financials.secondaryValue
                                financialsSecondaryValue = financials.secondaryValue;
                        }
                        updateRegistration(2, financialsSecondaryValue);

                        if (financialsSecondaryValue != null) {
                                // read financials.secondaryValue.get()
                                financialsSecondaryValueGet = financialsSecondaryValue.get();
                        }
                }
        }
        // firstText shows secondaryValue, not primaryValue. The view masks mirror the read masks
        // above, so a view is written only when its value was read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.firstText, financialsSecondaryValueGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.secondText, financialsPrimaryValueGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, financialsLabelGet);
        }
    }

}
