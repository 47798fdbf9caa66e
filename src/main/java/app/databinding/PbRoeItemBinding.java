/*
 * Binds a RoeInputItem, held in the inherited quote field, to a row: its year, eps and dividend
 * observable strings go to symbolText, priceText and changeText. setVariable or setItem stores the
 * item and sets a bit, and onFieldChange sets the bit of a changed field. executeBindings consumes
 * the bits under the lock, re-registers listeners and updates only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.library.baseAdapters.BR;

import app.roe.RoeInputItem;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

/**
 * Binds one added P/B and ROE entry (a RoeInputItem) to a row: its label in symbolText, the P/B
 * ratio in priceText and the ROE in changeText. Bits 0x1 to 0x4 mark one field each, 0x8 a new
 * item and 0x10 a full rebind.
 */
public class PbRoeItemBinding extends QuoteBinding3 {

    /**
     * Passed to mapBindings with a size of 6; the two id-mapped captions have no expression and
     * executeBindings never writes to them.
     */
    public static final @Nullable SparseIntArray viewIds;
    static {
        // The two caption views are looked up by id, in slots 4 and 5. Slots 0 to 3 are filled
        // from view tags.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.indicator, 4);
        viewIds.put(R.id.percentText, 5);
    }

    /**
     * Slot 0 of the bindings array; its tag is cleared, but no value is bound to it.
     */
    public @NonNull final LinearLayout rowLayout;

    public PbRoeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, null, viewIds));
    }

    /**
     * Hands five text views from slots 1 to 5 to the superclass, whose symbolText, priceText and
     * changeText fields are the ones bound; only those three and rowLayout get their tags cleared.
     */
    private PbRoeItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // 3 observed local fields: 0 year, 1 eps, 2 dividend.
        super(bindingComponent, rootView, 3
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[1]);
        this.rowLayout = (LinearLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.symbolText.setTag(null);
        this.priceText.setTag(null);
        this.changeText.setTag(null);
        // Tagging and invalidation come last, so the first pass finds every view field assigned.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so one pass fills all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any of the five bits is pending; executeBindings zeroes them at its start.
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
        // 3 is the item variable id. Any other id returns false.
        if (3 == variableId) {
            setItem((RoeInputItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Also reached from setVariable; a null item is stored as well and leaves all three views with
     * null text after the next pass.
     */
    @Override
    public void setItem(@Nullable RoeInputItem item) {
        this.quote = item;
        synchronized(this) {
            // 0x8 is in all three masks, so a new item moves the listeners onto its year, eps and
            // dividend fields and rewrites all three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Each handler sets the bit 1L << localFieldId, that is 0x1, 0x2 or 0x4, and does so only for
     * a BR._all change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuoteYear((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeQuoteEps((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeQuoteDividend((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuoteYear(ObservableField<String> QuoteYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteEps(ObservableField<String> QuoteEps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any field id other than BR._all returns false, so such a notification schedules no rebind.
     */
    private boolean onChangeQuoteDividend(ObservableField<String> QuoteDividend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, then reads and writes only what matches: 0x19 is
     * 0x10 | 0x8 | 0x1 for the year, 0x1a uses 0x2 for eps and 0x1c uses 0x4 for the dividend.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quoteYearGet = null;
        java.lang.String quoteEpsGet = null;
        java.lang.String quoteDividendGet = null;
        // Read once, so the whole pass uses one item even if setItem runs meanwhile.
        RoeInputItem quote = this.quote;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> quoteYear = null;
                if (quote != null) {
                    // read quote.year
                    quoteYear = quote.year;
                }
                // With a null item nothing is observed, and the view gets null text.
                updateRegistration(0, quoteYear);
                if (quoteYear != null) {
                    quoteYearGet = quoteYear.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> quoteEps = null;
                if (quote != null) {
                    // read quote.eps
                    quoteEps = quote.eps;
                }
                updateRegistration(1, quoteEps);
                if (quoteEps != null) {
                    quoteEpsGet = quoteEps.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> quoteDividend = null;
                if (quote != null) {
                    // read quote.dividend
                    quoteDividend = quote.dividend;
                }
                updateRegistration(2, quoteDividend);
                if (quoteDividend != null) {
                    quoteDividendGet = quoteDividend.get();
                }
            }
        }
        // Example: set() on eps raises only 0x2; 0x2 & 0x19 and 0x2 & 0x1c are both 0, so only
        // priceText is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolText, quoteYearGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, quoteEpsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, quoteDividendGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
