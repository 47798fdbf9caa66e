/*
 * Binds a QuoteItemViewModel to a card that holds a title and a value text. Setting the item
 * through setVariable, or a change reported by its name or value field, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, re-registers listeners
 * on the item's current fields and writes their strings into titleView and valueText. Bit 0x1
 * tracks name, 0x2 tracks value, 0x4 tracks the item itself and 0x8 means a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.stock.sharedcode.widgets.CustomTextView;

import quotes.QuoteItemViewModel;

public class CardTextBinding extends ValueTextBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final CustomTextView titleView;

    public CardTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views. By the casts in the private constructor, index 0 is
        // the card, 1 is the value text and 2 is the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CardTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 equals the number of listener slots (0 for name, 1 for value) that executeBindings
        // registers.
        super(bindingComponent, root, 2
                , (CustomTextView) bindings[1]);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        titleView = (CustomTextView) bindings[2];
        titleView.setTag(null);
        valueText.setTag(null);

        setRootTag(root);
        // A full invalidation right away makes the first frame show the item's text, even before
        // any field reports a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full refresh replaces any pending bits with
                // 0x8. Every mask in executeBindings (0xd, 0xe, 0xf) includes 0x8.
                mDirtyFlags = 0x8L;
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
        // Only variable id 3 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (3 == variableId) {
            this.mItem = (QuoteItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // localFieldId is the slot given to updateRegistration: 0 is the item's name field and 1
        // is its value field.
        switch (localFieldId) {
            case 0 :
                return onChangeItemName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the title dirty. Other ids are
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemValue(ObservableField<String> ItemValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // the bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemValueGet = null;
        String itemNameGet = null;
        QuoteItemViewModel Item = this.mItem;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is name (0x1), item (0x4) and refresh (0x8), so the title is recomputed for
            // those and not for a value-only change (0x2).
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> ItemName;
                if (Item != null) {
                    ItemName = Item.name;
                } else {
                    ItemName = null;
                }
                // Re-registering slot 0 moves the listener to the new item's name field, or drops
                // it when the item or the field is null.
                updateRegistration(0, ItemName);
                if (ItemName != null) {
                    itemNameGet = ItemName.get();
                }
            }
            // 0xe is value, item and refresh. For example, dirty 0x2 passes here (0x2 & 0xe = 0x2)
            // but fails 0xd, so only valueText is rewritten.
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<String> ItemValue;
                if (Item != null) {
                    ItemValue = Item.value;
                } else {
                    ItemValue = null;
                }
                updateRegistration(1, ItemValue);
                if (ItemValue != null) {
                    itemValueGet = ItemValue.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // With a null item, itemNameGet stays null, so the title is cleared instead of keeping
            // stale text.
            TextViewBindingAdapter.setText(this.titleView, itemNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, itemValueGet);
        }
    }

    /**
     * Every bit starts set, so hasPendingBindings reports work until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.name
        flag 1 (0x2L): item.value
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidate all
    */
}
