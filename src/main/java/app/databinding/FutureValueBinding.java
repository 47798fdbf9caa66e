/*
 * Two-way binds a future value calculator form to a TimeValueViewModel: three text inputs, a
 * checkbox, error texts, result texts and a results container. Four InverseBindingListeners copy
 * view edits into view model fields. Each observed field is registered under a local id from 0 to
 * 9, and a change to it sets one dirtyFlags bit. executeBindings updates only the views whose
 * fields changed, while bit 0x400 (new view model) and bit 0x800 (invalidateAll) refresh
 * everything. CalculateClickListener validates the inputs, computes annual and monthly compounded
 * values and writes them back into view model fields, and they reach the views by the same path.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import app.ads.AppUtils;
import app.pdf.NumberParser;
import app.valuation.StatusBarHelper;
import c.g.a.n.timevalue.TimeValueViewModel;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomCheckBox;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomTextView;

public class FutureValueBinding extends CheckBoxFormBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public CalculateClickListener calculateClickListener;
    public InverseBindingListener presentValueWatcher;
    public InverseBindingListener rateWatcher;
    public InverseBindingListener yearsWatcher;
    public InverseBindingListener compoundingWatcher;
    /**
     * Bits 0x1 to 0x200 follow local field ids 0 to 9 in this order: rate, monthly result, years
     * error, compounding, present value, present value error, annual result, years, rate error and
     * show results. Bit 0x400 marks a new view model and 0x800 a full refresh. Access is guarded
     * by synchronized(this).
     */
    public long dirtyFlags;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final LinearLayout resultsContainer;
    @NonNull
    public final CustomTextView annuallyTitle;
    @NonNull
    public final CustomTextView annuallyValue;
    @NonNull
    public final CustomTextView monthlyTitle;
    @NonNull
    public final CustomTextView monthlyValue;
    @NonNull
    public final CustomEditText presentValueInput;
    @NonNull
    public final CustomEditText rateInput;
    @NonNull
    public final CustomEditText yearsInput;

    public FutureValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are mapped. viewIdMap places the annuallyCB view in slot 15, which goes to
        // the superclass along with slots 9, 2, 3, 5, 1 and 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private FutureValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The count 10 matches the local field ids 0 to 9 that onFieldChange handles.
        super(bindingComponent, root, 10, (CustomCheckBox) bindings[15], (CustomButton) bindings[9], (CustomCheckBox) bindings[2],
                (TextInputLayout) bindings[3], (TextInputLayout) bindings[5], (Toolbar) bindings[1], (TextInputLayout) bindings[7]);
        // Inverse listener for the present value input: when the text changes, it is stored in
        // viewModel.principal. If there is no view model, or the field is null, the edit is not
        // stored. The rate and years listeners follow the same pattern with their own fields.
        this.presentValueWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textValue = TextViewBindingAdapter.getTextString(FutureValueBinding.this.presentValueInput);
                TimeValueViewModel viewModel = FutureValueBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> presentValue = viewModel.principal;
                    if (presentValue != null) {
                        presentValue.set(textValue);
                    }
                }
            }
        };
        this.rateWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textValue = TextViewBindingAdapter.getTextString(FutureValueBinding.this.rateInput);
                TimeValueViewModel viewModel = FutureValueBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> rate = viewModel.rate;
                    if (rate != null) {
                        rate.set(textValue);
                    }
                }
            }
        };
        this.yearsWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textValue = TextViewBindingAdapter.getTextString(FutureValueBinding.this.yearsInput);
                TimeValueViewModel viewModel = FutureValueBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> years = viewModel.years;
                    if (years != null) {
                        years.set(textValue);
                    }
                }
            }
        };
        this.compoundingWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The checkbox state goes into viewModel.loaded, the same field that drives
                // monthly result visibility through bit 0x8.
                boolean checked = FutureValueBinding.this.monthlyCompoundingCheckBox.isChecked();
                TimeValueViewModel viewModel = FutureValueBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableBoolean monthlyCompounding = viewModel.loaded;
                    if (monthlyCompounding != null) {
                        monthlyCompounding.set(checked);
                    }
                }
            }
        };
        // Starting at -1 marks everything dirty until invalidateAll, called last, leaves only
        // 0x800 set.
        this.dirtyFlags = -1L;
        this.calculateButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultsContainer = (LinearLayout) bindings[10];
        this.resultsContainer.setTag(null);
        this.annuallyTitle = (CustomTextView) bindings[11];
        this.annuallyTitle.setTag(null);
        this.annuallyValue = (CustomTextView) bindings[12];
        this.annuallyValue.setTag(null);
        this.monthlyTitle = (CustomTextView) bindings[13];
        this.monthlyTitle.setTag(null);
        this.monthlyValue = (CustomTextView) bindings[14];
        this.monthlyValue.setTag(null);
        this.presentValueInput = (CustomEditText) bindings[4];
        this.presentValueInput.setTag(null);
        this.rateInput = (CustomEditText) bindings[6];
        this.rateInput.setTag(null);
        this.yearsInput = (CustomEditText) bindings[8];
        this.yearsInput.setTag(null);
        this.monthlyCompoundingCheckBox.setTag(null);
        this.presentValueLayout.setTag(null);
        this.rateLayout.setTag(null);
        this.toolbar.setTag(null);
        this.yearsLayout.setTag(null);
        this.setRootTag(root);
        // Runs after every field, including the inverse listeners, is assigned, because the first
        // pass attaches those listeners.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // A bit set while this pass runs lands on the cleared field and is handled by the next
            // pass.
            this.dirtyFlags = 0L;
        }
        TimeValueViewModel viewModel = this.viewModel;
        CalculateClickListener clickListener;
        String rateText;
        String monthlyResult;
        boolean monthlyCompounding;
        int monthlyVisibility;
        String presentValueText;
        String presentValueError;
        String annualResult;
        String yearsText;
        String rateError;
        int resultsVisibility;
        String yearsError;
        // 0xfff spans bits 0x1 through 0x800, so this block runs whenever anything is pending.
        if ((0xfffL & dirtyFlags) != 0L) {
            // Each mask of the form 0xc00 plus a field bit joins that field's bit with 0x400 and
            // 0x800, so a new view model or a full refresh re-reads every field. The listener is
            // created once and reused; with a null view model, the button's click listener is set
            // to null.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                clickListener = this.calculateClickListener;
                if (clickListener == null) {
                    clickListener = new CalculateClickListener();
                    this.calculateClickListener = clickListener;
                }
                clickListener.viewModel = viewModel;
            } else {
                clickListener = null;
            }
            if ((dirtyFlags & 0xc01L) != 0L) {
                // updateRegistration moves observation id 0 to the current view model's rate field
                // and drops the old one, or unregisters id 0 when the field is null. Later changes
                // to that field reach onFieldChange as id 0.
                ObservableField<String> rateField = viewModel != null ? viewModel.rate : null;
                updateRegistration(0, rateField);
                rateText = rateField != null ? rateField.get() : null;
            } else {
                rateText = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                // futureValueError carries the monthly compounded result, which
                // CalculateClickListener writes, and is shown in monthlyValue.
                ObservableField<String> monthlyResultField = viewModel != null ? viewModel.futureValueError : null;
                updateRegistration(1, monthlyResultField);
                monthlyResult = monthlyResultField != null ? monthlyResultField.get() : null;
            } else {
                monthlyResult = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField<String> yearsErrorField = viewModel != null ? viewModel.yearsError : null;
                updateRegistration(2, yearsErrorField);
                yearsError = yearsErrorField != null ? yearsErrorField.get() : null;
            } else {
                yearsError = null;
            }
            long monthlyFlags = dirtyFlags & 0xc08L;
            if (monthlyFlags != 0L) {
                // viewModel.loaded holds the monthly compounding state. It sets the checkbox, and
                // monthlyTitle and monthlyValue are shown only when it is true (View.GONE
                // otherwise).
                ObservableBoolean compoundingField = viewModel != null ? viewModel.loaded : null;
                updateRegistration(3, compoundingField);
                monthlyCompounding = compoundingField != null && compoundingField.get();
                if (monthlyFlags != 0L) {
                    dirtyFlags |= monthlyCompounding ? 8192L : 4096L;
                }
                monthlyVisibility = monthlyCompounding ? View.VISIBLE : View.GONE;
            } else {
                monthlyCompounding = false;
                monthlyVisibility = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableField<String> presentValueField = viewModel != null ? viewModel.principal : null;
                updateRegistration(4, presentValueField);
                presentValueText = presentValueField != null ? presentValueField.get() : null;
            } else {
                presentValueText = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                ObservableField<String> presentValueErrorField = viewModel != null ? viewModel.principalError : null;
                updateRegistration(5, presentValueErrorField);
                presentValueError = presentValueErrorField != null ? presentValueErrorField.get() : null;
            } else {
                presentValueError = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                // futureValue carries the annually compounded result shown in annuallyValue.
                ObservableField<String> annualResultField = viewModel != null ? viewModel.futureValue : null;
                updateRegistration(6, annualResultField);
                annualResult = annualResultField != null ? annualResultField.get() : null;
            } else {
                annualResult = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableField<String> yearsField = viewModel != null ? viewModel.years : null;
                updateRegistration(7, yearsField);
                yearsText = yearsField != null ? yearsField.get() : null;
            } else {
                yearsText = null;
            }
            // 0xd00 is 0x100 | 0x400 | 0x800: the rate error bit plus the two refresh bits.
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableField<String> rateErrorField = viewModel != null ? viewModel.rateError : null;
                updateRegistration(8, rateErrorField);
                rateError = rateErrorField != null ? rateErrorField.get() : null;
            } else {
                rateError = null;
            }
            // 0xe00 adds the show results bit 0x200 to the refresh bits. The container stays GONE
            // until showResult is true, which CalculateClickListener sets after a valid
            // calculation.
            long resultsFlags = dirtyFlags & 0xe00L;
            if (resultsFlags != 0L) {
                ObservableBoolean showResultsField = viewModel != null ? viewModel.showResult : null;
                updateRegistration(9, showResultsField);
                boolean showResults = showResultsField != null && showResultsField.get();
                if (resultsFlags != 0L) {
                    dirtyFlags |= showResults ? 32768L : 16384L;
                }
                resultsVisibility = showResults ? View.VISIBLE : View.GONE;
            } else {
                resultsVisibility = 0;
            }
        } else {
            // Nothing is pending here. The defaults only give every local a definite value,
            // because every view update below is masked by a bit that is clear in this case.
            resultsVisibility = 0;
            yearsText = null;
            rateError = null;
            clickListener = null;
            rateText = null;
            monthlyResult = null;
            yearsError = null;
            monthlyCompounding = false;
            monthlyVisibility = 0;
            annualResult = null;
            presentValueText = null;
            presentValueError = null;
        }
        // Bit 0x800 is set only by invalidateAll, i.e. on the first full binding.
        long firstBindingFlag = dirtyFlags & 0x800L;
        // The theme color is read only on a full pass, so later changes to
        // StatusBarHelper.statusBarBackground show up only after invalidateAll runs again.
        int toolbarColor = firstBindingFlag != 0L ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        // Runs whenever the view model changes or on a full refresh, so the button carries the
        // listener for the current view model, or none.
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.calculateButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            this.resultsContainer.setVisibility(resultsVisibility);
        }
        if (firstBindingFlag != 0L) {
            // Both titles are built once per full refresh from three resource strings joined by
            // spaces, such as monthly, compounding and future_value.
            TextViewBindingAdapter.setText(this.annuallyTitle,
                    this.annuallyTitle.getResources().getString(R.string.annually) + " "
                    + this.annuallyTitle.getResources().getString(R.string.compounding) + " "
                    + this.annuallyTitle.getResources().getString(R.string.future_value));
            TextViewBindingAdapter.setText(this.monthlyTitle,
                    this.monthlyTitle.getResources().getString(R.string.monthly) + " "
                    + this.monthlyTitle.getResources().getString(R.string.compounding) + " "
                    + this.monthlyTitle.getResources().getString(R.string.future_value));
            // The watchers and the checkbox listener are attached only on a full refresh, not on
            // each field change.
            TextViewBindingAdapter.setTextWatcher(this.presentValueInput, null, null, null, this.presentValueWatcher);
            TextViewBindingAdapter.setTextWatcher(this.rateInput, null, null, null, this.rateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.yearsInput, null, null, null, this.yearsWatcher);
            CompoundButtonBindingAdapter.setListeners(this.monthlyCompoundingCheckBox, null, this.compoundingWatcher);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.annuallyValue, annualResult);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.monthlyTitle.setVisibility(monthlyVisibility);
            this.monthlyValue.setVisibility(monthlyVisibility);
            CompoundButtonBindingAdapter.setChecked(this.monthlyCompoundingCheckBox, monthlyCompounding);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(this.monthlyValue, monthlyResult);
        }
        if ((0xc10L & dirtyFlags) != 0L) {
            // Writing a field's value back into the input that just produced it does not loop,
            // because TextViewBindingAdapter.setText returns early when the text is unchanged.
            TextViewBindingAdapter.setText(this.presentValueInput, presentValueText);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            // Example: typing 5 into rateInput runs rateWatcher, which sets viewModel.rate to "5".
            // The field notifies id 0 and onChangeViewModelRate sets bit 0x1. This pass then
            // writes "5" back, which setText skips as unchanged.
            TextViewBindingAdapter.setText(this.rateInput, rateText);
        }
        if ((0xc80L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.yearsInput, yearsText);
        }
        if ((0xc20L & dirtyFlags) != 0L) {
            AppUtils.bindErrorMessage(this.presentValueLayout, presentValueError);
        }
        if ((0xd00L & dirtyFlags) != 0L) {
            AppUtils.bindErrorMessage(this.rateLayout, rateError);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            AppUtils.bindErrorMessage(this.yearsLayout, yearsError);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        // Routes each local field id to a handler that sets the matching bit; ids outside 0 to 9
        // report no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelRate((ObservableField<String>) object, fieldChangeFlags);
            case 1:
                return this.onChangeViewModelMonthlyResult((ObservableField<String>) object, fieldChangeFlags);
            case 2:
                return this.onChangeViewModelYearsError((ObservableField<String>) object, fieldChangeFlags);
            case 3:
                return this.onChangeViewModelMonthlyCompounding((ObservableBoolean) object, fieldChangeFlags);
            case 4:
                return this.onChangeViewModelPresentValue((ObservableField<String>) object, fieldChangeFlags);
            case 5:
                return this.onChangeViewModelPresentValueError((ObservableField<String>) object, fieldChangeFlags);
            case 6:
                return this.onChangeViewModelAnnualResult((ObservableField<String>) object, fieldChangeFlags);
            case 7:
                return this.onChangeViewModelYears((ObservableField<String>) object, fieldChangeFlags);
            case 8:
                return this.onChangeViewModelRateError((ObservableField<String>) object, fieldChangeFlags);
            case 9:
                return this.onChangeViewModelShowResults((ObservableBoolean) object, fieldChangeFlags);
            default:
                return false;
        }
    }

    // A field id of 0 means the whole observable changed.
    private boolean onChangeViewModelRate(ObservableField<String> rate, int fieldId) {
        // Returning true asks the binding to rebind. Any other fieldId, which names a single
        // property, is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * This and the handlers below work the same way and differ only in the bit they set, from 0x2
     * for the monthly result to 0x200 for show results.
     */
    private boolean onChangeViewModelMonthlyResult(ObservableField<String> monthlyResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelYearsError(ObservableField<String> yearsError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelMonthlyCompounding(ObservableBoolean monthlyCompounding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelPresentValue(ObservableField<String> presentValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelPresentValueError(ObservableField<String> presentValueError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelAnnualResult(ObservableField<String> annualResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelYears(ObservableField<String> years, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelRateError(ObservableField<String> rateError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelShowResults(ObservableBoolean showResults, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable TimeValueViewModel viewModel) {
        // Replacing the view model sets 0x400, which every field mask includes, so the next pass
        // re-reads and re-registers all ten fields from the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        // Property id 3 is also the only variable id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 alone triggers the first-binding steps. Because every field mask includes it,
            // it also causes a re-read of all fields.
            dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 3 is accepted. It goes through setViewModel, so the same bit and rebind
        // apply.
        if (3 == variableId) {
            this.setViewModel((TimeValueViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    static {
        // annuallyCB is found by its view id rather than a binding tag, and is placed in slot 15.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.annuallyCB, 15);
    }

    /**
     * executeBindings creates and reuses this listener, setting viewModel before attaching it to
     * calculateButton. It is attached only when a view model is present.
     */
    public static class CalculateClickListener implements View.OnClickListener {
        public TimeValueViewModel viewModel;

        @Override
        public void onClick(View v) {
            TimeValueViewModel viewModel = this.viewModel;
            // Present value and rate must pass isDecimalNumber, and years must pass isDigitsOnly.
            // viewModel and its fields are dereferenced without null checks.
            boolean presentValueValid = AppUtils.isDecimalNumber(viewModel.principal.get());
            boolean rateValid = AppUtils.isDecimalNumber(viewModel.rate.get());
            boolean yearsValid = AppUtils.isDigitsOnly(viewModel.years.get());
            if (presentValueValid && rateValid && yearsValid) {
                double presentValue = NumberParser.parseNumber(viewModel.principal.get());
                double rate = NumberParser.parseNumber(viewModel.rate.get());
                double years = NumberParser.parseNumber(viewModel.years.get());
                // Setting showResult to true sets bit 0x200, which makes the results container
                // visible on the next pass.
                viewModel.showResult.set(true);
                AppUtils.hideKeyboard(viewModel.context, v);
                // The annual result is formatted with the view model's formatter into futureValue,
                // which fills annuallyValue.
                double result = AppUtils.futureValue(presentValue, rate, years);
                viewModel.futureValue.set(viewModel.formatter.format(result));
                // With monthly compounding off (loaded false), the monthly value is not
                // recomputed; its views are GONE in that state.
                if (!viewModel.loaded.get()) {
                    return;
                }

                // Monthly compounding: PV * (1 + rate% / 12) ^ (years * 12)
                result = Math.pow(rate / 100.0 / 12.0 + 1.0, years * 12.0) * presentValue;
                // Example: present value 1000, rate 12 and years 1 give 1.01 ^ 12 * 1000, about
                // 1126.83. The result is stored in futureValueError and shown in monthlyValue.
                viewModel.futureValueError.set(viewModel.formatter.format(result));
            } else {
                // Only the failing inputs get error text. A valid input's earlier error text is
                // left as it was, and earlier results stay shown.
                if (!presentValueValid) {
                    viewModel.principalError.set("Please enter valid Present Value");
                }

                if (!rateValid) {
                    viewModel.rateError.set("Please enter valid Rate of Interest");
                }

                if (!yearsValid) {
                    viewModel.yearsError.set("Year not valid");
                }
            }
        }
    }
}
