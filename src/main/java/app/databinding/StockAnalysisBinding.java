/*
 * Keeps a card of text views and a share button in step with the ObservableField<String> members
 * of a ComparableItem view state. setVariable stores the item and sets the view-state bit.
 * executeBindings registers each of the sixteen observed fields in its own numbered slot, so a
 * later change to one of them reaches onFieldChange, which sets that slot's bit in dirtyFlags.
 * executeBindings copies and clears the flags under the instance lock and rewrites only the views
 * whose masks hit a set bit; a view-state or invalidate-all bit refreshes everything. The share
 * button's listener builds a plain-text summary from the same item when clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.ShareUtils;
import app.comparable.ComparableItem;
import app.ui.util.StringUtils;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomTextView;

public class StockAnalysisBinding extends GuidelineBinding {
    /**
     * Maps view ids to indices of the bindings array filled by mapBindings; indices 0 to 17 hold
     * the views cast in the private constructor, so these id-only views take 18 to 23 and are
     * handed to the GuidelineBinding constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.center, 18);
        sViewsWithIds.put(R.id.inputLayout1, 19);
        sViewsWithIds.put(R.id.inputLayout2, 20);
        sViewsWithIds.put(R.id.result, 21);
        sViewsWithIds.put(R.id.resultLayout1, 22);
        sViewsWithIds.put(R.id.resultLayout2, 23);
    }

    /**
     * Click listener for shareButton that reads its ComparableItem at click time, so field updates
     * made after binding still appear in the shared text.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener {
        /**
         * Reassigned by executeBindings on each view-state or invalidate-all pass with a non-null
         * item; left unchanged when the view state becomes null.
         */
        public ComparableItem value;

        @Override
        public void onClick(android.view.View view) {
            // value is set by executeBindings before the listener is attached. A click on a
            // listener whose value was never set throws NullPointerException on value.companyName.
            ComparableItem value = this.value;
            // Builds the text in one pass: the company name, a heading line, seven label and value
            // lines, a second heading, then four formula and result lines. A field whose get()
            // returns null is appended by StringBuilder as the four characters "null".
            StringBuilder builder = new StringBuilder();
            builder.append(value.companyName.get());
            builder.append("\n");
            // The last argument is what follows the resource text: "\n" for the two heading
            // strings, and ": " where a value is appended on the same line.
            StringUtils.appendContextResourceText(value.context, R.string.comparable_company_analysis, builder, "\n");
            StringUtils.appendContextResourceText(value.context, R.string.current_share_price, builder, ": ");
            builder.append(value.price.get());
            builder.append("\n");
            StringUtils.appendContextResourceText(value.context, R.string.enterprise_value_ev, builder, ": ");
            builder.append(value.enterpriseValue.get());
            builder.append("\n");
            StringUtils.appendContextResourceText(value.context, R.string.current_market_cap, builder, ": ");
            builder.append(value.marketCap.get());
            builder.append("\n");
            StringUtils.appendContextResourceText(value.context, R.string.net_sales, builder, ": ");
            builder.append(value.sales.get());
            builder.append("\n");
            StringUtils.appendContextResourceText(value.context, R.string.ebitda, builder, ": ");
            builder.append(value.ebitda.get());
            builder.append("\n");
            StringUtils.appendContextResourceText(value.context, R.string.ebit, builder, ": ");
            builder.append(value.ebit.get());
            builder.append("\n");
            StringUtils.appendContextResourceText(value.context, R.string.earnings, builder, ": ");
            builder.append(value.earnings.get());
            builder.append("\n");
            StringUtils.appendContextResourceText(value.context, R.string.result, builder, "\n");
            // The final pair gets no trailing "\n", so the text ends right after peResult; e.g.
            // with peFormula "P/E" and peResult "12.5", the last line is "P/E: 12.5".
            String text = builder.append(value.evSalesFormula.get()).append(": ").append(value.evSalesResult.get()).append("\n")
                    .append(value.evEbitdaFormula.get()).append(": ").append(value.evEbitdaResult.get()).append("\n")
                    .append(value.evEbitFormula.get()).append(": ").append(value.evEbitResult.get()).append("\n")
                    .append(value.peFormula.get()).append(": ").append(value.peResult.get()).toString();
            // Hands the finished string to ShareUtils with the item's context; the binding keeps
            // no copy of it.
            ShareUtils.shareText(value.context, text);
        }
    }

    /**
     * Each view field below is cast from a fixed index of the bindings array in the private
     * constructor, so a field's index must match the position mapBindings gives its view.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;

    @NonNull
    public final CustomTextView headerText;

    @NonNull
    public final CustomTextView resultLabelOne;

    @NonNull
    public final CustomTextView resultValueOne;

    @NonNull
    public final CustomTextView resultLabelTwo;

    @NonNull
    public final CustomTextView resultValueTwo;

    @NonNull
    public final CustomTextView resultLabelThree;

    @NonNull
    public final CustomTextView resultValueThree;

    @NonNull
    public final CustomTextView resultLabelFour;

    /**
     * Its listener is set or cleared only on passes with the view-state or invalidate-all bit,
     * never when just one field changes.
     */
    @NonNull
    public final CustomButton shareButton;

    /**
     * Created lazily on the first pass with a non-null view state and then reused; only its value
     * is reassigned on later passes.
     */
    @Nullable
    public ShareClickListener clickHandler;

    @NonNull
    public final CustomTextView enterpriseValueText;

    @NonNull
    public final CustomTextView earningsText;

    @NonNull
    public final CustomTextView ebitdaText;

    @NonNull
    public final CustomTextView ebitText;

    @NonNull
    public final CustomTextView netSalesText;

    @NonNull
    public final CustomTextView sharePriceText;

    @NonNull
    public final CustomTextView marketCapText;

    @NonNull
    public final CustomTextView resultTitleText;

    /**
     * Bits 0 to 15 mark observed slots 0 to 15, 0x10000 marks a new view state and 0x20000 a full
     * invalidation. Starting at -1 sets every bit, so hasPendingBindings reports true even before
     * the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    /**
     * 24 is the size of the bindings array: the 18 views at indices 0 to 17 plus the six id views
     * listed in sViewsWithIds.
     */
    public StockAnalysisBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private StockAnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 16 is the number of observable slots, matching localFieldId 0 to 15 in onFieldChange and
        // the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 16, (Guideline) bindings[18], (LinearLayout) bindings[19], (LinearLayout) bindings[20],
                (CustomTextView) bindings[21], (LinearLayout) bindings[22], (LinearLayout) bindings[23]);
        // Each captured view has its tag cleared after the cast, so the binding's layout tags do
        // not stay on the views.
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.headerText = (CustomTextView) bindings[1];
        this.headerText.setTag(null);
        this.resultLabelOne = (CustomTextView) bindings[10];
        this.resultLabelOne.setTag(null);
        this.resultValueOne = (CustomTextView) bindings[11];
        this.resultValueOne.setTag(null);
        this.resultLabelTwo = (CustomTextView) bindings[12];
        this.resultLabelTwo.setTag(null);
        this.resultValueTwo = (CustomTextView) bindings[13];
        this.resultValueTwo.setTag(null);
        this.resultLabelThree = (CustomTextView) bindings[14];
        this.resultLabelThree.setTag(null);
        this.resultValueThree = (CustomTextView) bindings[15];
        this.resultValueThree.setTag(null);
        this.resultLabelFour = (CustomTextView) bindings[16];
        this.resultLabelFour.setTag(null);
        this.shareButton = (CustomButton) bindings[17];
        this.shareButton.setTag(null);
        this.enterpriseValueText = (CustomTextView) bindings[2];
        this.enterpriseValueText.setTag(null);
        this.earningsText = (CustomTextView) bindings[3];
        this.earningsText.setTag(null);
        this.ebitdaText = (CustomTextView) bindings[4];
        this.ebitdaText.setTag(null);
        this.ebitText = (CustomTextView) bindings[5];
        this.ebitText.setTag(null);
        this.netSalesText = (CustomTextView) bindings[6];
        this.netSalesText.setTag(null);
        this.sharePriceText = (CustomTextView) bindings[7];
        this.sharePriceText.setTag(null);
        this.marketCapText = (CustomTextView) bindings[8];
        this.marketCapText.setTag(null);
        this.resultTitleText = (CustomTextView) bindings[9];
        this.resultTitleText.setTag(null);
        // setRootTag links this binding to root. invalidateAll must come after all field
        // assignments because the pass it schedules writes to these views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x20000 lies in every mask tested in executeBindings, so any
        // field bits already set would add nothing and are dropped.
        synchronized(this) {
                dirtyFlags = 0x20000L;
        }
        // Called after the lock is released, so scheduling never happens while this method holds
        // the instance lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit, including the initial
        // -1, means executeBindings still has work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 3 so the caller can tell this layout has no such
        // variable. The stored item is replaced even when the new value is null.
        boolean variableSet = true;
        // 3 is the binding id of the view state variable
        if (3 == variableId) {
            this.mViewState = (ComparableItem) variable;
            synchronized(this) {
                // ORs in 0x10000, so field bits still pending survive. That bit lies in every
                // mask, so the next pass re-registers every field of the new item and rewrites
                // every view and the share listener.
                dirtyFlags |= 0x10000L;
            }
            // Lets observers of the binding's property 3 learn of the change; requestRebind then
            // schedules executeBindings.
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
        // localFieldId is the slot number given to updateRegistration, so the handler is chosen by
        // slot, not by field name: slot 0 carries evEbitdaFormula, slot 1 earnings, and so on as
        // in the flag mapping at the end. Unknown slots return false and leave the flags
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStatePbRatio((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewStateEbitda((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewStateNetIncome((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewStateName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewStateSharesOutstanding((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewStateCash((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewStateTotalDebt((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewStateBeta((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewStatePeRatio((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewStatePsRatio((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewStateTicker((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewStateEnterpriseValue((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewStateMarketCap((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewStateEvToEbitda((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewStateRevenue((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewStatePrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField sends for a whole-value change, sets the slot's bit;
     * any other id returns false, so no rebind is requested. Every handler below follows this rule
     * with bit 1 << slot; e.g. slot 13 sets 0x2000.
     */
    private boolean onChangeViewStatePbRatio(ObservableField<String> ViewStatePbRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: registered on viewState.earnings, whose value fills marketCapText.
     */
    private boolean onChangeViewStateEbitda(ObservableField<String> ViewStateEbitda, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: registered on viewState.ebit, shown in ebitdaText.
     */
    private boolean onChangeViewStateNetIncome(ObservableField<String> ViewStateNetIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: registered on viewState.companyName, shown in headerText.
     */
    private boolean onChangeViewStateName(ObservableField<String> ViewStateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: registered on viewState.sales, shown in earningsText.
     */
    private boolean onChangeViewStateSharesOutstanding(ObservableField<String> ViewStateSharesOutstanding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: registered on viewState.peFormula, shown in resultValueThree.
     */
    private boolean onChangeViewStateCash(ObservableField<String> ViewStateCash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: registered on viewState.evEbitResult, shown in resultLabelThree.
     */
    private boolean onChangeViewStateTotalDebt(ObservableField<String> ViewStateTotalDebt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: registered on viewState.peResult, shown in resultLabelFour.
     */
    private boolean onChangeViewStateBeta(ObservableField<String> ViewStateBeta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: registered on viewState.evSalesResult, shown in resultLabelOne.
     */
    private boolean onChangeViewStatePeRatio(ObservableField<String> ViewStatePeRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: registered on viewState.evEbitdaResult, shown in resultLabelTwo.
     */
    private boolean onChangeViewStatePsRatio(ObservableField<String> ViewStatePsRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: registered on viewState.price, shown in ebitText.
     */
    private boolean onChangeViewStateTicker(ObservableField<String> ViewStateTicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: registered on viewState.evSalesFormula, shown in resultTitleText.
     */
    private boolean onChangeViewStateEnterpriseValue(ObservableField<String> ViewStateEnterpriseValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: registered on viewState.enterpriseValue, shown in enterpriseValueText.
     */
    private boolean onChangeViewStateMarketCap(ObservableField<String> ViewStateMarketCap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: registered on viewState.evEbitFormula, shown in resultValueTwo.
     */
    private boolean onChangeViewStateEvToEbitda(ObservableField<String> ViewStateEvToEbitda, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: registered on viewState.ebitda, shown in sharePriceText.
     */
    private boolean onChangeViewStateRevenue(ObservableField<String> ViewStateRevenue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: registered on viewState.marketCap, shown in netSalesText.
     */
    private boolean onChangeViewStatePrice(ObservableField<String> ViewStatePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a field change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewStatePbRatioGet = null;
        java.lang.String viewStateEbitdaGet = null;
        java.lang.String viewStateNameGet = null;
        java.lang.String viewStateSharesOutstandingGet = null;
        java.lang.String viewStateNetIncomeGet = null;
        java.lang.String viewStatePeRatioGet = null;
        java.lang.String viewStatePriceGet = null;
        java.lang.String viewStateCashGet = null;
        java.lang.String viewStateTotalDebtGet = null;
        // Read once into a local so the whole pass uses one item, even if setVariable replaces it
        // meanwhile.
        app.comparable.ComparableItem viewState = this.mViewState;
        java.lang.String viewStateBetaGet = null;
        java.lang.String viewStateTickerGet = null;
        java.lang.String viewStateRevenueGet = null;
        java.lang.String viewStatePsRatioGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewStatePsRatio = null;
        java.lang.String viewStateMarketCapGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateMarketCap = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateTicker = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateEvToEbitda = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateBeta = null;
        java.lang.String viewStateEnterpriseValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateEnterpriseValue = null;
        app.databinding.StockAnalysisBinding.ShareClickListener viewModelShareComparedStockInfoAndroidViewViewAndroidViewView = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateSharesOutstanding = null;
        java.lang.String viewStateEvToEbitdaGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateName = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateCash = null;
        androidx.databinding.ObservableField<java.lang.String> viewStatePrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewStatePbRatio = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateEbitda = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateNetIncome = null;
        androidx.databinding.ObservableField<java.lang.String> viewStatePeRatio = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateTotalDebt = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateRevenue = null;

        // 0x3ffff covers all eighteen flag bits; with none set, every view and registration is
        // left as it is.
        if ((dirtyFlags & 0x3ffffL) != 0) {


                // With a null view state every observable local stays null, so the blocks below
                // release each slot's registration and pass null text to the views.
                if (viewState != null) {
                    // read viewState.evEbitdaFormula
                    viewStatePbRatio = viewState.evEbitdaFormula;
                    // read viewState.earnings
                    viewStateEbitda = viewState.earnings;
                    // read viewState.ebit
                    viewStateNetIncome = viewState.ebit;
                    // read viewState.companyName
                    viewStateName = viewState.companyName;
                    // read viewState.sales
                    viewStateSharesOutstanding = viewState.sales;
                    // read viewState.peFormula
                    viewStateCash = viewState.peFormula;
                    // read viewState.evEbitResult
                    viewStateTotalDebt = viewState.evEbitResult;
                    // read viewState.peResult
                    viewStateBeta = viewState.peResult;
                    // read viewState.evSalesResult
                    viewStatePeRatio = viewState.evSalesResult;
                    // read viewState.evEbitdaResult
                    viewStatePsRatio = viewState.evEbitdaResult;
                    // read viewState.price
                    viewStateTicker = viewState.price;
                    // read viewState.evSalesFormula
                    viewStateEnterpriseValue = viewState.evSalesFormula;
                    // read viewState.enterpriseValue
                    viewStateMarketCap = viewState.enterpriseValue;
                    // read viewState.evEbitFormula
                    viewStateEvToEbitda = viewState.evEbitFormula;
                    // read viewState.ebitda
                    viewStateRevenue = viewState.ebitda;
                    // read viewState.marketCap
                    viewStatePrice = viewState.marketCap;
                }


                // 0x30000 is the view-state bit plus the invalidate-all bit, so a change to a
                // single field never touches the share listener.
                if ((dirtyFlags & 0x30000L) != 0) {



                    if (viewState != null) {
                        // A null view state skips this and leaves the local null, so the
                        // setOnClickListener call below clears the button's listener while
                        // clickHandler keeps its last item.
                        viewModelShareComparedStockInfoAndroidViewViewAndroidViewView = ((clickHandler == null) ? (clickHandler = new app.databinding.StockAnalysisBinding.ShareClickListener()) : clickHandler);
                        viewModelShareComparedStockInfoAndroidViewViewAndroidViewView.value = viewState;
                    }
                }

            if ((dirtyFlags & 0x30001L) != 0) {
                    // updateRegistration comes before get so the slot listens to the current
                    // item's field and drops any previous item's. E.g. bit 0x1 alone enters only
                    // this read block, re-reads evEbitdaFormula, and later updates only
                    // resultValueOne.
                    updateRegistration(0, viewStatePbRatio);

                    if (viewStatePbRatio != null) {
                        // read viewState.evEbitdaFormula.get()
                        viewStatePbRatioGet = viewStatePbRatio.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    updateRegistration(1, viewStateEbitda);

                    if (viewStateEbitda != null) {
                        // read viewState.earnings.get()
                        viewStateEbitdaGet = viewStateEbitda.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    updateRegistration(3, viewStateName);

                    if (viewStateName != null) {
                        // read viewState.companyName.get()
                        viewStateNameGet = viewStateName.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    updateRegistration(4, viewStateSharesOutstanding);

                    if (viewStateSharesOutstanding != null) {
                        // read viewState.sales.get()
                        viewStateSharesOutstandingGet = viewStateSharesOutstanding.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    updateRegistration(2, viewStateNetIncome);

                    if (viewStateNetIncome != null) {
                        // read viewState.ebit.get()
                        viewStateNetIncomeGet = viewStateNetIncome.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    updateRegistration(8, viewStatePeRatio);

                    if (viewStatePeRatio != null) {
                        // read viewState.evSalesResult.get()
                        viewStatePeRatioGet = viewStatePeRatio.get();
                    }
            }
            // Masks are tested out of slot order: this block checks 0x8000, slot 15, which holds
            // marketCap.
            if ((dirtyFlags & 0x38000L) != 0) {
                    updateRegistration(15, viewStatePrice);

                    if (viewStatePrice != null) {
                        // read viewState.marketCap.get()
                        viewStatePriceGet = viewStatePrice.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    updateRegistration(5, viewStateCash);

                    if (viewStateCash != null) {
                        // read viewState.peFormula.get()
                        viewStateCashGet = viewStateCash.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    updateRegistration(6, viewStateTotalDebt);

                    if (viewStateTotalDebt != null) {
                        // read viewState.evEbitResult.get()
                        viewStateTotalDebtGet = viewStateTotalDebt.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    updateRegistration(7, viewStateBeta);

                    if (viewStateBeta != null) {
                        // read viewState.peResult.get()
                        viewStateBetaGet = viewStateBeta.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    updateRegistration(10, viewStateTicker);

                    if (viewStateTicker != null) {
                        // read viewState.price.get()
                        viewStateTickerGet = viewStateTicker.get();
                    }
            }
            // Bit 0x4000 is slot 14, read from viewState.ebitda and later written to
            // sharePriceText.
            if ((dirtyFlags & 0x34000L) != 0) {
                    updateRegistration(14, viewStateRevenue);

                    if (viewStateRevenue != null) {
                        // read viewState.ebitda.get()
                        viewStateRevenueGet = viewStateRevenue.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    updateRegistration(9, viewStatePsRatio);

                    if (viewStatePsRatio != null) {
                        // read viewState.evEbitdaResult.get()
                        viewStatePsRatioGet = viewStatePsRatio.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                    updateRegistration(12, viewStateMarketCap);

                    if (viewStateMarketCap != null) {
                        // read viewState.enterpriseValue.get()
                        viewStateMarketCapGet = viewStateMarketCap.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    updateRegistration(13, viewStateEvToEbitda);

                    if (viewStateEvToEbitda != null) {
                        // read viewState.evEbitFormula.get()
                        viewStateEvToEbitdaGet = viewStateEvToEbitda.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    updateRegistration(11, viewStateEnterpriseValue);

                    if (viewStateEnterpriseValue != null) {
                        // read viewState.evSalesFormula.get()
                        viewStateEnterpriseValueGet = viewStateEnterpriseValue.get();
                    }
            }
        }
        // Each setText uses the same mask as the read block that fills its local, so a view is
        // written only in passes where its value was just read. E.g. bit 0x8 alone updates
        // headerText with companyName and no other view.
        if ((dirtyFlags & 0x30008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewStateNameGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // resultLabelOne shows evSalesResult, read through slot 8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultLabelOne, viewStatePeRatioGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultValueOne, viewStatePbRatioGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultLabelTwo, viewStatePsRatioGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // resultValueTwo shows evEbitFormula, read through slot 13.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultValueTwo, viewStateEvToEbitdaGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultLabelThree, viewStateTotalDebtGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultValueThree, viewStateCashGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultLabelFour, viewStateBetaGet);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // Runs only on view-state or invalidate-all passes and may install a null listener, as
            // described where the local is filled.
            this.shareButton.setOnClickListener(viewModelShareComparedStockInfoAndroidViewViewAndroidViewView);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // enterpriseValueText gets enterpriseValue from slot 12, while its neighbours take
            // other fields: e.g. earningsText gets sales and netSalesText gets marketCap.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseValueText, viewStateMarketCapGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earningsText, viewStateSharesOutstandingGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ebitdaText, viewStateNetIncomeGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ebitText, viewStateTickerGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netSalesText, viewStatePriceGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // sharePriceText shows ebitda, read through slot 14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharePriceText, viewStateRevenueGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketCapText, viewStateEbitdaGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // resultTitleText shows evSalesFormula from slot 11, the last of the sixteen field
            // writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultTitleText, viewStateEnterpriseValueGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewState.evEbitdaFormula
        flag 1 (0x2L): viewState.earnings
        flag 2 (0x4L): viewState.ebit
        flag 3 (0x8L): viewState.companyName
        flag 4 (0x10L): viewState.sales
        flag 5 (0x20L): viewState.peFormula
        flag 6 (0x40L): viewState.evEbitResult
        flag 7 (0x80L): viewState.peResult
        flag 8 (0x100L): viewState.evSalesResult
        flag 9 (0x200L): viewState.evEbitdaResult
        flag 10 (0x400L): viewState.price
        flag 11 (0x800L): viewState.evSalesFormula
        flag 12 (0x1000L): viewState.enterpriseValue
        flag 13 (0x2000L): viewState.evEbitFormula
        flag 14 (0x4000L): viewState.ebitda
        flag 15 (0x8000L): viewState.marketCap
        flag 16 (0x10000L): viewState
        flag 17 (0x20000L): invalidate all
    flag mapping end*/
}
