/*
 * Binds the observable summary row of a GgmYearItem into five text views on a card. setVariable
 * stores the item and marks it dirty, and the item's observable summary field reports its own
 * changes through onFieldChange. executeBindings then turns the collected dirty bits into a fresh
 * read of the row and five setText calls. The bits in mDirtyFlags are 0x1 for a summary-field
 * change, 0x2 for a new item and 0x4 for invalidateAll, and any one of them rebinds all five
 * texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.calc.ggm.GgmSummaryRow;
import app.calc.ggm.GgmYearItem;

import com.stock.sharedcode.widgets.CustomTextView;

public class CardTextBinding2 extends TwoTextBinding {

    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final CustomTextView mboundView3;
    @NonNull
    public final CustomTextView mboundView4;
    @NonNull
    public final CustomTextView mboundView5;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the invalidate bit.
     */
    public long mDirtyFlags = -1L;

    public CardTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are collected into the bindings array, and the private constructor
        // below casts them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private CardTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks, matching localFieldId 0,
        // the only one, used for the summary field.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
                );
        this.firstText.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit alone already makes executeBindings rebind
                // everything, because bindFlags masks with 0x7.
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
        // Only variable id 3 is accepted. Any other id leaves the state untouched and returns
        // false.
        if (3 == variableId) {
            this.mItem = (GgmYearItem) variable;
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
                return onChangeItemSummary((ObservableField<GgmSummaryRow>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSummary(ObservableField<GgmSummaryRow> ItemSummary, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set(). Returning
        // true lets the data binding runtime schedule a rebind.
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
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GgmYearItem item = mItem;
        java.lang.String itemSummaryLabel = null;
        long bindFlags = dirtyFlags & 0x7L;
        java.lang.String itemSummaryYear2;
        java.lang.String itemSummaryYear1;
        java.lang.String itemSummaryValue;
        java.lang.String itemSummaryTitle;
        GgmSummaryRow itemSummaryGet = null;

        if (bindFlags != 0) {
                ObservableField<GgmSummaryRow> itemSummary;
                if (item != null) {
                    // read item.item
                    itemSummary = item.item;
                } else {
                    itemSummary = null;
                }
                // Moves the slot-0 listener onto the current item's field, or drops it when the
                // item is null. After this, set() calls on a replaced item no longer reach this
                // binding.
                updateRegistration(0, itemSummary);
                if (itemSummary != null) {
                    itemSummaryGet = itemSummary.get();
                }
        }
        // With no item or an empty field, every text falls to null; the label is already null from
        // its initializer.
        if (itemSummaryGet != null) {
            itemSummaryTitle = itemSummaryGet.title;
            itemSummaryYear2 = itemSummaryGet.year2Value;
            itemSummaryYear1 = itemSummaryGet.year1Value;
            itemSummaryValue = itemSummaryGet.terminalValue;
            itemSummaryLabel = itemSummaryGet.description;
        } else {
            itemSummaryTitle = null;
            itemSummaryYear2 = null;
            itemSummaryYear1 = null;
            itemSummaryValue = null;
        }
        // Example: a new item sets 0x2, so bindFlags is 0x2 and all five views receive the new
        // row's strings.
        if (bindFlags != 0) {
            TextViewBindingAdapter.setText(this.firstText, itemSummaryLabel);
            // mboundView3 shows year1, mboundView4 shows the terminal value and mboundView5 shows year2.
            TextViewBindingAdapter.setText(this.mboundView3, itemSummaryYear1);
            TextViewBindingAdapter.setText(this.mboundView4, itemSummaryValue);
            TextViewBindingAdapter.setText(this.mboundView5, itemSummaryYear2);
            TextViewBindingAdapter.setText(this.secondText, itemSummaryTitle);
        }
    } // end executeBindings()

}
