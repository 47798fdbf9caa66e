/*
 * Shows a caption and a value from a GgmValueItem in a card, and colors the caption and the
 * content background from two static color strings. setVariable stores the item and marks bit 0x4,
 * and invalidateAll sets 0x8. The item's label and value ObservableFields are watched through
 * observer slots 0 and 1, which set bits 0x1 and 0x2. executeBindings takes a snapshot of these
 * bits and uses masks that combine each field bit with the item and full-refresh bits, so it
 * re-reads and re-sets only the text whose inputs changed. Colors are applied only on a full
 * refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ads.AppUtils;
import app.valuation.StatusBarHelper;

import com.stock.sharedcode.widgets.CustomTextView;

public class CardSummaryBinding extends DetailCaptionBinding  {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView valueText;

    public CardSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * The 2 passed to super is the number of observer slots, matching registrations 0 and 1 in
     * executeBindings. Index 2 becomes the inherited captionText, which is why its tag is cleared
     * right after the super call.
     */
    private CardSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 2
              , (CustomTextView) bindings[2]
        );
        // The layout tags used to locate these views are cleared once the views have been found.
        this.captionText.setTag(null);
        this.cardView= (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout= (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.valueText= (com.stock.sharedcode.widgets.CustomTextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
	
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set.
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
        // For id 3 the item is replaced and bit 0x4 is set. Because 0x4 is in both the 0xd and 0xe
        // masks, the next pass re-reads label and value from the new item, or sets both texts to
        // null when the item is null.
        if (3 == variableId) {
            mDetailState = (app.calc.ggm.GgmValueItem) variable;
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
        // localFieldId is the slot given to updateRegistration: 0 for label and 1 for value. Any
        // other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailStateLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailStateValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (field id 0, the one ObservableField.set sends) marks the
     * label dirty. Returning true tells the base class a rebind is needed.
     */
    private boolean onChangeDetailStateLabel(androidx.databinding.ObservableField<java.lang.String> DetailStateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the label, but it sets bit 0x2, so only the value text is refreshed.
     */
    private boolean onChangeDetailStateValue(androidx.databinding.ObservableField<java.lang.String> DetailStateValue, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailStateLabel = null;
        java.lang.String detailStateValue = null;
        // The item is read once, so the whole pass works on a single object.
        app.calc.ggm.GgmValueItem detailState = mDetailState;
        int textColor = 0;
        int backgroundColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is label (0x1), item (0x4) or full refresh (0x8). Example: label.set on the
            // current item sets only 0x1, so this block runs while the value block (0xe) and the
            // color block (0x8) are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<String> detailStateLabelField = null;
                    if (detailState != null) {
                        // read detailState.label
                        detailStateLabelField = detailState.label;
                    }
                    // Moves slot 0 onto the current item's label field, so after an item swap,
                    // changes on the old item's label no longer mark this binding. A null field
                    // just drops the observer.
                    updateRegistration(0, detailStateLabelField);
                    if (detailStateLabelField != null) {
                        detailStateLabel = detailStateLabelField.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<String> detailStateValueField = null;
                    if (detailState != null) {
                        // read detailState.value
                        detailStateValueField = detailState.value;
                    }
                    updateRegistration(1, detailStateValueField);
                    if (detailStateValueField != null) {
                        detailStateValue = detailStateValueField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // These static strings are read only on a full refresh, so later changes to them
                // take effect only after invalidateAll.
                String textColorValue = StatusBarHelper.statusBarColor;
                String backgroundColorValue = StatusBarHelper.statusBarBackground;
                textColor = AppUtils.parseColorOrDefault(textColorValue);
                backgroundColor = AppUtils.parseColorOrDefault(backgroundColorValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.captionText, detailStateLabel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.captionText.setTextColor(textColor);
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.valueText, detailStateValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailState.label
        flag 1 (0x2L): detailState.value
        flag 2 (0x4L): detailState
        flag 3 (0x8L): null
    flag mapping end*/
}
