/*
 * Binds a DdmRow quote's five observable strings to text views and fills four label views from
 * string resources. setVariable and the ObservableField callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits in one locked step, re-reads
 * only the fields whose own bit, the quote bit or the full-invalidation bit is set, re-registers
 * listeners on them, and writes the matching views. The labels are written only on full
 * invalidation, which the constructor triggers through invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ddm.DdmRow;
import app.ui.util.StringUtils;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

/**
 * Binds a DdmRow quote to nine text views. Dirty bits: 0x1 name, 0x2 dividend, 0x4 epsGrowth, 0x8
 * eps, 0x10 dividendGrowth, 0x20 the quote variable itself, 0x40 full invalidation.
 */
public class FundamentalsBinding2 extends QuoteStatsBinding {

    /**
     * Starts with every bit set, so the binding counts as pending from the moment this field is
     * initialized. The constructor's invalidateAll then narrows it to 0x40. Every read and write
     * shown is done under synchronized(this).
     */
    public long dirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout rootLayout;

    public FundamentalsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views of root into a 10-slot array: slot 0 is the root
        // layout and slots 1 to 9 are the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private FundamentalsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 5 is the count of observable fields tracked, matching local ids 0 to 4 in
        // onFieldChange. The slot order below must match the parameter order of the superclass
        // constructor.
        super(bindingComponent, root, 5
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[1]
        );
        // Clears the tags the layout used to mark bound views, now that those views have been
        // looked up.
        this.closeText.setTag(null);
        this.changeText.setTag(null);
        this.highText.setTag(null);
        this.lowText.setTag(null);
        this.openText.setTag(null);
        this.percentText.setTag(null);
        this.rangeText.setTag(null);
        this.volumeText.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        // Links root to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first bind as a full one, so the labels and all five values are written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x40 is part of every mask in executeBindings, so
            // any pending partial bits add nothing.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any field change or setVariable call until executeBindings clears the
        // flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 name, 1 dividend, 2
        // epsGrowth, 3 eps, 4 dividendGrowth.
        switch (localFieldId) {
            case 0:
                return onChangeQuoteName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeQuoteDividend((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeQuoteEpsGrowth((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeQuoteEps((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeQuoteDividendGrowth((ObservableField<String>) object, fieldId);
        }
        // Any other local id reports no change.
        return false;
    }
    private boolean onChangeQuoteName(ObservableField<String> QuoteName, int fieldId) {
        // ObservableField.set notifies with field id 0. Other ids are ignored and return false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteDividend(ObservableField<String> QuoteDividend, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteEpsGrowth(ObservableField<String> QuoteEpsGrowth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteEps(ObservableField<String> QuoteEps, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteDividendGrowth(ObservableField<String> QuoteDividendGrowth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 3 is accepted. Any other id returns false and leaves the quote and
            // the flags untouched.
            if (3 == variableId) {
                this.mQuote = (DdmRow) variable;
                synchronized(this) {
                    // Each field mask in executeBindings includes 0x20, so a new quote makes all
                    // five fields be re-read and re-registered.
                    dirtyFlags |= 0x20L;
                }
                // Notifies observers of this binding that the variable changed, then schedules
                // executeBindings.
                notifyPropertyChanged(3);
                super.requestRebind();
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change that arrives during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> quoteName = null;
        String quoteNameGet = null;
        String quoteDividendGet = null;
        // mQuote is read once, so every field in this pass comes from the same quote.
        DdmRow quote = this.mQuote;
        String quoteEpsGet = null;
        String stringUtilsConcatTwoQuoteDividendGrowthGetPercentSign = null;
        ObservableField<String> quoteDividend = null;
        ObservableField<String> quoteEpsGrowth = null;
        String quoteEpsGrowthGet = null;
        ObservableField<String> quoteEps = null;
        String quoteDividendGrowthGet = null;
        String stringUtilsConcatTwoQuoteEpsGrowthGetPercentSign = null;
        ObservableField<String> quoteDividendGrowth = null;

        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 is 0x1 | 0x20 | 0x40, so the name is re-read when it changed, when the
                // quote was replaced or on full invalidation. For example, flags 0x2 (dividend
                // only) AND 0x61 give 0, so the name is skipped.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (quote != null) {
                            // read quote.name
                            quoteName = quote.name;
                        }
                        // Moves the id-0 listener to the current name field. With a null quote the
                        // value passed is null, which only drops the old listener.
                        updateRegistration(0, quoteName);

                        if (quoteName != null) {
                            // read quote.name.get()
                            quoteNameGet = quoteName.get();
                        }
                }
                // 0x62 is 0x2 | 0x20 | 0x40, the same rule for the dividend at local id 1.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (quote != null) {
                            // read quote.dividend
                            quoteDividend = quote.dividend;
                        }
                        updateRegistration(1, quoteDividend);

                        if (quoteDividend != null) {
                            // read quote.dividend.get()
                            quoteDividendGet = quoteDividend.get();
                        }
                }
                // 0x64 covers the EPS growth bit 0x4 plus 0x20 and 0x40; the result carries a
                // trailing percent sign.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (quote != null) {
                            // read quote.epsGrowth
                            quoteEpsGrowth = quote.epsGrowth;
                        }
                        updateRegistration(2, quoteEpsGrowth);

                        if (quoteEpsGrowth != null) {
                            // read quote.epsGrowth.get()
                            quoteEpsGrowthGet = quoteEpsGrowth.get();
                        }


                        // read (quote.epsGrowth.get()) + ("%")
                        stringUtilsConcatTwoQuoteEpsGrowthGetPercentSign = StringUtils.concatTwo(quoteEpsGrowthGet, "%");
                }
                // 0x68 is 0x8 | 0x20 | 0x40, the same rule for the EPS at local id 3.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (quote != null) {
                            // read quote.eps
                            quoteEps = quote.eps;
                        }
                        updateRegistration(3, quoteEps);

                        if (quoteEps != null) {
                            // read quote.eps.get()
                            quoteEpsGet = quoteEps.get();
                        }
                }
                // 0x70 covers the dividend growth bit 0x10 plus 0x20 and 0x40.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (quote != null) {
                            // read quote.dividendGrowth
                            quoteDividendGrowth = quote.dividendGrowth;
                        }
                        // Registers the dividend growth field at local id 4, matching case 4 in
                        // onFieldChange.
                        updateRegistration(4, quoteDividendGrowth);

                        if (quoteDividendGrowth != null) {
                            // read quote.dividendGrowth.get()
                            quoteDividendGrowthGet = quoteDividendGrowth.get();
                        }


                        // read (quote.dividendGrowth.get()) + ("%")
                        stringUtilsConcatTwoQuoteDividendGrowthGetPercentSign = StringUtils.concatTwo(quoteDividendGrowthGet, "%");
                }
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // closeText shows the dividend growth with a percent sign, for example "2.1" becomes
            // "2.1%".
            TextViewBindingAdapter.setText(this.closeText, stringUtilsConcatTwoQuoteDividendGrowthGetPercentSign);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // each label shows its string resource followed by " : "
            StringUtils.appendAndSetText(this.changeText, R.string.dividend_per_share_growth_rate, new StringBuilder(), " : ", this.changeText);
            StringUtils.appendAndSetText(this.lowText, R.string.eps, new StringBuilder(), " : ", this.lowText);
            StringUtils.appendAndSetText(this.percentText, R.string.dividend_per_share, new StringBuilder(), " : ", this.percentText);
            StringUtils.appendAndSetText(this.volumeText, R.string.eps_growth_rate, new StringBuilder(), " : ", this.volumeText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // highText shows the EPS, openText the dividend, rangeText the EPS growth with a
            // percent sign, and valueText the name.
            TextViewBindingAdapter.setText(this.highText, quoteEpsGet);
        }
        // Each write mask equals the mask of the block that computed its value. A view is written
        // only when its value was just read, so it is never overwritten with a local's null
        // default.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.openText, quoteDividendGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.rangeText, stringUtilsConcatTwoQuoteEpsGrowthGetPercentSign);
        }
        // The name is written whenever 0x1, 0x20 or 0x40 is set. With a null quote, quoteNameGet
        // stays null and that null is what gets set.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, quoteNameGet);
        }
    }
}
