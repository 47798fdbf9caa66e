/*
 * Binds a card's four text views to a RimIntrinsicItem whose note, value, detail and label are
 * observable strings. setVariable stores a new item and marks it replaced, while onFieldChange
 * marks which one field changed; both record this as bits in mDirtyFlags under the object's lock
 * and lead to a rebind. executeBindings then takes and clears those bits, re-reads only the fields
 * whose own bit or the replaced/rebind-all bits are set, re-registers listeners on the current
 * fields and writes the text into the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.rim.result.RimIntrinsicItem;
import com.stock.sharedcode.widgets.CustomTextView;
import app.ui.util.StringUtils;

public class StockCardBinding2 extends SettingsBindableBinding {

    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final CustomTextView mboundView1;
    @NonNull
    public final CustomTextView mboundView2;
    @NonNull
    public final CustomTextView mboundView3;
    @NonNull
    public final CustomTextView mboundView4;
    // Bits 0-3: an item field changed, bit 4: item replaced, bit 5: rebind everything.
    public long mDirtyFlags;

    /**
     * The 4 passed to super is the number of observable fields tracked, matching local field ids 0
     * to 3 used by onFieldChange and updateRegistration.
     */
    public StockCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // Collects the five tagged views of the layout into an array indexed 0 to 4; index 0 is
        // the card root and 1 to 4 are the text views.
        final Object[] boundViews = mapBindings(bindingComponent, root, 5, null, null);
        this.mDirtyFlags = -1;

        this.mboundView0 = CardView.class.cast(boundViews[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = CustomTextView.class.cast(boundViews[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = CustomTextView.class.cast(boundViews[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = CustomTextView.class.cast(boundViews[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = CustomTextView.class.cast(boundViews[4]);
        this.mboundView4.setTag(null);
        // Clearing each view's tag and then tagging the root lets the binding be found again from
        // the root view.
        setRootTag(root);
        // Overwrites the all-ones start value with only the rebind-everything bit, so the first
        // executeBindings fills all four views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a field change, a new item or a full invalidate, means the
            // views are behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id leaves state untouched and returns false so
        // the caller knows it was not handled.
        if (3 == variableId) {
            mSettingsState = (RimIntrinsicItem) variable;
            synchronized (this) {
                // Bit 4 is part of every field mask in executeBindings, so a new item refreshes
                // all four views and moves the listeners to its fields.
                mDirtyFlags |= 0x10L;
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
        // Local field ids follow the updateRegistration calls in executeBindings: 0 note, 1 value,
        // 2 detail, 3 label; unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeItemNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeItemValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeItemDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeItemLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemNote(androidx.databinding.ObservableField<java.lang.String> ItemNote, int fieldId) {
        // Only a change reported with field id 0 marks the note dirty; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemValue(androidx.databinding.ObservableField<java.lang.String> ItemValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetail(androidx.databinding.ObservableField<java.lang.String> ItemDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLabel(androidx.databinding.ObservableField<java.lang.String> ItemLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNoteGet = null;
        java.lang.String itemValueGet = null;
        java.lang.String itemDetailGetConcatTwo = null;
        java.lang.String itemLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemNote = null;
        androidx.databinding.ObservableField<java.lang.String> itemValue = null;
        RimIntrinsicItem item = mSettingsState;
        androidx.databinding.ObservableField<java.lang.String> itemDetail = null;
        java.lang.String itemDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemLabel = null;

        // Each field mask is its own bit plus bits 4 and 5; for example a note change gives 0x1,
        // and 0x1 & 0x31 is nonzero while 0x1 & 0x32, 0x34 and 0x38 are zero, so only the note is
        // re-read and only mboundView4 is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.note
                    itemNote = item.note;
                }
                // Moves the listener for id 0 to the current item's note field; with a null item
                // it registers null, so no field stays observed.
                updateRegistration(0, itemNote);


                if (itemNote != null) {
                    // read item.note.get()
                    itemNoteGet = itemNote.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (item != null) {
                    // read item.value
                    itemValue = item.value;
                }
                updateRegistration(1, itemValue);


                if (itemValue != null) {
                    // read item.value.get()
                    itemValueGet = itemValue.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (item != null) {
                    // read item.detail
                    itemDetail = item.detail;
                }
                updateRegistration(2, itemDetail);


                // The detail text is passed through StringUtils.concatTwo with a percent sign
                // before it reaches mboundView3, even when the detail read was null.
                if (itemDetail != null) {
                    // read item.detail.get()
                    itemDetailGet = itemDetail.get();
                }


                // read StringUtils.concatTwo(item.detail.get(), "%")
                itemDetailGetConcatTwo = StringUtils.concatTwo(itemDetailGet, "%");
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (item != null) {
                    // read item.label
                    itemLabel = item.label;
                }
                updateRegistration(3, itemLabel);


                if (itemLabel != null) {
                    // read item.label.get()
                    itemLabelGet = itemLabel.get();
                }
        }
        // Views map as label to mboundView1, value to mboundView2, detail with percent sign to
        // mboundView3 and note to mboundView4, each guarded by the same mask used to read it.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemLabelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemValueGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemDetailGetConcatTwo);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemNoteGet);
        }
    }
}
