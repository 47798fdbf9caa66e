/*
 * Binds a growth-formula row to a card: the row's label and first three values are joined into one
 * formula string for valueText, while fourthValue is shown alone in labelText. Setting the row or
 * a field change records a dirty bit and requests a rebind. executeBindings then clears the bits
 * under the lock and rewrites only the views whose inputs changed. Five observable fields are
 * registered under local ids 0 to 4, each owning bit 1 shifted by its id; 0x20 marks a new row and
 * 0x40 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ui.util.StringUtils;
import app.calculator.benjamin.growth.GrowthFormulaRow;

public class ValueSummaryBinding extends ValueLabelBinding {

    /**
     * Maps peHeading, which has no bound expression, to slot 3 so it can be passed to the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.peHeading, 3);
    }

    @NonNull
    public final CardView summaryCard;
    public long dirtyFlags = -1;

    public ValueSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ValueSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of registered observable fields (ids 0 to 4). Slots 2, 3 and 1 become
        // the superclass's three text views, with slot 3 being peHeading.
        super(bindingComponent, root, 5
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[1]
        );
        super.labelText.setTag(null);
        this.summaryCard = (CardView) bindings[0];
        this.summaryCard.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The snapshot-and-clear happens under the same lock the setters use, so changes
            // arriving mid-pass start another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final GrowthFormulaRow ratioViewModel = this.mItem;
        String formula = null;
        String valueLabel = null;
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x7b means a full rebind, a new row, or a change to label, first, second or
            // third value. thirdValue alone sets 0x8, which passes here but fails 0x64, so
            // labelText is left as it is.
            if ((dirtyFlags & 0x7bL) != 0) {
                ObservableField<String> label = null;
                ObservableField<String> firstValue = null;
                ObservableField<String> thirdValue = null;
                ObservableField<String> secondValue = null;
                if (ratioViewModel != null) {
                    label = ratioViewModel.label;
                    firstValue = ratioViewModel.firstValue;
                    thirdValue = ratioViewModel.thirdValue;
                    secondValue = ratioViewModel.secondValue;
                }
                // These ids must match onFieldChange: 0 label, 1 first, 3 third, 4 second, and 2
                // for fourthValue below. A null field drops the previous listener.
                updateRegistration(0, label);
                updateRegistration(1, firstValue);
                updateRegistration(3, thirdValue);
                updateRegistration(4, secondValue);
                String labelText = label != null ? label.get() : null;
                String firstText = firstValue != null ? firstValue.get() : null;
                String thirdText = thirdValue != null ? thirdValue.get() : null;
                String secondText = secondValue != null ? secondValue.get() : null;
                // Nests concatTwo over the pieces in this order: label, " X (", first, " + ",
                // second, "G) X ", third. Any missing field is passed as null.
                formula = StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(StringUtils.concatTwo(labelText, " X ("), firstText), " + "), secondText), "G) X "), thirdText);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> fourthValue = ratioViewModel != null ? ratioViewModel.fourthValue : null;
                updateRegistration(2, fourthValue);
                if (fourthValue != null) {
                    valueLabel = fourthValue.get();
                }
            }
        }
        // 0x64 means a full rebind, a new row, or a fourthValue change.
        if ((dirtyFlags & 0x64L) != 0)
            TextViewBindingAdapter.setText(super.labelText, valueLabel);
        if ((dirtyFlags & 0x7bL) != 0)
            TextViewBindingAdapter.setText(this.valueText, formula);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 belongs here; any other id returns false without touching state.
        if (3 != variableId) {
            return false;
        }
        setRatioViewModel((GrowthFormulaRow) variable);
        return true;
    }

    /**
     * Bit 0x20 is in both read masks, so a new row rereads and re-registers all five fields.
     */
    private void setRatioViewModel(@Nullable GrowthFormulaRow ratioViewModel) {
        this.mItem = ratioViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRatioViewModelLabel((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeRatioViewModelFirst((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeRatioViewModelFourth((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeRatioViewModelThird((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeRatioViewModelSecond((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change from ObservableField.set, marks bit 0x1. The other
     * handlers follow the same rule with their own bit.
     */
    private boolean onChangeRatioViewModelLabel(final ObservableField<String> ratioViewModelLabel, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeRatioViewModelFirst(final ObservableField<String> ratioViewModelFirst, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeRatioViewModelFourth(final ObservableField<String> ratioViewModelFourth, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeRatioViewModelThird(final ObservableField<String> ratioViewModelThird, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeRatioViewModelSecond(final ObservableField<String> ratioViewModelSecond, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        super.requestRebind();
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
}
