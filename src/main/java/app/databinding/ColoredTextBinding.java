/*
 * Binds a PairTextModel to a card that shows its primary string in messageText and its secondary
 * string in value, over colors taken from StatusBarHelper. Dirty bits in mDirtyFlags decide which
 * part executeBindings redoes: 0x1 for a change of primary, 0x2 for secondary, 0x4 for a new model
 * and 0x8 for a full invalidation. The masks 0xd and 0xe let a change to one observable refresh
 * only its own text, while the colors are read only under 0x8.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.portfolio.PairTextModel;

public class ColoredTextBinding extends SingleTextBinding2{



    /**
     * Holds pending bits until executeBindings copies and clears them under the lock; the
     * constructor replaces the initial -1 with 0x8.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final CustomTextView value;

    public ColoredTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so the four slots are filled from the layout's tags: 0 the card, 1
        // the inner ConstraintLayout, 2 messageText and 3 value.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ColoredTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots; updateRegistration uses slot 0 for primary and
        // slot 1 for secondary below.
        super(bindingComponent, root, 2
                , (CustomTextView) bindings[2]
                );
        this.messageText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.value = (CustomTextView) bindings[3];
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, and the masks 0xd, 0xe and 0x8 all include it, so both texts
                // and both colors are redone on the next pass.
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
        if (3 == variableId) {
            this.mStatusItem = (PairTextModel) variable;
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
        // Slot 0 is primary and slot 1 is secondary, matching the updateRegistration calls in
        // executeBindings; each handler marks only its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusItemPrimary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatusItemSecondary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusItemPrimary(androidx.databinding.ObservableField<java.lang.String> StatusItemPrimary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusItemSecondary(androidx.databinding.ObservableField<java.lang.String> StatusItemSecondary, int fieldId) {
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
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStatusItemPrimaryGet = null;
        int stockColorColor = 0;
        app.portfolio.PairTextModel statusItem = this.mStatusItem;
        java.lang.String stockColorBackground = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStatusItemSecondaryGet = null;
        androidx.databinding.ObservableField<java.lang.String> statusItemPrimary = null;
        int stockColorBackgroundColor = 0;
        androidx.databinding.ObservableField<java.lang.String> statusItemSecondary = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: a primary change, a new model or a full invalidation. For
            // example, a secondary change alone sets 0x2, which skips this block and leaves
            // messageText as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (statusItem != null) {
                        // read statusItem.primary
                        statusItemPrimary = statusItem.primary;
                    }
                    // Re-registering on each pass moves the observer from a previous model's field
                    // to the current one; with a null model nothing is observed in slot 0.
                    updateRegistration(0, statusItemPrimary);


                    if (statusItemPrimary != null) {
                        // read statusItem.primary.get()
                        androidxDatabindingViewDataBindingSafeUnboxStatusItemPrimaryGet = statusItemPrimary.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (statusItem != null) {
                        // read statusItem.secondary
                        statusItemSecondary = statusItem.secondary;
                    }
                    updateRegistration(1, statusItemSecondary);


                    if (statusItemSecondary != null) {
                        // read statusItem.secondary.get()
                        androidxDatabindingViewDataBindingSafeUnboxStatusItemSecondaryGet = statusItemSecondary.get();
                    }
            }
        }


        // The status bar color and background are read from static fields only here, so a later
        // change to them shows only after invalidateAll; each string goes through
        // parseColorOrDefault before use.
        if ((dirtyFlags & 0x8L) != 0) {

                // read StatusBarHelper.statusBarColor
                stockColorColor = AppUtils.parseColorOrDefault(app.valuation.StatusBarHelper.statusBarColor);
                // read StatusBarHelper.statusBarBackground
                stockColorBackground = app.valuation.StatusBarHelper.statusBarBackground;

                stockColorBackgroundColor = AppUtils.parseColorOrDefault(stockColorBackground);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, androidxDatabindingViewDataBindingSafeUnboxStatusItemPrimaryGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.messageText.setTextColor(stockColorColor);
            // The parsed background int is wrapped as a ColorDrawable for the inner layout, while
            // messageText takes the other parsed color as its text color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(stockColorBackgroundColor));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, androidxDatabindingViewDataBindingSafeUnboxStatusItemSecondaryGet);
        }
    }
}
