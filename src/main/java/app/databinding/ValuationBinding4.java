/*
 * Binds a multistage dividend discount form to a MultistageDDMViewModel and a CalculatorBinder.
 * Three edit texts are two-way bound to the view model's growthRate, perpetualGrowthRate and
 * discountRate fields, three error fields feed the input layouts, and the calculated flag switches
 * between the project button and the reset and calculate row. Each watched observable owns one
 * dirty bit set in onFieldChange, the two setters set bits for the variables, and executeBindings
 * reruns only the sections whose mask meets a set bit. The project listener fills itemsByKey with
 * six yearly results, and the calculate listener reads those items back to derive terminal,
 * present and intrinsic values, so project must run before calculate.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ads.AppUtils;
import app.ddm.multistage.CalculatorBinder;
import app.ddm.multistage.MultistageDDMAdapter;
import app.ddm.multistage.MultistageDDMViewModel;
import app.ddm.multistage.ResultCompletionCallback;
import app.ddm.multistage.ResultItem;
import app.ddm.multistage.SessionHolder;
import app.pdf.NumberParser;
import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;

/**
 * Dirty bits 0x1 through 0x40 follow local slots 0 to 6 (perpetualGrowthRateError,
 * growthRateError, calculated, discountRate, discountRateError, perpetualGrowthRate, growthRate),
 * 0x80 marks a new calculator, 0x100 a new view model and 0x200 a full invalidation; 0x400 to
 * 0x2000 only record which visibility branch was taken.
 */
public class ValuationBinding4 extends InputFormBinding {
    /**
     * Always filled by the static block before any instance exists.
     */
    @Nullable
    public static final SparseIntArray viewIndexes;
    /**
     * Two-way path from growthRateInput into growthRate. If no view model or field is bound, the
     * typed text is not stored anywhere.
     */
    public InverseBindingListener growthRateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view model when the text changes rather than when the watcher is attached,
            // so a later setViewModel needs no new watcher.
            String text = TextViewBindingAdapter.getTextString(growthRateInput);
            MultistageDDMViewModel viewModel = mViewModel;
            boolean formViewModelJavaLangObjectNull = (viewModel) != (null);
            if (formViewModelJavaLangObjectNull) {
                ObservableField<String> growthRate = viewModel.growthRate;
                boolean growthRateJavaLangObjectNull = (growthRate) != (null);
                if (growthRateJavaLangObjectNull) {
                    growthRate.set(text);
                }
            }
        }
    };
    /**
     * Two-way path from dividendInput into dividend, with the same null guards as above.
     */
    public InverseBindingListener dividendListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(dividendInput);

            MultistageDDMViewModel viewModel = mViewModel;
            boolean formViewModelJavaLangObjectNull = (viewModel) != (null);

            if (formViewModelJavaLangObjectNull) {
                // The text goes to perpetualGrowthRate, the field executeBindings copies into
                // dividendInput and the project listener parses as its second input.
                ObservableField<String> perpetualGrowthRate = viewModel.perpetualGrowthRate;
                boolean perpetualGrowthRateJavaLangObjectNull = (perpetualGrowthRate) != (null);
                if (perpetualGrowthRateJavaLangObjectNull) {
                    perpetualGrowthRate.set(text);
                }
            }
        }
    };
    /**
     * Two-way path from discountInput into discountRate; with no view model or no field bound, the
     * text is dropped.
     */
    public InverseBindingListener discountRateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(discountInput);

            MultistageDDMViewModel viewModel = mViewModel;
            boolean formViewModelJavaLangObjectNull = (viewModel) != (null);

            if (formViewModelJavaLangObjectNull) {
                ObservableField<String> discountRate = viewModel.discountRate;
                boolean discountRateJavaLangObjectNull = (discountRate) != (null);
                if (discountRateJavaLangObjectNull) {
                    discountRate.set(text);
                }
            }
        }
    };
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomButton resetButton;
    @NonNull
    public final CustomButton calculateButton;
    @NonNull
    public final CustomEditText growthRateInput;
    @NonNull
    public final CustomEditText dividendInput;
    @NonNull
    public final CustomEditText discountInput;
    // click listeners, created once and reused
    public ResetClickListener resetListener;
    /**
     * Each listener is created on the first bind with a calculator and after that only has its
     * state replaced.
     */
    public ProjectClickListener projectListener;
    public CalculateClickListener calculateListener;
    // goes from 0xffffffffffffffffL to 0x0L for unbound any variable
    public long dirtyFlags = -1L;

    public ValuationBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root, and the rest are the views passed on below or kept in the
        // fields of this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIndexes));

    }

    private ValuationBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (CustomButton) bindings[8]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[6]
                , (CustomTextView) bindings[12]
                , (RecyclerView) bindings[13]
                , (LinearLayout) bindings[9]
                , (Toolbar) bindings[1]
                , (TextInputLayout) bindings[2]
        );
        // Each setTag(null) clears the tag the layout used to mark a bound view, once its slot has
        // been read.
        this.projectButton.setTag(null);
        this.dividendLayout.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetButton = (CustomButton) bindings[10];
        this.resetButton.setTag(null);
        this.calculateButton = (CustomButton) bindings[11];
        this.calculateButton.setTag(null);
        this.growthRateInput = (CustomEditText) bindings[3];
        this.growthRateInput.setTag(null);
        this.dividendInput = (CustomEditText) bindings[5];
        this.dividendInput.setTag(null);
        this.discountInput = (CustomEditText) bindings[7];
        this.discountInput.setTag(null);
        this.discountRateLayout.setTag(null);
        this.resetCalculateLayout.setTag(null);
        this.toolbar.setTag(null);
        this.growthRateLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 start value with 0x200, and every section mask below
        // includes 0x200, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock; bits set by a listener while the views
        // update are kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once here, so the whole pass uses one calculator and one view
        // model even if a setter runs meanwhile.
        CalculatorBinder formState = this.mCalculator;
        ProjectClickListener androidViewViewOnClickListener = null;
        java.lang.String formVmDdmPerpetualGrowthRateError = null;
        int androidStatusBarHelperParseColorOrDefaultStatusBarBackground = 0;
        MultistageDDMViewModel formViewModel = this.mViewModel;
        java.lang.String formVmDdmGrowthRateError = null;
        int formStateVmDdmProcessDoneGetViewVISIBLEViewGONE = 0;
        java.lang.String formVmDdmDiscountRateError = null;
        java.lang.String formVmDdmPerpetualGrowthRate = null;
        CalculateClickListener androidViewViewOnClickListenerCalculate = null;
        java.lang.String formVmDdmDiscountRate = null;
        ResetClickListener androidViewViewOnClickListenerReset = null;
        java.lang.String formVmDdmGrowthRate = null;
        int formStateVmDdmProcessDoneGetViewGONEViewVISIBLE = 0;

        // 0x37f is the seven observable bits plus 0x100 and 0x200; a calculator change alone
        // (0x80) skips all reads from the view model.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each block pairs its own bit with 0x100 and 0x200; for example, 0x301 reruns when
            // perpetualGrowthRateError fires, the view model is replaced, or everything is
            // invalidated.
            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableField<String> formVmDividendError = null;
                    if (formViewModel != null) {
                        formVmDividendError = formViewModel.perpetualGrowthRateError;
                    }
                    // Registers this binding on the observable in slot 0 and drops the one from an
                    // earlier view model; a null view model leaves the slot empty and the error
                    // text null.
                    updateRegistration(0, formVmDividendError);
                    if (formVmDividendError != null) {
                        formVmDdmPerpetualGrowthRateError = formVmDividendError.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<String> formVmGrowthRateError = null;
                    if (formViewModel != null) {
                        formVmGrowthRateError = formViewModel.growthRateError;
                    }
                    updateRegistration(1, formVmGrowthRateError);
                    if (formVmGrowthRateError != null) {
                        formVmDdmGrowthRateError = formVmGrowthRateError.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableBoolean formVmProcessDone = null;
                    if (formViewModel != null) {
                        formVmProcessDone = formViewModel.calculated;
                    }
                    updateRegistration(2, formVmProcessDone);
                    // With no view model the flag counts as false, so the project button is shown
                    // and the reset and calculate row is hidden.
                    boolean formVmDdmProcessDoneGet = false;
                    if (formVmProcessDone != null) {
                        formVmDdmProcessDoneGet = formVmProcessDone.get();
                    }
                    // mark which branch of the visibility expressions was taken
                    if (formVmDdmProcessDoneGet) {
                        dirtyFlags |= 0x800L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x1000L;
                    }

                    // While processDone is true, the reset and calculate buttons are shown and the
                    // project button is hidden. While it is false, the reverse applies.
                    formStateVmDdmProcessDoneGetViewVISIBLEViewGONE = ((formVmDdmProcessDoneGet) ? (View.VISIBLE) : (View.GONE));
                    formStateVmDdmProcessDoneGetViewGONEViewVISIBLE = ((formVmDdmProcessDoneGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<String> formVmDiscountRate = null;
                    if (formViewModel != null) {
                        formVmDiscountRate = formViewModel.discountRate;
                    }
                    updateRegistration(3, formVmDiscountRate);
                    if (formVmDiscountRate != null) {
                        formVmDdmDiscountRate = formVmDiscountRate.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<String> formVmDiscountRateError = null;
                    if (formViewModel != null) {
                        formVmDiscountRateError = formViewModel.discountRateError;
                    }
                    updateRegistration(4, formVmDiscountRateError);
                    if (formVmDiscountRateError != null) {
                        formVmDdmDiscountRateError = formVmDiscountRateError.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<String> formVmDividend = null;
                    if (formViewModel != null) {
                        formVmDividend = formViewModel.perpetualGrowthRate;
                    }
                    updateRegistration(5, formVmDividend);
                    if (formVmDividend != null) {
                        formVmDdmPerpetualGrowthRate = formVmDividend.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<String> formVmGrowthRate = null;
                    if (formViewModel != null) {
                        formVmGrowthRate = formViewModel.growthRate;
                    }
                    updateRegistration(6, formVmGrowthRate);
                    if (formVmGrowthRate != null) {
                        formVmDdmGrowthRate = formVmGrowthRate.get();
                    }
            }
        }
        // The toolbar color is read only on a full invalidation, so a later change to
        // StatusBarHelper.statusBarBackground shows only after the next invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            androidStatusBarHelperParseColorOrDefaultStatusBarBackground = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground);
        }
        // 0x280 is a new calculator or a full invalidation; with a null calculator no listener is
        // made, and the null values below remove click handling from all three buttons.
        if ((dirtyFlags & 0x280L) != 0 && formState != null) {

            androidViewViewOnClickListenerCalculate = calculateListener;
            if (androidViewViewOnClickListenerCalculate == null) {
                // is null, create new instance
                androidViewViewOnClickListenerCalculate = new CalculateClickListener();
                calculateListener = androidViewViewOnClickListenerCalculate;
            }
            // All three listeners share the same calculator and reach the view model through it
            // when clicked.
            androidViewViewOnClickListenerCalculate.state = formState;

            androidViewViewOnClickListenerReset = resetListener;
            if (androidViewViewOnClickListenerReset == null) {
                // is null, create new instance
                androidViewViewOnClickListenerReset = new ResetClickListener();
                resetListener = androidViewViewOnClickListenerReset;
            }
            androidViewViewOnClickListenerReset.state = formState;

            androidViewViewOnClickListener = projectListener;
            if (androidViewViewOnClickListener == null) {
                // is null, create new instance
                androidViewViewOnClickListener = new ProjectClickListener();
                projectListener = androidViewViewOnClickListener;
            }
            androidViewViewOnClickListener.state = formState;
        }

        if ((dirtyFlags & 0x280L) != 0) {

            // Listeners are set only on a calculator change or a full invalidation, so a view
            // model swap alone keeps the current handlers.
            this.projectButton.setOnClickListener(androidViewViewOnClickListener);
            this.resetButton.setOnClickListener(androidViewViewOnClickListenerReset);
            this.calculateButton.setOnClickListener(androidViewViewOnClickListenerCalculate);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Both visibility values come from calculated in the 0x304 block above, so the button
            // and the row are always set to opposite states.
            this.projectButton.setVisibility(formStateVmDdmProcessDoneGetViewGONEViewVISIBLE);
            this.resetCalculateLayout.setVisibility(formStateVmDdmProcessDoneGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The error text reaches the dividend layout from perpetualGrowthRateError, which the
            // project listener fills when that input is not a decimal number.
            AppUtils.bindErrorMessage(this.dividendLayout, formVmDdmPerpetualGrowthRateError);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // growthRate feeds growthRateInput, and growthRateListener feeds it back. The adapter
            // skips text equal to what the view already shows, which keeps the two directions from
            // looping.
            TextViewBindingAdapter.setText(this.growthRateInput, formVmDdmGrowthRate);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Watchers are attached only on a full invalidation, not on each text or view model
            // change.
            TextViewBindingAdapter.setTextWatcher(this.growthRateInput
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , growthRateListener);
            TextViewBindingAdapter.setTextWatcher(this.dividendInput
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , dividendListener);
            TextViewBindingAdapter.setTextWatcher(this.discountInput
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , discountRateListener);
            // The color computed on the same full-invalidation pass becomes a plain color drawable
            // for the toolbar background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(androidStatusBarHelperParseColorOrDefaultStatusBarBackground));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // dividend feeds dividendInput, the counterpart of dividendListener.
            TextViewBindingAdapter.setText(this.dividendInput, formVmDdmPerpetualGrowthRate);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // discountRate feeds discountInput, the counterpart of discountRateListener.
            TextViewBindingAdapter.setText(this.discountInput, formVmDdmDiscountRate);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            AppUtils.bindErrorMessage(this.discountRateLayout, formVmDdmDiscountRateError);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Errors for the growth and discount rates are bound the same way as the dividend
            // layout's, each on its own bit.
            AppUtils.bindErrorMessage(this.growthRateLayout, formVmDdmGrowthRateError);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the calculator and id 2 the view model, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setCalculator((CalculatorBinder) variable);
        }
        else if (2 == variableId) {
            setViewModel((MultistageDDMViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalculator(@Nullable CalculatorBinder FormState) {
        this.mCalculator = FormState;
        synchronized(this) {
            // Only 0x80 is set, which rebinds the three click listeners and nothing else.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MultistageDDMViewModel FormViewModel) {
        this.mViewModel = FormViewModel;
        synchronized(this) {
            // 0x100 appears in every observable mask, so a new view model rereads and reregisters
            // all seven fields while the click listeners keep their calculator.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x200 alone already selects every section, so other
                // pending bits are not needed.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPerpetualGrowthRateError((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelGrowthRateError((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCalculated((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDiscountRate((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDiscountRateError((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPerpetualGrowthRate((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelGrowthRate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPerpetualGrowthRateError(ObservableField<String> ViewModelPerpetualGrowthRateError, int fieldId) {
        // fieldId 0 is the notification ObservableField and ObservableBoolean send from set;
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGrowthRateError(ObservableField<String> ViewModelGrowthRateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the calculated flag; its bit 0x4 drives the swap between the button and the row.
     */
    private boolean onChangeViewModelCalculated(ObservableBoolean ViewModelCalculated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountRate(ObservableField<String> ViewModelDiscountRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountRateError(ObservableField<String> ViewModelDiscountRateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPerpetualGrowthRate(ObservableField<String> ViewModelPerpetualGrowthRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 also fires when growthRateListener stores typed text, which sets bit 0x40 and rebinds
     * the input.
     */
    private boolean onChangeViewModelGrowthRate(ObservableField<String> ViewModelGrowthRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // Listener Stub Implementations
    public static class ProjectClickListener implements android.view.View.OnClickListener{
            public CalculatorBinder state;

            @Override
            public void onClick(View arg0) {
                // The view model is taken from the calculator at click time, not from the one
                // bound to this layout.
                MultistageDDMViewModel viewModel = state.viewModel;

                // Each input is checked before any parsing, so one invalid field stops the whole
                // projection.
                boolean growthRateValid = AppUtils.isDecimalNumber(viewModel.growthRate.get());
                boolean perpetualGrowthRateValid = AppUtils.isDecimalNumber(viewModel.perpetualGrowthRate.get());
                boolean discountRateValid = AppUtils.isDecimalNumber(viewModel.discountRate.get());

                // All three inputs must pass; otherwise nothing is computed, and only the failing
                // fields get an error text.
                if (growthRateValid && perpetualGrowthRateValid && discountRateValid) {
                    String format;
                    // i is the growth rate for the current year, parseNumber feeds the first
                    // year's value, and parseNumber2 is the discount rate in percent.
                    double i = NumberParser.parseNumber(viewModel.growthRate.get());

                    double parseNumber = NumberParser.parseNumber(viewModel.perpetualGrowthRate.get());
                    double parseNumber2 = NumberParser.parseNumber(viewModel.discountRate.get());
                    double d = 0.0d;
                    int i2 = 1;
                    // Six iterations, one per year, each writing one entry to itemsByKey.
                    while (i2 <= 6) {
                        // The key is the year label, so a second run replaces the same six entries
                        // rather than adding more.
                        String string =  viewModel.activity.getResources().getString(R.string.year)+" "+ i2;
                        ResultItem resultItem = null;
                        switch (i2) {
                            case 1:
                                // Year 1 derives its value from the growth rate and the second
                                // input; each later year passes the previous year's value d back
                                // into ratioScale.
                                d = StringUtils.ratioScale(i, 100.0d, 1.0d, parseNumber);
                                // Present value divides by (1 + rate/100) to the power of the
                                // year: at a 10 percent rate in year 2, 121 becomes 121 / 1.21 =
                                // 100.
                                format = viewModel.decimalFormat.format(d / Math.pow((parseNumber2 / 100.0d) + 1.0d, (double) i2));
                                resultItem = new ResultItem(string, viewModel.activity.getResources().getString(R.string.high_growth), viewModel.decimalFormat.format(i), viewModel.decimalFormat.format(d),  format);
                                break;
                            case 2:
                                // Each later year lowers the rate by 5, but never below 5.
                                // A start of 20 gives 20, 15, 10, 5, 5, 5. A start of 12 gives 12,
                                // 7, 5, 5, 5, 5.
                                i = Math.max(5.0d, i - 5);
                                d = StringUtils.ratioScale(i, 100.0d, 1.0d, d);
                                format = viewModel.decimalFormat.format(d / Math.pow((parseNumber2 / 100.0d) + 1.0d, (double) i2));
                                resultItem = new ResultItem(string,  viewModel.activity.getResources().getString(R.string.high_growth), viewModel.decimalFormat.format(i), viewModel.decimalFormat.format(d),  format);
                                break;
                            case 3:
                                i = Math.max(5.0d, i - 5);
                                d = StringUtils.ratioScale(i, 100.0d, 1.0d, d);
                                format = viewModel.decimalFormat.format(d / Math.pow((parseNumber2 / 100.0d) + 1.0d, (double) i2));
                                resultItem = new ResultItem(string,  viewModel.activity.getResources().getString(R.string.high_growth), viewModel.decimalFormat.format(i), viewModel.decimalFormat.format(d),  format);
                                break;
                            case 4:
                                i = Math.max(5.0d, i - 5);
                                d = StringUtils.ratioScale(i, 100.0d, 1.0d, d);
                                format = viewModel.decimalFormat.format(d / Math.pow((parseNumber2 / 100.0d) + 1.0d, (double) i2));
                                resultItem = new ResultItem(string,  viewModel.activity.getResources().getString(R.string.high_growth), viewModel.decimalFormat.format(i), viewModel.decimalFormat.format(d), format);
                                break;
                            case 5:
                                i = Math.max(5.0d, i - 5);
                                d = StringUtils.ratioScale(i, 100.0d, 1.0d, d);
                                format = viewModel.decimalFormat.format(d / Math.pow((parseNumber2 / 100.0d) + 1.0d, (double) i2));
                                resultItem = new ResultItem(string, viewModel.activity.getResources().getString(R.string.high_growth), viewModel.decimalFormat.format(i), viewModel.decimalFormat.format(d), format);
                                break;
                            case 6:
                                i = Math.max(5.0d, i - 5);
                                d = StringUtils.ratioScale(i, 100.0d, 1.0d, d);
                                // Year 6 is labeled stable growth and stores 0.0 as its present
                                // value instead of discounting d.
                                resultItem = new ResultItem(string, viewModel.activity.getResources().getString(R.string.stable_growth), viewModel.decimalFormat.format(i), viewModel.decimalFormat.format(d), "0.0");
                                break;
                        }
                        viewModel.itemsByKey.put(string, resultItem);

                        MultistageDDMAdapter adapter = viewModel.adapter;
                        Map<String, ListItem> list = viewModel.itemsByKey;
                        Objects.requireNonNull(adapter);
                        // The adapter gets a fresh copy of the map's values and redraws after
                        // every year, not only at the end; requireNonNull throws if no adapter is
                        // set.
                        adapter.items = new ArrayList<>(list.values());
                        adapter.notifyDataSetChanged();

                        // On a first run this holds only after year 6; with six keys left from an
                        // earlier run it already holds after year 1, and calculated is then set on
                        // each later year.
                        if (viewModel.itemsByKey.size() == 6) {
                            viewModel.calculated.set(true);
                            // The keyboard is hidden from the clicked view whenever calculated is
                            // set.
                            AppUtils.hideKeyboard(viewModel.activity,arg0);
                        }
                        i2++;
                    }
                } else {
                    // Valid fields keep whatever error text they had; only the failing ones are
                    // set here.
                    if (!growthRateValid) {
                        StringUtils.setResourceText(viewModel.activity, R.string.error_not_valid, viewModel.growthRateError);
                    }
                    if (!perpetualGrowthRateValid) {
                        StringUtils.setResourceText(viewModel.activity, R.string.error_not_valid, viewModel.perpetualGrowthRateError);
                    }
                    if (!discountRateValid) {
                        StringUtils.setResourceText(viewModel.activity, R.string.error_not_valid, viewModel.discountRateError);
                    }
                }
            }
    }

    /**
     * Empties the results and sets processDone to false, which hides the reset and calculate
     * buttons and shows the project button. Only dividend is cleared; growthRate and discountRate
     * keep their text.
     */
    public static class ResetClickListener implements android.view.View.OnClickListener {
        public CalculatorBinder state;

        @Override
        public void onClick(View arg0) {

            // Like the other listeners, this reads the view model through the shared calculator.
            MultistageDDMViewModel viewModel = state.viewModel;

            // Clearing the map and handing the adapter an empty copy empties the result list.
            viewModel.itemsByKey.clear();

            MultistageDDMAdapter adapter = viewModel.adapter;
            Map<String, ListItem> list = viewModel.itemsByKey;
            Objects.requireNonNull(adapter);
            adapter.items = new ArrayList<>(list.values());
            adapter.notifyDataSetChanged();

            // calculated going false fires slot 2 and swaps the buttons back; the empty string
            // fires slot 5 and clears dividendInput.
            viewModel.calculated.set(false);
            viewModel.perpetualGrowthRate.set("");
        }
    }


    public static class CalculateClickListener implements android.view.View.OnClickListener{
        public CalculatorBinder state;

        @Override
        public void onClick(View arg0) {

            MultistageDDMViewModel viewModel = state.viewModel;

            List<ResultItem> objects = new ArrayList<>();
            // Works on a copy of the map's values and keeps only ResultItem entries.
            for (ListItem listItem : new ArrayList<>(viewModel.itemsByKey.values())) {
                if (listItem instanceof ResultItem) {
                    objects.add((ResultItem) listItem);
                }
            }

            double interimTotal = 0.0d;
            for (ResultItem next : objects) {
               // The sum covers every item's present value, including the 0.0 that the sixth year
               // stores.
               interimTotal += NumberParser.parseNumber(next.presentValue.get());
            }
            viewModel.sumOfPresentValues.set(viewModel.decimalFormat.format(interimTotal));

            // The last item in the map's iteration order supplies the dividend and growth rate for
            // the terminal value; with no items this get throws, so project must run first.
            ResultItem item = objects.get(objects.size() - 1);
            double parseNumber = NumberParser.parseNumber(item.dividendPerShare.get());
            double parseNumber2 = NumberParser.parseNumber(item.growthRate.get());
            // The discount rate is read again from the view model, so text edited after projecting
            // is used here.
            double parseNumber3 = NumberParser.parseNumber(viewModel.discountRate.get());

            // Terminal value is dividend / ((discount - growth) / 100): a dividend of 2, a
            // discount of 10 and a growth of 5 give 2 / 0.05 = 40.
            double truncateValue = parseNumber / ((parseNumber3 - parseNumber2) / 100.0d);

            viewModel.terminalValue.set(viewModel.decimalFormat.format(truncateValue));
            // Discounted over size - 1 periods: with six items and a 10 percent rate, 40 / 1.1^5
            // is about 24.84.
            double truncateValue2 = truncateValue / Math.pow((parseNumber3 / 100.0d) +1.0d,  objects.size() - 1);

            viewModel.presentValueOfTerminalValue.set(viewModel.decimalFormat.format(truncateValue2));
            // Intrinsic value is the sum of present values plus the discounted terminal value.
            viewModel.intrinsicValue.set(viewModel.decimalFormat.format(interimTotal + truncateValue2));

            // The view model is stored in the shared SessionHolder instance before the delayed
            // progress is shown with 400 and a callback built on the same view model.
            SessionHolder.getInstance().viewModel = viewModel;
            AppUtils.showDelayedProgress(viewModel.activity, 400, new ResultCompletionCallback( viewModel));

        }
    }

    static {
        viewIndexes=new SparseIntArray();
        // Slots 12 and 13 are the note text and the RecyclerView handed to the superclass in the
        // constructor.
        viewIndexes.put(R.id.note, 12);
        viewIndexes.put(R.id.recyclerView, 13);
    }

}
