/*
 * Binds a stock row to a QuintTextModel that has five observable strings. first goes to labelText,
 * second to nameText, third to priceText and fourth to changeText. fifth goes to valueText and
 * also sets its visibility. Each field has its own dirty bit: first 0x1, fifth 0x2, third 0x4,
 * second 0x8 and fourth 0x10. Setting a new model adds 0x20, and invalidateAll adds 0x40.
 * executeBindings reads and updates only the fields whose bit, or the model or all bit, is set, so
 * a change to one field rewrites only its own view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.library.baseAdapters.BR;

import app.portfolio.QuintTextModel;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

public class StockItemBinding2 extends LabelRowBinding {
    
    public static final @Nullable SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Only the value layout is found by id, in slot 6. Slots 0–5 are the tagged card and text
        // views.
        viewIds.put(R.id.valueLayout, 6);
    }
    
    public @NonNull final CustomTextView nameText;
    public @NonNull final CardView cardView;
    public @NonNull final CustomTextView changeText;
    public @NonNull final CustomTextView valueText;
    public @NonNull final CustomTextView priceText;
    
    public StockItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // The size is 7: slots 0–5 for tagged views and slot 6 from viewIds.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, null, viewIds));
    }

    private StockItemBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Local field count 5, one for each observed string. labelText from slot 1 and the value
        // layout from slot 6 go to LabelRowBinding.
        super(bindingComponent, rootView, 5, (CustomTextView) bindings[1], (LinearLayout) bindings[6]);
        this.labelText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText = (CustomTextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (CustomTextView) bindings[3];
        this.priceText.setTag(null);
        this.changeText = (CustomTextView) bindings[4];
        this.changeText.setTag(null);
        this.valueText = (CustomTextView) bindings[5];
        this.valueText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and is part of every field mask below.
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
            // Variable id 3 carries the row model. Setting it marks 0x20, which every field mask
            // includes, so all five fields are re-read.
            this.rowModel = (QuintTextModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
        // Local ids follow the updateRegistration order in executeBindings (0 first, 1 fifth, 2
        // third, 3 second, 4 fourth). Their dirty bits follow the same order, not the field names.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModelFirst((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeRowModelFifth((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeRowModelThird((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeRowModelSecond((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeRowModelFourth((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModelFirst(ObservableField<String> RowModelFirst, int fieldId) {
        // Only a whole-value change (BR._all, as sent by ObservableField.set) marks the field
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowModelFifth(ObservableField<String> RowModelFifth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowModelThird(ObservableField<String> RowModelThird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowModelSecond(ObservableField<String> RowModelSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowModelFourth(ObservableField<String> RowModelFourth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        java.lang.String rowModelFirstGet = null;
        java.lang.String rowModelFifthGet = null;
        boolean textFifthEmpty = false;
        int valueTextVISIBLEGONE = 0;
        java.lang.String rowModelThirdGet = null;
        java.lang.String rowModelSecondGet = null;
        QuintTextModel rowModel = this.rowModel;
        java.lang.String rowModelFourthGet = null;

        // 0x7f covers all seven bits. Any of them means at least one field has to be re-read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask is a field's own bit OR 0x20 (model) OR 0x40 (all); here 0x61 belongs to
            // first. For example, if only fourth changes, dirty is 0x10, so only the 0x70 blocks
            // run and the other four views keep their text.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> rowModelFirst = null;
                if (rowModel != null) {
                    // read rowModel.first
                    rowModelFirst = rowModel.first;
                }
                // Registering the current field, or null, detaches the observer from whatever this
                // slot watched before.
                updateRegistration(0, rowModelFirst);
                if (rowModelFirst != null) {
                    rowModelFirstGet = rowModelFirst.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> rowModelFifth = null;
                if (rowModel != null) {
                    // read rowModel.fifth
                    rowModelFifth = rowModel.fifth;
                }
                updateRegistration(1, rowModelFifth);
                if (rowModelFifth != null) {
                    rowModelFifthGet = rowModelFifth.get();
                }

                // read TextUtils.isEmpty(rowModel.fifth.get())
                textFifthEmpty = android.text.TextUtils.isEmpty(rowModelFifthGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(textFifthEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read TextUtils.isEmpty(rowModel.fifth.get()) ? View.GONE : View.VISIBLE
                valueTextVISIBLEGONE = ((textFifthEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> rowModelThird = null;
                if (rowModel != null) {
                    // read rowModel.third
                    rowModelThird = rowModel.third;
                }
                updateRegistration(2, rowModelThird);
                if (rowModelThird != null) {
                    rowModelThirdGet = rowModelThird.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> rowModelSecond = null;
                if (rowModel != null) {
                    // read rowModel.second
                    rowModelSecond = rowModel.second;
                }
                updateRegistration(3, rowModelSecond);
                if (rowModelSecond != null) {
                    rowModelSecondGet = rowModelSecond.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> rowModelFourth = null;
                if (rowModel != null) {
                    // read rowModel.fourth
                    rowModelFourth = rowModel.fourth;
                }
                updateRegistration(4, rowModelFourth);
                if (rowModelFourth != null) {
                    rowModelFourthGet = rowModelFourth.get();
                }
            }
        }
        // Each view is written only under its own field's mask, matching the read blocks above.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, rowModelFirstGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, rowModelSecondGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, rowModelThirdGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, rowModelFourthGet);
        }
        // Text and visibility are set together because both come from fifth. When this block runs,
        // the visibility value was computed under the same mask.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, rowModelFifthGet);
            this.valueText.setVisibility(valueTextVISIBLEGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
