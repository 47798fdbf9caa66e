/*
 * Binds a PeIntrinsicItem to a card of seven text views: three fixed labels and four values read
 * from the item's observed ProjectionEntry. Bits in mDirtyFlags record what changed: 0x1 the entry
 * field's value, 0x2 a new item and 0x4 a full invalidation. executeBindings swaps the bits out
 * under the lock, re-observes item.entry, copies projected dividend, projected EPS, discount
 * dividend and year into their views, and writes the labels only on a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

import app.stock.peintrinsic.ui.PeIntrinsicItem;

public class DividendCardBinding extends SevenTextBinding{





    /**
     * Stays -1 until the constructor's invalidateAll sets 0x4; hasPendingBindings reports true
     * while any bit remains.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public DividendCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the card, and 1 to 7 are the text views passed to the superclass
        // constructor in the order it takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private DividendCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; only slot 0, the entry field, is registered
        // below.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[5], (CustomTextView) bindings[4], (CustomTextView) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[7], (CustomTextView) bindings[6], (CustomTextView) bindings[1]
                );
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.noteText.setTag(null);
        this.codeText.setTag(null);
        this.totalText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 is the only variable accepted; the cast means a value of any other type fails here
        // with ClassCastException.
        if (3 == variableId) {
            this.mSummaryItem = (PeIntrinsicItem) variable;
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
                return onChangeSummaryItemEntry((androidx.databinding.ObservableField<app.stock.peintrinsic.ui.ProjectionEntry>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports id 0, which marks bit 0x1; this binding sees only a replacement
     * of the entry through set, not edits to the entry object's own members.
     */
    private boolean onChangeSummaryItemEntry(androidx.databinding.ObservableField<app.stock.peintrinsic.ui.ProjectionEntry> SummaryItemEntry, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSummaryItemEntryGetYear = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSummaryItemEntryGetDiscountDividend = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSummaryItemEntryGetProjectedDividend = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSummaryItemEntryGetProjectedEps = null;
        app.stock.peintrinsic.ui.PeIntrinsicItem summaryItem = this.mSummaryItem;
        app.stock.peintrinsic.ui.ProjectionEntry summaryItemEntry = null;
        androidx.databinding.ObservableField<app.stock.peintrinsic.ui.ProjectionEntry> summaryItemEntry1 = null;

        // 0x7 covers all three causes, so a new entry, a new item or a full invalidation each
        // re-read all four values together.
        if ((dirtyFlags & 0x7L) != 0) {


                if (summaryItem != null) {
                    // read summaryItem.entry
                    summaryItemEntry1 = summaryItem.entry;
                }
                // Keeps slot 0 on the current item's entry field; with a null item the slot holds
                // nothing and no changes come in.
                updateRegistration(0, summaryItemEntry1);


                if (summaryItemEntry1 != null) {
                    // read summaryItem.entry.get()
                    summaryItemEntry = summaryItemEntry1.get();
                }


                // With no item, no entry field or a null entry, all four strings stay null and the
                // value views end up empty.
                if (summaryItemEntry != null) {
                    // read summaryItem.entry.projectedDividend
                    androidxDatabindingViewDataBindingSafeUnboxSummaryItemEntryGetProjectedDividend = summaryItemEntry.projectedDividend;
                    // read summaryItem.entry.projectedEps
                    androidxDatabindingViewDataBindingSafeUnboxSummaryItemEntryGetProjectedEps = summaryItemEntry.projectedEps;
                    // read summaryItem.entry.year
                    androidxDatabindingViewDataBindingSafeUnboxSummaryItemEntryGetYear = summaryItemEntry.year;
                    // read summaryItem.entry.discountDividend
                    androidxDatabindingViewDataBindingSafeUnboxSummaryItemEntryGetDiscountDividend = summaryItemEntry.discountDividend;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Values go to views as follows: priceText gets projectedDividend, dateText
            // projectedEps, codeText discountDividend and statusText year.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, androidxDatabindingViewDataBindingSafeUnboxSummaryItemEntryGetProjectedDividend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, androidxDatabindingViewDataBindingSafeUnboxSummaryItemEntryGetProjectedEps);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, androidxDatabindingViewDataBindingSafeUnboxSummaryItemEntryGetDiscountDividend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, androidxDatabindingViewDataBindingSafeUnboxSummaryItemEntryGetYear);
        }
        // Bit 0x4 is set only by invalidateAll, so the three labels are written from string
        // resources with the separators " : " and ": " once per full invalidation, not on each
        // entry change.
        if ((dirtyFlags & 0x4L) != 0) {

            app.ui.util.StringUtils.appendAndSetText(this.nameText, R.string.projected_dividend, new java.lang.StringBuilder(), " : ", this.nameText);
            app.ui.util.StringUtils.appendAndSetText(this.noteText, R.string.projected_eps, new java.lang.StringBuilder(), ": ", this.noteText);
            app.ui.util.StringUtils.appendAndSetText(this.totalText, R.string.discount_dividend, new java.lang.StringBuilder(), ": ", this.totalText);
        }
    }
}
