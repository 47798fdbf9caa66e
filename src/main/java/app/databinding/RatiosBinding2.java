/*
 * Shows seven observed string values of a ParagItem in seven text views inside a coordinator
 * layout. Each ObservableField gets its own observer slot (0 to 6) that sets one dirty bit from
 * 0x1 to 0x40. setVariable sets 0x80 and invalidateAll sets 0x100. executeBindings builds each
 * field's mask from its own bit plus 0x80 and 0x100, so a single field change re-reads one field
 * and touches one view, while an item swap or full refresh rewrites all seven. There are no static
 * texts, colors or listeners.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.parag.ui.ParagItem;

import com.stock.sharedcode.widgets.CustomTextView;

public class RatiosBinding2 extends StatementDetailBinding  {

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Eight views are mapped: the root at 0 and the seven text views at 1 to 7.
     */
    public RatiosBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    /**
     * The seven text views go to the superclass in its parameter order, which does not follow
     * their array index. The 7 passed to super is the count of observer slots used in
     * executeBindings.
     */
    private RatiosBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 7
              , (CustomTextView) bindings[5]
              , (CustomTextView) bindings[4]
              , (CustomTextView) bindings[3]
              , (CustomTextView) bindings[2]
              , (CustomTextView) bindings[7]
              , (CustomTextView) bindings[6]
              , (CustomTextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.amountText.setTag(null);
        this.totalText.setTag(null);
        this.rootLayout= (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
	
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, so right after construction it is true until the first
     * executeBindings.
     */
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
        // Id 3 swaps the item and sets 0x80, which every read mask includes, so all seven values
        // are re-read, or set to null, on the next pass. Any other id returns false.
        if (3 == variableId) {
            this.statementState = (ParagItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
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
        // Slot order: 0 terminalValue, 1 growthRate, 2 marginOfSafety, 3 intrinsicValue, 4
        // discountRate, 5 cashFlow, 6 presentValue. This is not the order in which the views are
        // filled.
        switch (localFieldId) {
            case 0 :
                return onChangeStatementStateTerminalValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatementStateGrowthRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStatementStateMarginOfSafety((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStatementStateIntrinsicValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStatementStateDiscountRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStatementStateCashFlow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStatementStatePresentValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to field id 0, the whole-value change, and ORs in its own bit
     * under the lock. The bit is 1 shifted left by the slot number, for example slot 6 gives 0x40.
     */
    private boolean onChangeStatementStateTerminalValue(androidx.databinding.ObservableField<java.lang.String> StatementStateTerminalValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatementStateGrowthRate(androidx.databinding.ObservableField<java.lang.String> StatementStateGrowthRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatementStateMarginOfSafety(androidx.databinding.ObservableField<java.lang.String> StatementStateMarginOfSafety, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatementStateIntrinsicValue(androidx.databinding.ObservableField<java.lang.String> StatementStateIntrinsicValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatementStateDiscountRate(androidx.databinding.ObservableField<java.lang.String> StatementStateDiscountRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatementStateCashFlow(androidx.databinding.ObservableField<java.lang.String> StatementStateCashFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatementStatePresentValue(androidx.databinding.ObservableField<java.lang.String> StatementStatePresentValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        java.lang.String statementStateTerminalValue = null;
        java.lang.String statementStateGrowthRate = null;
        // The item is read once, so all seven reads in this pass come from the same object.
        ParagItem statementState = this.statementState;
        java.lang.String statementStateIntrinsicValue = null;
        java.lang.String statementStateDiscountRate = null;
        java.lang.String statementStateCashFlow = null;
        java.lang.String statementStateMarginOfSafety = null;
        java.lang.String statementStatePresentValue = null;

        // 0x1ff covers every defined bit; if none is set, the pass does nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x180 plus the field's own bit. Example: cashFlow.set marks 0x20. Only
            // 0x1a0 shares a bit with it, so only cashFlow is read and only titleText is
            // rewritten.
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<String> terminalValueField = null;
                    if (statementState != null) {
                        // read statementState.terminalValue
                        terminalValueField = statementState.terminalValue;
                    }
                    // Moving slot 0 onto the current item's field means changes on a replaced item
                    // no longer mark this binding. A null item unregisters the slot.
                    updateRegistration(0, terminalValueField);
                    if (terminalValueField != null) {
                        statementStateTerminalValue = terminalValueField.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<String> growthRateField = null;
                    if (statementState != null) {
                        // read statementState.growthRate
                        growthRateField = statementState.growthRate;
                    }
                    updateRegistration(1, growthRateField);
                    if (growthRateField != null) {
                        statementStateGrowthRate = growthRateField.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<String> marginOfSafetyField = null;
                    if (statementState != null) {
                        // read statementState.marginOfSafety
                        marginOfSafetyField = statementState.marginOfSafety;
                    }
                    updateRegistration(2, marginOfSafetyField);
                    if (marginOfSafetyField != null) {
                        statementStateMarginOfSafety = marginOfSafetyField.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField<String> intrinsicValueField = null;
                    if (statementState != null) {
                        // read statementState.intrinsicValue
                        intrinsicValueField = statementState.intrinsicValue;
                    }
                    updateRegistration(3, intrinsicValueField);
                    if (intrinsicValueField != null) {
                        statementStateIntrinsicValue = intrinsicValueField.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<String> discountRateField = null;
                    if (statementState != null) {
                        // read statementState.discountRate
                        discountRateField = statementState.discountRate;
                    }
                    updateRegistration(4, discountRateField);
                    if (discountRateField != null) {
                        statementStateDiscountRate = discountRateField.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<String> cashFlowField = null;
                    if (statementState != null) {
                        // read statementState.cashFlow
                        cashFlowField = statementState.cashFlow;
                    }
                    updateRegistration(5, cashFlowField);
                    if (cashFlowField != null) {
                        statementStateCashFlow = cashFlowField.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField<String> presentValueField = null;
                    if (statementState != null) {
                        // read statementState.presentValue
                        presentValueField = statementState.presentValue;
                    }
                    updateRegistration(6, presentValueField);
                    if (presentValueField != null) {
                        statementStatePresentValue = presentValueField.get();
                    }
            }
        }
        // Views are filled by layout position, not by name: titleText gets cashFlow, subtitleText
        // intrinsicValue, valueText discountRate, labelText presentValue, amountText
        // terminalValue, totalText marginOfSafety and footerText growthRate.
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, statementStateCashFlow);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, statementStateIntrinsicValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, statementStateDiscountRate);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, statementStatePresentValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, statementStateTerminalValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, statementStateMarginOfSafety);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, statementStateGrowthRate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statementState.terminalValue
        flag 1 (0x2L): statementState.growthRate
        flag 2 (0x4L): statementState.marginOfSafety
        flag 3 (0x8L): statementState.intrinsicValue
        flag 4 (0x10L): statementState.discountRate
        flag 5 (0x20L): statementState.cashFlow
        flag 6 (0x40L): statementState.presentValue
        flag 7 (0x80L): statementState
        flag 8 (0x100L): null
    flag mapping end*/
}
