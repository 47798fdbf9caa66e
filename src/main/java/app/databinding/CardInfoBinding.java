/*
 * Binds a two-text card: the model's `first` and `second` observable strings fill the title and
 * detail text views. Setting the model, or a change in either observed field, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the affected fields and rewrites only the matching views. Registration slots 0 and 1 tie
 * each field to its bit, so onFieldChange and executeBindings must keep the same slot numbers.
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

import app.portfolio.TwinTextModel;

public class CardInfoBinding extends TitleModelBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final CustomTextView detailTextView;

    /**
     * Bit 0x1 marks the title field, 0x2 the detail field, 0x4 a new model and 0x8 a full refresh;
     * the starting -1 is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public CardInfoBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots are mapped: the card at index 0, the view handed to the base binding at 1
        // and the detail text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Resolves the layout's views once and hands them to the base binding.
    private CardInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (CustomTextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.detailTextView = (CustomTextView) bindings[2];
        this.detailTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x8 alone matches every mask tested
            // in executeBindings.
            dirtyFlags = 0x8L;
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
        if (3 == variableId) {
            this.mModel = (TwinTextModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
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
                // Slot numbers here match those given to updateRegistration; fieldId 0 is the
                // whole-object change an ObservableField reports when set.
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelDetail((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDetail(ObservableField<String> ModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        java.lang.String modelDetailGet = null;
        TwinTextModel model = this.mModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1: a title change alone (0x1) matches this mask but not 0xe, so
            // only the title is re-read and rewritten, while a new model (0x4) refreshes both.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> modelFirst = (model != null) ? model.first : null;
                // Re-registering moves the observer to the current model's field, or drops it when
                // the model or field is null.
                updateRegistration(0, modelFirst);
                modelTitleGet = (modelFirst != null) ? modelFirst.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> modelSecond = (model != null) ? model.second : null;
                updateRegistration(1, modelSecond);
                modelDetailGet = (modelSecond != null) ? modelSecond.get() : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.detailTextView, modelDetailGet);
        }
    }
}
