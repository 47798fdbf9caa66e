/*
 * Shows a ResultItem in a table of text views. Five observable string fields (growth rate, years,
 * net income, dividend per share and present value) go into five views, and three more views get
 * fixed labels built from string resources. Bits 0x1 to 0x10 mark changes to those five fields in
 * that order, 0x20 marks a new row and 0x40 marks invalidateAll. A field's view is rewritten when
 * its own bit, the row bit or the invalidate bit is set. The labels are written only under the
 * invalidate bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ddm.multistage.ResultItem;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ui.util.StringUtils;

public class ValuationBinding6 extends ResultTableBinding {

    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ValuationBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private ValuationBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, one per field: growth rate 0, years 1, net income 2, dividend 3,
        // present value 4.
        super(bindingComponent, root, 5
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
                );
        this.taxText.setTag(null);
        this.feeText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.rateText.setTag(null);
        this.totalText.setTag(null);
        this.balanceText.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x40, the one bit that also covers the static labels; every field
                // mask includes it too.
                mDirtyFlags = 0x40L;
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
        if (3 == variableId) {
            this.mRow = (ResultItem) variable;
            synchronized(this) {
                // 0x20 is in every field mask but not in the label check. A new row therefore
                // refreshes the five values and leaves the labels as they are.
                mDirtyFlags |= 0x20L;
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
        // These slot numbers must match the updateRegistration calls in executeBindings. Each
        // handler marks its field's bit only for a whole-value change (fieldId 0) and returns
        // true, so the runtime schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemGrowthRate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemYears((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemNetIncome((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemDividend((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemPresentValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemGrowthRate(ObservableField<String> ItemGrowthRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemYears(ObservableField<String> ItemYears, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNetIncome(ObservableField<String> ItemNetIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDividend(ObservableField<String> ItemDividend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPresentValue(ObservableField<String> ItemPresentValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a field change that arrives mid-bind is picked
            // up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultItem item = mRow;
        java.lang.String itemPresentValueGet = null;
        java.lang.String itemGrowthRatePercent;
        java.lang.String itemYearsGet;
        java.lang.String itemNetIncomeGet;
        java.lang.String itemDividendGet;

        // Example: only the dividend changed, so dirtyFlags is 0x8. Only the 0x68 block reads a
        // value and the other locals stay null. Their setText calls below are guarded by masks
        // without 0x8, so those views keep their text.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<String> itemGrowthRate;
                    if (item != null) {
                        // read item.growthRate
                        itemGrowthRate = item.growthRate;
                    } else {
                        itemGrowthRate = null;
                    }
                    // Moves slot 0 onto this row's growthRate, or unregisters it when the row is
                    // null, so a replaced row stops marking this binding dirty.
                    updateRegistration(0, itemGrowthRate);

                    // growth rate followed by a percent sign
                    itemGrowthRatePercent = StringUtils.concatTwo(itemGrowthRate != null ? itemGrowthRate.get() : null, "%");
            } else {
                    itemGrowthRatePercent = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<String> itemYears;
                    if (item != null) {
                        // read item.years
                        itemYears = item.year;
                    } else {
                        itemYears = null;
                    }
                    // Same re-registration for slot 1; the row's year field feeds noteText.
                    updateRegistration(1, itemYears);
                    if (itemYears != null) {
                        itemYearsGet = itemYears.get();
                    } else {
                        itemYearsGet = null;
                    }
            } else {
                    itemYearsGet = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<String> itemNetIncome;
                    if (item != null) {
                        // read item.netIncome
                        itemNetIncome = item.netIncome;
                    } else {
                        itemNetIncome = null;
                    }
                    updateRegistration(2, itemNetIncome);
                    if (itemNetIncome != null) {
                        itemNetIncomeGet = itemNetIncome.get();
                    } else {
                        itemNetIncomeGet = null;
                    }
            } else {
                    itemNetIncomeGet = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<String> itemDividend;
                    if (item != null) {
                        // read item.dividend
                        itemDividend = item.dividendPerShare;
                    } else {
                        itemDividend = null;
                    }
                    // Slot 3 follows the row's dividendPerShare field, whose value goes to
                    // valueText.
                    updateRegistration(3, itemDividend);
                    if (itemDividend != null) {
                        itemDividendGet = itemDividend.get();
                    } else {
                        itemDividendGet = null;
                    }
            } else {
                    itemDividendGet = null;
            }
            // When this block is skipped, itemPresentValueGet keeps its null initializer, and the
            // 0x70 check below then skips taxText as well.
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<String> itemPresentValue;
                    if (item != null) {
                        // read item.presentValue
                        itemPresentValue = item.presentValue;
                    } else {
                        itemPresentValue = null;
                    }
                    updateRegistration(4, itemPresentValue);
                    if (itemPresentValue != null) {
                        itemPresentValueGet = itemPresentValue.get();
                    }
            }
        } else {
            itemPresentValueGet = null;
            itemGrowthRatePercent = null;
            itemYearsGet = null;
            itemNetIncomeGet = null;
            itemDividendGet = null;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Field-to-view mapping used below: present value to taxText, dividend to valueText,
            // growth rate to totalText, net income to balanceText, years to noteText.
            TextViewBindingAdapter.setText(this.taxText, itemPresentValueGet);
        }
        // Labels are built only on the invalidate pass, meaning the constructor or an explicit
        // invalidateAll. Each call gets a fresh StringBuilder, a string resource and the " : "
        // separator, with the target view passed twice.
        if ((dirtyFlags & 0x40L) != 0) {
            StringBuilder presentValueBuilder = new StringBuilder();
            StringUtils.appendAndSetText(this.feeText, R.string.present_value, presentValueBuilder, " : ", this.feeText);

            StringBuilder dividendBuilder = new StringBuilder();
            StringUtils.appendAndSetText(this.labelText, R.string.dividend_per_share, dividendBuilder, " : ", this.labelText);

            StringBuilder growthRateBuilder = new StringBuilder();
            StringUtils.appendAndSetText(this.rateText, R.string.growth_rate, growthRateBuilder, " : ", this.rateText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, itemDividendGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Receives the percent-suffixed string built above, not the raw growthRate value.
            TextViewBindingAdapter.setText(this.totalText, itemGrowthRatePercent);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, itemNetIncomeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, itemYearsGet);
        }
    } // end executeBindings()

}
