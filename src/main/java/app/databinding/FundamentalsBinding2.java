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
 * Binds a DdmRow quote to nine text views. Dirty bits: 0x1 name, 0x2 epsValue, 0x4 fairValue, 0x8
 * growthValue, 0x10 dividendValue, 0x20 the quote variable itself, 0x40 full invalidation.
 */
public class FundamentalsBinding2 extends QuoteStatsBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces it with 0x40.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout rootLayout;

    public FundamentalsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are mapped, so bindings holds indices 0 to 9 and index 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private FundamentalsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 5 is the number of observable fields tracked, matching local field ids 0 to 4 in
        // onFieldChange. The casts must follow the parent constructor's parameter order.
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
        // Clearing the tags stops mapBindings-style lookups from finding these views again and
        // frees the tag for other uses.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is set only here, and every mask in executeBindings includes it, so a full
            // invalidation refreshes every view, including the static labels.
            dirtyFlags = 0x40L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 name, 1 epsValue, 2
        // fairValue, 3 growthValue, 4 dividendValue.
        switch (localFieldId) {
            case 0:
                return onChangeQuoteName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeQuoteEpsValue((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeQuoteFairValue((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeQuoteGrowthValue((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeQuoteDividendValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuoteName(ObservableField<String> QuoteName, int fieldId) {
        // An ObservableField reports a change to its value with field id 0; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteEpsValue(ObservableField<String> QuoteEpsValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteFairValue(ObservableField<String> QuoteFairValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteGrowthValue(ObservableField<String> QuoteGrowthValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteDividendValue(ObservableField<String> QuoteDividendValue, int fieldId) {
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
            // Only variable id 3 is accepted; any other id leaves state alone and returns false.
            if (3 == variableId) {
                this.mQuote = (DdmRow) variable;
                synchronized(this) {
                    dirtyFlags |= 0x20L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> quoteName = null;
        String quoteNameGet = null;
        String quoteEpsValueGet = null;
        DdmRow quote = this.mQuote;
        String quoteGrowthValueGet = null;
        String stringUtilsConcatTwoQuoteDividendValueGetPercentSign = null;
        ObservableField<String> quoteEpsValue = null;
        ObservableField<String> quoteFairValue = null;
        String quoteFairValueGet = null;
        ObservableField<String> quoteGrowthValue = null;
        String quoteDividendValueGet = null;
        String stringUtilsConcatTwoQuoteFairValueGetPercentSign = null;
        ObservableField<String> quoteDividendValue = null;

        // 0x7f is the union of all seven bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 is 0x1 | 0x20 | 0x40, so the name is reread when it changes, when the quote
                // is swapped, or on full invalidation.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (quote != null) {
                            // read quote.name
                            quoteName = quote.name;
                        }
                        // This runs even when quoteName is null, so swapping in a null quote stops
                        // listening to the previous quote's field.
                        updateRegistration(0, quoteName);

                        if (quoteName != null) {
                            // read quote.name.get()
                            quoteNameGet = quoteName.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (quote != null) {
                            // read quote.epsValue
                            quoteEpsValue = quote.epsValue;
                        }
                        updateRegistration(1, quoteEpsValue);

                        if (quoteEpsValue != null) {
                            // read quote.epsValue.get()
                            quoteEpsValueGet = quoteEpsValue.get();
                        }
                }
                // 0x64 covers the fair value bit 0x4 plus 0x20 and 0x40; the result carries a
                // trailing percent sign.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (quote != null) {
                            // read quote.fairValue
                            quoteFairValue = quote.fairValue;
                        }
                        updateRegistration(2, quoteFairValue);

                        if (quoteFairValue != null) {
                            // read quote.fairValue.get()
                            quoteFairValueGet = quoteFairValue.get();
                        }


                        // read (quote.fairValue.get()) + ("%")
                        stringUtilsConcatTwoQuoteFairValueGetPercentSign = StringUtils.concatTwo(quoteFairValueGet, "%");
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (quote != null) {
                            // read quote.growthValue
                            quoteGrowthValue = quote.growthValue;
                        }
                        updateRegistration(3, quoteGrowthValue);

                        if (quoteGrowthValue != null) {
                            // read quote.growthValue.get()
                            quoteGrowthValueGet = quoteGrowthValue.get();
                        }
                }
                // 0x70 covers the dividend value bit 0x10 plus 0x20 and 0x40.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (quote != null) {
                            // read quote.dividendValue
                            quoteDividendValue = quote.dividendValue;
                        }
                        updateRegistration(4, quoteDividendValue);

                        if (quoteDividendValue != null) {
                            // read quote.dividendValue.get()
                            quoteDividendValueGet = quoteDividendValue.get();
                        }


                        // read (quote.dividendValue.get()) + ("%")
                        stringUtilsConcatTwoQuoteDividendValueGetPercentSign = StringUtils.concatTwo(quoteDividendValueGet, "%");
                }
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // closeText shows the dividend value with a percent sign, for example "2.1" becomes
            // "2.1%".
            TextViewBindingAdapter.setText(this.closeText, stringUtilsConcatTwoQuoteDividendValueGetPercentSign);
        }
        // The label texts come from string resources and do not depend on the quote, so they are
        // set only on full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            // each label shows its string resource followed by " : "
            StringUtils.appendAndSetText(this.changeText, R.string.dividend_per_share_growth_rate, new StringBuilder(), " : ", this.changeText);
            StringUtils.appendAndSetText(this.lowText, R.string.eps, new StringBuilder(), " : ", this.lowText);
            StringUtils.appendAndSetText(this.percentText, R.string.dividend_per_share, new StringBuilder(), " : ", this.percentText);
            StringUtils.appendAndSetText(this.volumeText, R.string.eps_growth_rate, new StringBuilder(), " : ", this.volumeText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // highText shows the growth value, openText the EPS value, rangeText the fair value
            // with a percent sign, and valueText the name.
            TextViewBindingAdapter.setText(this.highText, quoteGrowthValueGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.openText, quoteEpsValueGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.rangeText, stringUtilsConcatTwoQuoteFairValueGetPercentSign);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, quoteNameGet);
        }
    }
}
