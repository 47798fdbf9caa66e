/*
 * Binds a nine-field free-cash-flow-to-equity form to a DcfInputState item model and a
 * DcfInputHolder form model, in both directions. Setting either model, or a change in any of the
 * item model's eighteen observed text and error fields, sets bits in dirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected fields, and
 * pushes text, error messages and click listeners onto the views. Typed text flows back through
 * the inverse listeners into the item model. Calculate validates the inputs, projects cash flows,
 * discounts them into a buy price, then schedules the result screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.valuation.StatusBarHelper;
import app.calc.intrinsic.DcfInputHolder;
import app.calc.intrinsic.DcfInputState;
import app.calc.intrinsic.IntrinsicModelSingleton;
import app.calc.intrinsic.ResultScreenNavigator;
import app.pdf.NumberParser;
import app.ui.util.StringUtils;

//**********************************************************************************************************************************************************************
// Data Binding
//**********************************************************************************************************************************************************************

public class FcfeBinding extends SettingsFormBinding2
{
    /**
     * Holds the slot numbers for the two views that have ids but no binding expressions, so
     * mapBindings can place them after the tagged views.
     */
    public static final @Nullable SparseIntArray viewIdIndex = new SparseIntArray();
    
    /**
     * Slots 22 and 23 follow the 22 tagged views in slots 0-21, which is why mapBindings is asked
     * for 24 slots in total.
     */
    static
    {
        viewIdIndex.put(R.id.fcfeNote, 22);
        viewIdIndex.put(R.id.resetResultLayout, 23);
    }
    
    /**
     * Created lazily by executeBindings and then reused; only its state is replaced each time a
     * non-null form model is bound.
     */
    public CalculateClickListener
        calculateClickListener;
    /**
     * Follows the same lazy create-and-reuse rule as calculateClickListener, and receives the same
     * form model.
     */
    public ResetClickListener
        resetListener;
    /**
     * The nine inverse listeners write each edit text back to the item model field that holds
     * that input. Each does nothing while itemModel is null, so text typed before an item model
     * is set is not stored.
     */
    public InverseBindingListener
        freshDebtInputChanged = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                // Reads the current text as a String at the moment of the change, before the model
                // is looked up.
                final String state1 = TextViewBindingAdapter.getTextString(freshDebtInput);
                final DcfInputState model1 = itemModel;
                if (null != model1)
                {
                    // The fresh debt box writes to priceInput, which executeBindings reads back
                    // into freshDebtInput and whose error goes to freshDebtLayout.
                    final ObservableField<String> set = model1.priceInput;
                    if (null != set)
                    {
                        set.set(state1);
                    }
                }
            }
        };
    public InverseBindingListener
        sharesOutstandingInputChanged = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                final String state2 = TextViewBindingAdapter.getTextString(sharesOutstandingInput);
                final DcfInputState model2 = itemModel;
                if (null != model2)
                {
                    // The shares outstanding box is stored in marginInput, which the Calculate
                    // step later passes to the buy-price ratio.
                    final ObservableField<String> set = model2.marginInput;
                    if (null != set)
                    {
                        set.set(state2);
                    }
                }
            }
        };
    public InverseBindingListener
        requiredReturnInputChanged = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                final String state3 = TextViewBindingAdapter.getTextString(requiredReturnInput);
                final DcfInputState model3 = itemModel;
                if (null != model3)
                {
                    // The required return box is stored in growthYears, the value Calculate passes
                    // to setFormattedRatio to get the discount rate.
                    final ObservableField<String> set = model3.growthYears;
                    if (null != set)
                    {
                        set.set(state3);
                    }
                }
            }
        };
    public InverseBindingListener
        fcfeGrowthRateInputChanged = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                final String state4 = TextViewBindingAdapter.getTextString(fcfeGrowthRateInput);
                final DcfInputState model4 = itemModel;
                if (null != model4)
                {
                    // The FCFE growth rate box is stored in fadeYears, which Calculate turns into
                    // the yearly growth factor 1 + rate/100.
                    final ObservableField<String> set = model4.fadeYears;
                    if (null != set)
                    {
                        set.set(state4);
                    }
                }
            }
        };
    public InverseBindingListener
        debtRepaymentInputChanged = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                final String state5 = TextViewBindingAdapter.getTextString(debtRepaymentInput);
                final DcfInputState model5 = itemModel;
                if (null != model5)
                {
                    // The debt repayment box is stored in payoutInput, which is subtracted when
                    // Calculate forms the base-year cash flow.
                    final ObservableField<String> set = model5.payoutInput;
                    if (null != set)
                    {
                        set.set(state5);
                    }
                }
            }
        };
    public InverseBindingListener
        netProfitInputChanged = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                final String state6 = TextViewBindingAdapter.getTextString(netProfitInput);
                final DcfInputState model6 = itemModel;
                if (null != model6)
                {
                    // The net profit box is stored in growthRate, the first term added into the
                    // base-year cash flow.
                    final ObservableField<String> set = model6.growthRate;
                    if (null != set)
                    {
                        set.set(state6);
                    }
                }
            }
        };
    public InverseBindingListener
        depreciationInputChanged = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                final String state7 = TextViewBindingAdapter.getTextString(depreciationInput);
                final DcfInputState model7 = itemModel;
                if (null != model7)
                {
                    // The depreciation box is stored in discountRate, which is added into the
                    // base-year cash flow.
                    final ObservableField<String> set = model7.discountRate;
                    if (null != set)
                    {
                        set.set(state7);
                    }
                }
            }
        };
    public InverseBindingListener
        workingCapitalInputChanged = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                final String state8 = TextViewBindingAdapter.getTextString(workingCapitalInput);
                final DcfInputState model8 = itemModel;
                if (null != model8)
                {
                    // The working capital box is stored in terminalGrowth, which is subtracted
                    // from the base-year cash flow.
                    final ObservableField<String> set = model8.terminalGrowth;
                    if (null != set)
                    {
                        set.set(state8);
                    }
                }
            }
        };
    public InverseBindingListener
        capitalExpenditureInputChanged = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                final String state9 = TextViewBindingAdapter.getTextString(capitalExpenditureInput);
                final DcfInputState model9 = itemModel;
                if (null != model9)
                {
                    // The capital expenditure box is stored in sharesInput, which is also
                    // subtracted from the base-year cash flow.
                    final ObservableField<String> set = model9.sharesInput;
                    if (null != set)
                    {
                        set.set(state9);
                    }
                }
            }
        };
    /**
     * Bit layout: bits 0-17 are the observed fields by local id, bit 18 (0x40000) the form model,
     * bit 19 (0x80000) the item model and bit 20 (0x100000) a full rebind. The initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    public long
        dirtyFlags = -1L;
    
    public final @NonNull CoordinatorLayout rootLayout;
    public final @NonNull CustomEditText freshDebtInput;
    public final @NonNull CustomEditText sharesOutstandingInput;
    public final @NonNull CustomEditText requiredReturnInput;
    public final @NonNull CustomEditText fcfeGrowthRateInput;
    public final @NonNull CustomEditText debtRepaymentInput;
    public final @NonNull CustomButton resetButton;
    public final @NonNull CustomButton calculateButton;
    public final @NonNull CustomEditText netProfitInput;
    public final @NonNull CustomEditText depreciationInput;
    public final @NonNull CustomEditText workingCapitalInput;
    public final @NonNull CustomEditText capitalExpenditureInput;
    
    /**
     * mapBindings walks the inflated view tree once and fills a 24-slot array with the tagged
     * views and the views listed in viewIdIndex.
     */
    public FcfeBinding(@Nullable DataBindingComponent component, @NonNull View view)
    {
        this(component, view, ViewDataBinding.mapBindings(component, view, 24, null, viewIdIndex));
    }
    
    /**
     * Slot layout: 0 is the root and 1 the toolbar. The nine input layouts sit in even slots 2-18,
     * each followed by its edit text in the next odd slot. Slots 20 and 21 are the buttons,
     * and 22 and 23 come from viewIdIndex. The 18 passed to super is the number of observed local
     * ids, 0-17, used by updateRegistration and onFieldChange.
     */
    private FcfeBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings)
    {
        // The base class receives the nine input layouts, the note text, the reset layout and the
        // toolbar in its own parameter order, which is not slot order; swapping two casts would
        // bind errors and hints to the wrong boxes.
        super(
            component, view, 18,
            (TextInputLayout)bindings[4],
            (TextInputLayout)bindings[18],
            (TextInputLayout)bindings[8],
            (TextInputLayout)bindings[2],
            (TextInputLayout)bindings[16],
            (CustomTextView)bindings[22],
            (TextInputLayout)bindings[10],
            (TextInputLayout)bindings[6],
            (TextInputLayout)bindings[14],
            (LinearLayout)bindings[23],
            (TextInputLayout)bindings[12],
            (Toolbar)bindings[1]);
        
        // Clears the tags that mapBindings used to find each view, so these views no longer carry
        // layout tags once bound.
        this.depreciationLayout.setTag(null);
        this.debtRepaymentLayout.setTag(null);
        this.capitalExpenditureLayout.setTag(null);
        this.netProfitLayout.setTag(null);
        this.fcfeGrowthRateLayout.setTag(null);
        this.freshDebtLayout.setTag(null);
        // The root is kept here rather than in the base class and gets its tag cleared like the
        // other views.
        this.rootLayout = (CoordinatorLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.freshDebtInput = (CustomEditText)bindings[11];
        this.freshDebtInput.setTag(null);
        this.sharesOutstandingInput = (CustomEditText)bindings[13];
        this.sharesOutstandingInput.setTag(null);
        this.requiredReturnInput = (CustomEditText)bindings[15];
        this.requiredReturnInput.setTag(null);
        this.fcfeGrowthRateInput = (CustomEditText)bindings[17];
        this.fcfeGrowthRateInput.setTag(null);
        this.debtRepaymentInput = (CustomEditText)bindings[19];
        this.debtRepaymentInput.setTag(null);
        this.resetButton = (CustomButton)bindings[20];
        this.resetButton.setTag(null);
        this.calculateButton = (CustomButton)bindings[21];
        this.calculateButton.setTag(null);
        this.netProfitInput = (CustomEditText)bindings[3];
        this.netProfitInput.setTag(null);
        this.depreciationInput = (CustomEditText)bindings[5];
        this.depreciationInput.setTag(null);
        this.workingCapitalInput = (CustomEditText)bindings[7];
        this.workingCapitalInput.setTag(null);
        this.capitalExpenditureInput = (CustomEditText)bindings[9];
        this.capitalExpenditureInput.setTag(null);
        this.workingCapitalLayout.setTag(null);
        this.requiredReturnLayout.setTag(null);
        this.sharesOutstandingLayout.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        this.setRootTag(view);
        // Marks the full-rebind bit, so the first executeBindings pass reads every field, installs
        // the text watchers, sets the hints and colours the toolbar.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings()
    {
        final long flags;
        // Flags are copied and zeroed under the lock, so a field change that lands while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this)
        {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        
        final DcfInputHolder holder = this.formModel;
        final DcfInputState model = this.itemModel;
        // The listeners only need rebuilding on a full rebind or a new form model; an item-model
        // change alone leaves them as they are.
        final long listenerFlags = flags & 0x140000L;
        CalculateClickListener calculateClickListener1;
        ResetClickListener resetListener1;
        // With the listener bits set but no form model, both listeners stay null and the buttons
        // get a null click listener further down, so taps do nothing.
        if (listenerFlags != 0L && holder != null)
        {
            calculateClickListener1 = this.calculateClickListener;
            if (calculateClickListener1 == null)
            {
                calculateClickListener1 = new CalculateClickListener();
                this.calculateClickListener = calculateClickListener1;
            }
            // Both listeners share the same holder; Calculate and Reset read the item model
            // through its state at tap time, not at bind time.
            calculateClickListener1.state = holder;
            resetListener1 = this.resetListener;
            if (resetListener1 == null)
            {
                resetListener1 = new ResetClickListener();
                this.resetListener = resetListener1;
            }
            resetListener1.state = holder;
        }
        else
        {
            calculateClickListener1 = null;
            resetListener1 = null;
        }
        
        // Each value stays null unless its mask matches, and every later write is guarded by the
        // same mask, so a null here is only pushed when its field was actually read.
        String growthYearsText = null;
        String terminalGrowthErrorText = null;
        String growthRateErrorText = null;
        String discountRateErrorText = null;
        String terminalGrowthText = null;
        String discountRateText = null;
        String priceInputText = null;
        String marginInputErrorText = null;
        String payoutInputErrorText = null;
        String priceInputErrorText = null;
        String fadeYearsErrorText = null;
        String sharesInputErrorText = null;
        String payoutInputText = null;
        String marginInputText = null;
        String fadeYearsText = null;
        String growthRateText = null;
        String sharesInputText = null;
        String growthYearsErrorText = null;
        // 0x1BFFFF covers bits 0-17, 19 and 20 but not bit 18, so setting only the form model
        // skips all the field reads.
        if ((flags & 0x1BFFFFL) != 0L)
        {
            // Each mask is the field's own bit plus bits 19 and 20. A new item model or a full
            // rebind re-reads everything, while a change to one field re-reads only that one.
            if ((flags & 0x180001L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.growthYears : null;
                // Registering under local id 0 links this field to dirty bit 0 through
                // onFieldChange; passing null when there is no model drops the registration left
                // from an older model.
                this.updateRegistration(0, field);
                growthYearsText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x180002L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.terminalGrowthError : null;
                this.updateRegistration(1, field);
                terminalGrowthErrorText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x180004L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.growthRateError : null;
                this.updateRegistration(2, field);
                growthRateErrorText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x180008L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.discountRateError : null;
                this.updateRegistration(3, field);
                discountRateErrorText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x180010L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.terminalGrowth : null;
                this.updateRegistration(4, field);
                terminalGrowthText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x180020L) != 0L)
            {
                // For example, editing discountRate (local id 5) sets bit 0x20, which matches only
                // this block and the depreciationInput write below.
                final ObservableField<String> field = (model != null) ? model.discountRate : null;
                this.updateRegistration(5, field);
                discountRateText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x180040L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.priceInput : null;
                this.updateRegistration(6, field);
                priceInputText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x180080L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.marginInputError : null;
                this.updateRegistration(7, field);
                marginInputErrorText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x180100L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.payoutInputError : null;
                this.updateRegistration(8, field);
                payoutInputErrorText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x180200L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.priceInputError : null;
                this.updateRegistration(9, field);
                priceInputErrorText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x180400L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.fadeYearsError : null;
                this.updateRegistration(10, field);
                fadeYearsErrorText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x180800L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.sharesInputError : null;
                this.updateRegistration(11, field);
                sharesInputErrorText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x181000L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.payoutInput : null;
                this.updateRegistration(12, field);
                payoutInputText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x182000L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.marginInput : null;
                this.updateRegistration(13, field);
                marginInputText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x184000L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.fadeYears : null;
                this.updateRegistration(14, field);
                fadeYearsText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x188000L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.growthRate : null;
                this.updateRegistration(15, field);
                growthRateText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x190000L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.sharesInput : null;
                this.updateRegistration(16, field);
                sharesInputText = (field != null) ? field.get() : null;
            }
            if ((flags & 0x1A0000L) != 0L)
            {
                final ObservableField<String> field = (model != null) ? model.growthYearsError : null;
                this.updateRegistration(17, field);
                growthYearsErrorText = (field != null) ? field.get() : null;
            }
        }
        
        final long initialFlags = flags & 0x100000L;
        // The colour is parsed only on a full rebind; the 0 on other passes is never applied,
        // because the background is set only inside the full-rebind block.
        final int toolbarColor = (initialFlags != 0L) ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        // The item model's field names do not say which input they hold; the layout each error
        // goes to does.
        if ((flags & 0x180008L) != 0L)
        {
            // Error bindings are independent of one another, so their scattered order here has no
            // effect; each one runs under the same mask that read its text.
            AppUtils.bindErrorMessage(depreciationLayout, discountRateErrorText);
        }
        if ((flags & 0x180100L) != 0L)
        {
            AppUtils.bindErrorMessage(debtRepaymentLayout, payoutInputErrorText);
        }
        if ((flags & 0x180800L) != 0L)
        {
            AppUtils.bindErrorMessage(capitalExpenditureLayout, sharesInputErrorText);
        }
        if ((flags & 0x180004L) != 0L)
        {
            AppUtils.bindErrorMessage(netProfitLayout, growthRateErrorText);
        }
        // This block runs only on a full rebind, so the watchers, hints and toolbar background are
        // set up once rather than on every field change.
        if (initialFlags != 0L)
        {
            // The hint becomes the resource text followed by a space and a percent sign, which
            // marks the box as taking a percentage.
            final StringBuilder sb = new StringBuilder();
            sb.append(this.fcfeGrowthRateLayout.getResources().getString(R.string.fcfe_growth_rate));
            sb.append(" %");
            this.fcfeGrowthRateLayout.setHint(sb.toString());
            // Only the last argument is given, so each edit calls the matching inverse listener
            // after the text changes, and the new text goes straight into the item model.
            TextViewBindingAdapter.setTextWatcher(this.freshDebtInput, null, null, null, this.freshDebtInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.sharesOutstandingInput, null, null, null, this.sharesOutstandingInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.requiredReturnInput, null, null, null, this.requiredReturnInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.fcfeGrowthRateInput, null, null, null, this.fcfeGrowthRateInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.debtRepaymentInput, null, null, null, this.debtRepaymentInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.netProfitInput, null, null, null, this.netProfitInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.depreciationInput, null, null, null, this.depreciationInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.workingCapitalInput, null, null, null, this.workingCapitalInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.capitalExpenditureInput, null, null, null, this.capitalExpenditureInputChanged);
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(this.requiredReturnLayout.getResources().getString(R.string.required_rate_of_return));
            sb2.append(" %");
            this.requiredReturnLayout.setHint(sb2.toString());
            // Converts the parsed colour int to a drawable, because
            // ViewBindingAdapter.setBackground takes a drawable.
            ViewBindingAdapter.setBackground(toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
        if ((flags & 0x180400L) != 0L)
        {
            AppUtils.bindErrorMessage(fcfeGrowthRateLayout, fadeYearsErrorText);
        }
        if ((flags & 0x180200L) != 0L)
        {
            AppUtils.bindErrorMessage(freshDebtLayout, priceInputErrorText);
        }
        if ((flags & 0x180040L) != 0L)
        {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // That stops a round trip of watcher, model, dirty bit and rebind from rewriting the
            // box or moving the cursor.
            TextViewBindingAdapter.setText(freshDebtInput, priceInputText);
        }
        if ((flags & 0x182000L) != 0L)
        {
            TextViewBindingAdapter.setText(sharesOutstandingInput, marginInputText);
        }
        if ((flags & 0x180001L) != 0L)
        {
            TextViewBindingAdapter.setText(requiredReturnInput, growthYearsText);
        }
        if ((flags & 0x184000L) != 0L)
        {
            TextViewBindingAdapter.setText(fcfeGrowthRateInput, fadeYearsText);
        }
        if ((flags & 0x181000L) != 0L)
        {
            TextViewBindingAdapter.setText(debtRepaymentInput, payoutInputText);
        }
        if (listenerFlags != 0L)
        {
            // Runs on form-model or full rebinds; when the holder was null, both values are null
            // here and any earlier listeners are removed.
            resetButton.setOnClickListener(resetListener1);
            calculateButton.setOnClickListener(calculateClickListener1);
        }
        if ((flags & 0x188000L) != 0L)
        {
            TextViewBindingAdapter.setText(netProfitInput, growthRateText);
        }
        if ((flags & 0x180020L) != 0L)
        {
            TextViewBindingAdapter.setText(depreciationInput, discountRateText);
        }
        if ((flags & 0x180010L) != 0L)
        {
            TextViewBindingAdapter.setText(workingCapitalInput, terminalGrowthText);
        }
        if ((flags & 0x190000L) != 0L)
        {
            // capitalExpenditureInput shows sharesInput, which Calculate subtracts as the capital
            // spending term.
            TextViewBindingAdapter.setText(capitalExpenditureInput, sharesInputText);
        }
        if ((flags & 0x180002L) != 0L)
        {
            AppUtils.bindErrorMessage(workingCapitalLayout, terminalGrowthErrorText);
        }
        if ((flags & 0x1A0000L) != 0L)
        {
            // The required return layout shows growthYearsError, which is the error set when the
            // growthYears text fails validation.
            AppUtils.bindErrorMessage(requiredReturnLayout, growthYearsErrorText);
        }
        if ((flags & 0x180080L) != 0L)
        {
            AppUtils.bindErrorMessage(sharesOutstandingLayout, marginInputErrorText);
        }
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        // Any remaining bit means a change has not yet been applied to the views; the lock matches
        // the one used when the flags are set and cleared.
        synchronized(this)
        {
            if(FcfeBinding.this.dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // This assigns rather than ORs, but bit 20 is in every mask, so all pending work is
            // covered anyway.
            dirtyFlags = 1048576L;
        }
        // Schedules executeBindings instead of running it at once, so several changes close
        // together can share one pass.
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // Ids 0-17 are exactly the eighteen registrations made in executeBindings, matching the 18
        // passed to the base constructor.
        switch(localFieldId)
        {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            {
                // Only whole-object change reports (field id 0) mark the field dirty; any other id
                // is ignored and reports no change.
                if(fieldId != 0)
                {
                    return false;
                }
                // Each observed field owns the dirty bit matching its local id
                synchronized(this)
                {
                    // For example, local id 17 sets 0x20000, which the growthYearsError mask
                    // 0x1A0000 picks up on the next pass.
                    this.dirtyFlags |= 1L << localFieldId;
                }
                return true;
            }
            default:
            {
                // Unknown ids report no change, so no rebind is triggered for them.
                return false;
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)
    {
        // Variable id 3 is the form model and 2 the item model, matching the ids passed to
        // notifyPropertyChanged in their setters; any other id returns false.
        if(3 == variableId)
        {
            this.setFormModel((DcfInputHolder)variable);
        }
        else
        {
            if(2 != variableId)
            {
                return false;
            }
            this.setItemModel((DcfInputState)variable);
        }
        return true;
    }
    
    @Override
    public void setItemModel(@Nullable final DcfInputState itemModel)
    {
        // The field is set before the dirty bit, so the pass started by requestRebind sees the new
        // model.
        this.itemModel = itemModel;
        synchronized(this)
        {
            // Bit 19 sits in every field mask but not in the listener mask, so all eighteen fields
            // are re-read and re-registered against the new model, while the button listeners are
            // left alone.
            dirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding that variable 2 has changed.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public void setFormModel(@Nullable final DcfInputHolder formModel)
    {
        this.formModel = formModel;
        synchronized(this)
        {
            // Bit 18 is only in the listener mask, so the next pass just hands the new holder to
            // both click listeners.
            dirtyFlags |= 0x40000L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    //**********************************************************************************************************************************************************************
    // Click Listeners
    //**********************************************************************************************************************************************************************
    
    public static class ResetClickListener implements View.OnClickListener
    {
        /**
         * Set by executeBindings whenever a form model is bound; onClick reads the item model
         * through it.
         */
        public DcfInputHolder state;
        
        @Override
        public void onClick(final View view)
        {
            // Blanks seven inputs: growthRate, discountRate, terminalGrowth, sharesInput,
            // priceInput, marginInput and payoutInput. growthYears and fadeYears keep their text,
            // and no error field is touched. The empty values reach the boxes through the normal
            // dirty-bit path.
            final DcfInputState model = state.state;
            model.growthRate.set("");
            model.discountRate.set("");
            model.terminalGrowth.set("");
            model.sharesInput.set("");
            model.priceInput.set("");
            model.marginInput.set("");
            model.payoutInput.set("");
        }
    }
    
    public static class CalculateClickListener implements View.OnClickListener
    {
        /**
         * The same holder object the reset listener gets; it is assigned only when the form model
         * is non-null.
         */
        public DcfInputHolder state;
        
        @Override
        public void onClick(final View view)
        {
            final DcfInputState model = state.state;
            // All nine checks run before any branch, so one tap can flag every bad box at once
            // rather than stopping at the first.
            final boolean growthRateValid = AppUtils.isDecimalNumber(model.growthRate.get());
            final boolean discountRateValid = AppUtils.isDecimalNumber(model.discountRate.get());
            final boolean terminalGrowthValid = AppUtils.isDecimalNumber(model.terminalGrowth.get());
            final boolean sharesInputValid = AppUtils.isDecimalNumber(model.sharesInput.get());
            final boolean priceInputValid = AppUtils.isDecimalNumber(model.priceInput.get());
            final boolean marginInputValid = AppUtils.isDecimalNumber(model.marginInput.get());
            final boolean growthYearsValid = AppUtils.isDecimalNumber(model.growthYears.get());
            final boolean fadeYearsValid = AppUtils.isDecimalNumber(model.fadeYears.get());
            final boolean payoutInputValid = AppUtils.isDecimalNumber(model.payoutInput.get());
            
            if (growthRateValid && discountRateValid && terminalGrowthValid && sharesInputValid && priceInputValid
                && marginInputValid && growthYearsValid && fadeYearsValid && payoutInputValid)
            {
                // The keyboard is hidden only on success; after a failed check it stays up, so the
                // user can fix the flagged boxes.
                AppUtils.hideKeyboard(model.activity, view);
                
                final double growthRateValue = NumberParser.parseNumber(model.growthRate.get());
                final double discountRateValue = NumberParser.parseNumber(model.discountRate.get());
                final double terminalGrowthValue = NumberParser.parseNumber(model.terminalGrowth.get());
                final double sharesInputValue = NumberParser.parseNumber(model.sharesInput.get());
                final double priceInputValue = NumberParser.parseNumber(model.priceInput.get());
                final double marginInputValue = NumberParser.parseNumber(model.marginInput.get());
                final double growthYearsValue = NumberParser.parseNumber(model.growthYears.get());
                final double fadeYearsValue = NumberParser.parseNumber(model.fadeYears.get());
                
                // Base-year cash flow is net profit + depreciation − working capital − capital
                // expenditure − debt repayment + fresh debt, e.g. 100 + 20 − 10 − 30 − 5 + 15 =
                // 90.
                final double fcfYear0 = growthRateValue + discountRateValue - terminalGrowthValue - sharesInputValue
                    - NumberParser.parseNumber(model.payoutInput.get()) + priceInputValue;
                model.fcfYear0Value.set(model.decimalFormat.format(fcfYear0));
                
                // The growth box is a percentage: 10 gives a factor of 1.1, so from 100 the later
                // years become 110, 121, 133.1 and 146.41.
                final double growthFactor = fadeYearsValue / 100.0 + 1.0;
                final double fcfYear1 = Math.pow(growthFactor, 1.0) * fcfYear0;
                final double fcfYear2 = Math.pow(growthFactor, 2.0) * fcfYear0;
                final double fcfYear3 = Math.pow(growthFactor, 3.0) * fcfYear0;
                final double fcfYear4 = Math.pow(growthFactor, 4.0) * fcfYear0;
                
                // Years 1-3 are formatted here; the year-4 value is handed, together with its
                // field, to setFormattedRatio below instead.
                model.fcfYear1Value.set(model.decimalFormat.format(fcfYear1));
                model.fcfYear2Value.set(model.decimalFormat.format(fcfYear2));
                model.fcfYear3Value.set(model.decimalFormat.format(fcfYear3));
                
                // The value returned here is used from then on as a decimal discount rate r, both
                // as the terminal divisor and in the factor 1 + r.
                final double fadeDiscountRate =
                    StringUtils.setFormattedRatio(model.decimalFormat, fcfYear4, model.fcfYear4Value, growthYearsValue, 100.0);
                
                // The terminal value is year-4 cash flow divided by r, e.g. 146.41 / 0.10 =
                // 1464.1; it is stored as intrinsicValue. With r equal to 0, double division gives
                // Infinity instead of throwing.
                final double terminalValue = 1.0 / fadeDiscountRate * fcfYear4;
                model.intrinsicValue.set(model.decimalFormat.format(terminalValue));
                
                // Discount the yearly cash flows and the terminal value
                final double discountFactor = fadeDiscountRate + 1.0;
                // Exponents run one ahead of the year index, so the base year is discounted once.
                // Year 4 and the terminal value share exponent 5; with r = 0.10, the base-year 100
                // contributes 100 / 1.1 ≈ 90.91.
                final double presentValue = fcfYear0 / Math.pow(discountFactor, 1.0)
                    + fcfYear1 / Math.pow(discountFactor, 2.0)
                    + fcfYear2 / Math.pow(discountFactor, 3.0)
                    + fcfYear3 / Math.pow(discountFactor, 4.0)
                    + fcfYear4 / Math.pow(discountFactor, 5.0)
                    + terminalValue / Math.pow(discountFactor, 5.0);
                
                // Uses the shares outstanding box, held in marginInput, together with the present
                // value; the result is formatted into buyPrice.
                final double buyPriceValue =
                    StringUtils.setFormattedRatio(model.decimalFormat, presentValue, model.marginOfSafety, presentValue, marginInputValue);
                model.buyPrice.set(model.decimalFormat.format(buyPriceValue));
                
                // The fully filled model is stored in the singleton before the delayed navigation
                // is scheduled with that same model.
                IntrinsicModelSingleton.getInstance().model = model;
                AppUtils.showDelayedProgress(model.activity, 400, new ResultScreenNavigator(model));
            }
            else
            {
                // Sets the not-valid message only on fields that failed. Errors already set on
                // fields that now pass are not cleared here, and they show on their layouts
                // through the error masks in executeBindings.
                if (!growthRateValid)
                {
                    StringUtils.setResourceText(model.activity, R.string.error_not_valid, model.growthRateError);
                }
                if (!discountRateValid)
                {
                    StringUtils.setResourceText(model.activity, R.string.error_not_valid, model.discountRateError);
                }
                if (!terminalGrowthValid)
                {
                    StringUtils.setResourceText(model.activity, R.string.error_not_valid, model.terminalGrowthError);
                }
                if (!sharesInputValid)
                {
                    StringUtils.setResourceText(model.activity, R.string.error_not_valid, model.sharesInputError);
                }
                if (!priceInputValid)
                {
                    StringUtils.setResourceText(model.activity, R.string.error_not_valid, model.priceInputError);
                }
                if (!marginInputValid)
                {
                    StringUtils.setResourceText(model.activity, R.string.error_not_valid, model.marginInputError);
                }
                if (!growthYearsValid)
                {
                    StringUtils.setResourceText(model.activity, R.string.error_not_valid, model.growthYearsError);
                }
                if (!fadeYearsValid)
                {
                    StringUtils.setResourceText(model.activity, R.string.error_not_valid, model.fadeYearsError);
                }
                if (!payoutInputValid)
                {
                    StringUtils.setResourceText(model.activity, R.string.error_not_valid, model.payoutInputError);
                }
            }
        }
    }
}
