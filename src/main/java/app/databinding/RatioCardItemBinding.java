/*
 * Binds a RatioItem, the summaryState variable, to a CardView row. The subtitle and title go to
 * the two inherited text views, amount goes to mboundView3, highlighted switches mboundView3
 * between VISIBLE and GONE, and tapping the card opens the ratio calculator. setVariable and the
 * onChange handlers only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock, re-reads only the parts whose bits are set, re-registers
 * observation of the item's fields and writes the views. OpenRatioClickListener copies the item
 * into RatioSession before starting the calculator.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stock.monitor.calculate.ratio.RatioAnalysisCalActivity;

import app.ui.util.StringUtils;
import app.ratio.calc.RatioItem;
import app.ratio.calc.RatioSession;

public class RatioCardItemBinding extends TitleSubtitleBinding {

    /**
     * Root CardView in slot 0 of the mapped views, which receives the click listener. mboundView3,
     * in slot 3, shows the amount and is hidden when the item is not highlighted.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    // views
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView mboundView3;
    /**
     * One listener per binding. It is created on the first bind with a non-null item and reused
     * afterwards; later binds only replace its ratioItem.
     */
    public OpenRatioClickListener mClickHandler;

    public RatioCardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private RatioCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills slots 0 to 3 with no include list and no id table. The 4 passed here
        // is the observable-field count, matching registration slots 0 to 3 for amount, title,
        // highlighted and subtitle.
        super(bindingComponent, root, 4
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[2]
            , (com.stock.sharedcode.widgets.CustomTextView) bindings[1]
            );
        this.firstText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.stock.sharedcode.widgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x20, and every mask in executeBindings includes that bit, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only id 3 is accepted. Storing the item sets bit 0x10, notifies property 3 and schedules
        // a rebind. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // variable id 3: summaryState
        if (3 == variableId) {
            this.summaryState = (app.ratio.calc.RatioItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for amount,
        // 1 for title, 2 for highlighted and 3 for subtitle. Each handler marks only its own bit,
        // and only for fieldId 0, returning whether it did.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryStateAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSummaryStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSummaryStateHighlighted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSummaryStateSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryStateTitle(androidx.databinding.ObservableField<java.lang.String> SummaryStateTitle, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryStateSubtitle(androidx.databinding.ObservableField<java.lang.String> SummaryStateSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryStateAmount(androidx.databinding.ObservableField<java.lang.String> SummaryStateAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryStateHighlighted(androidx.databinding.ObservableBoolean SummaryStateHighlighted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryStateSubtitleGet = null;
        java.lang.String summaryStateAmountGet = null;
        java.lang.String summaryStateTitleGet = null;
        OpenRatioClickListener summaryStateRatioTypeClickHandlerJavaLangObjectCalculator = null;
        androidx.databinding.ObservableField<java.lang.String> summaryStateSubtitle = null;
        int boolean1VISIBLEBooleanFalse = 0;
        androidx.databinding.ObservableField<java.lang.String> summaryStateAmount = null;
        app.ratio.calc.RatioItem summaryState = this.summaryState;
        androidx.databinding.ObservableBoolean summaryStateHighlighted = null;
        boolean summaryStateHighlightedGet = false;
        androidx.databinding.ObservableField<java.lang.String> summaryStateTitle = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask pairs one field bit with 0x30, which stands for a replaced item or a full
            // invalidate. For example, if only amount changes, dirtyFlags is 0x1: masking with
            // 0x31 gives a nonzero result, while 0x32, 0x34, 0x38 and 0x30 give zero. So only
            // amount is re-read, and only mboundView3's text is set.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (summaryState != null) {
                        // read summaryState.amount
                        summaryStateAmount = summaryState.amount;
                    }
                    // Registering even when the field is null drops observation of the previous
                    // item's field in slot 0, so an old item no longer marks this binding dirty.
                    updateRegistration(0, summaryStateAmount);
                if (summaryStateAmount != null) {
                    // read summaryState.amount.get()
                    summaryStateAmountGet = summaryStateAmount.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (summaryState != null) {
                        // read summaryState.title
                        summaryStateTitle = summaryState.title;
                    }
                    updateRegistration(1, summaryStateTitle);
                if (summaryStateTitle != null) {
                    // read summaryState.title.get()
                    summaryStateTitleGet = summaryStateTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (summaryState != null) {
                        // read summaryState.highlighted
                        summaryStateHighlighted = summaryState.highlighted;
                    }
                    updateRegistration(2, summaryStateHighlighted);
                if (summaryStateHighlighted != null) {
                    // read summaryState.highlighted.get()
                    summaryStateHighlightedGet = summaryStateHighlighted.get();
                }


                if((dirtyFlags & 0x34L) != 0) {
                    if(summaryStateHighlightedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read summaryStateHighlighted.get() ? View.VISIBLE : View.GONE
                    boolean1VISIBLEBooleanFalse = ((summaryStateHighlightedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (summaryState != null) {
                        // read summaryState.subtitle
                        summaryStateSubtitle = summaryState.subtitle;
                    }
                    updateRegistration(3, summaryStateSubtitle);
                if (summaryStateSubtitle != null) {
                    // read summaryState.subtitle.get()
                    summaryStateSubtitleGet = summaryStateSubtitle.get();
                }
            }
            // The listener is built or refreshed only when an item is present. With a null item
            // the local stays null, and the card's click listener is cleared below.
            if (((dirtyFlags & 0x30L) != 0) && (summaryState != null)) {

                    if (mClickHandler == null) {
                        mClickHandler = new OpenRatioClickListener();
                    }
                    mClickHandler.ratioItem = summaryState;
                summaryStateRatioTypeClickHandlerJavaLangObjectCalculator = mClickHandler;
            }
        }
        // Views are written only after all values are computed. A null item leaves the strings
        // null, which clears the text views.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, summaryStateSubtitleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setOnClickListener(summaryStateRatioTypeClickHandlerJavaLangObjectCalculator);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, summaryStateAmountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setVisibility(boolean1VISIBLEBooleanFalse);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, summaryStateTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summaryState.amount
        flag 1 (0x2L): summaryState.title
        flag 2 (0x4L): summaryState.highlighted
        flag 3 (0x8L): summaryState.subtitle
        flag 4 (0x10L): summaryState
        flag 5 (0x20L): null
        flag 6 (0x40L): summaryState.highlighted.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): summaryState.highlighted.get() ? View.VISIBLE : View.GONE
    flag mapping end*/

    // Opens the ratio calculator for the clicked ratio item.
    public static class OpenRatioClickListener implements View.OnClickListener {
        public RatioItem ratioItem;

        @Override
        public void onClick(View view) {
            // executeBindings assigns ratioItem before it attaches this listener to the card.
            RatioItem ratioItem = this.ratioItem;
            // The session fields are filled before the activity starts, and ratioName takes the
            // subtitle's text at click time, not at bind time.
            RatioSession.getInstance().ratioType = ratioItem.ratioType;
            RatioSession.getInstance().data = ratioItem.data;
            RatioSession.getInstance().ratioName = ratioItem.subtitle.get();
            // Starts RatioAnalysisCalActivity for a result from ratioItem.activity through
            // StringUtils, with request code 123.
            StringUtils.startActivityForResultOf(ratioItem.activity, RatioAnalysisCalActivity.class, 123);
        }
    }
}
