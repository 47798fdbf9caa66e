/*
 * Binds a calculator form to a DdmViewModel and a DdmPresenter through Android data binding, and
 * holds the click listeners that act on that form. Setters and observable field changes set bits
 * in pendingFlags; executeBindings later reads and clears those bits and pushes only the affected
 * values into the views. Six text watchers write user edits back into the view model, which marks
 * those fields dirty again. The add listener collects one dividend and EPS row per year until
 * there are six rows, and the calculate listener derives averages, a discount rate and three fair
 * values from those rows and the rate inputs.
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

import app.ads.AppUtils;
import app.ddm.DdmPresenter;
import app.ddm.DdmRow;
import app.ddm.DdmSession;
import app.ddm.DdmViewModel;
import app.ddm.ResultNavigator;
import app.pdf.NumberParser;
import app.ui.recycler.ListItem;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;

import java.util.ArrayList;

public class CalculatorBinding extends RecyclerFormBinding {

    /**
     * Maps the two view ids to fixed slots in the 21-slot array that mapBindings fills: R.id.year
     * to slot 19 and R.id.recyclerView to slot 20. The private constructor reads those same slots
     * for yearLayout and the RecyclerView, so the two tables must change together.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.year, 19);
        viewIdIndexes.put(R.id.recyclerView, 20);
    }

    /**
     * The three listener fields are created lazily in executeBindings and kept between passes;
     * only their presenter reference is swapped when formModel changes.
     */
    public AddClickListener addClickListener;
    public CalculateClickListener calculateClickListener;
    public ResetClickListener resetClickListener;
    /**
     * Bit set of pending view updates. Bits 0 to 13 belong to the observable fields registered in
     * executeBindings, bit 14 (0x4000) to formModel, bit 15 (0x8000) to itemModel and bit 16
     * (0x10000) to a full rebind. It starts as -1, all bits set, until invalidateAll in the
     * constructor replaces it.
     */
    public long pendingFlags = -1L;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomEditText riskFreeRateInput;
    @NonNull
    public final CustomEditText marketReturnInput;
    @NonNull
    public final CustomEditText betaInput;
    @NonNull
    public final CustomButton resetButton;
    @NonNull
    public final CustomButton calculateButton;
    @NonNull
    public final CustomEditText yearInput;
    @NonNull
    public final CustomEditText dividendInput;
    @NonNull
    public final CustomEditText epsInput;
    @NonNull
    public final CustomEditText growthRateInput;

    /**
     * Public entry point: mapBindings walks the inflated view tree once and returns the views by
     * slot index, and those slots are then handed to the private constructor.
     */
    public CalculatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdIndexes));
    }

    /**
     * Casts each slot to its concrete view type. A slot index that does not match the layout fails
     * here with a ClassCastException. The value 14 passed up is the number of observable
     * registration slots, which matches ids 0 to 13 used with updateRegistration.
     */
    private CalculatorBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
                , (CustomButton) bindings[15]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[13]
                , (RecyclerView) bindings[20]
                , (LinearLayout) bindings[16]
                , (TextInputLayout) bindings[7]
                , (Toolbar) bindings[1]
                , (TextInputLayout) bindings[19]
        );
        // The tags are cleared after the views are captured, because mapBindings uses them only to
        // locate the views. setRootTag then links the root to this binding, and invalidateAll must
        // run last so the first pass binds every view.
        this.addButton.setTag(null);
        this.riskFreeRateLayout.setTag(null);
        this.dividendLayout.setTag(null);
        this.epsLayout.setTag(null);
        this.marketReturnLayout.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.riskFreeRateInput = (CustomEditText) bindings[10];
        this.riskFreeRateInput.setTag(null);
        this.marketReturnInput = (CustomEditText) bindings[12];
        this.marketReturnInput.setTag(null);
        this.betaInput = (CustomEditText) bindings[14];
        this.betaInput.setTag(null);
        this.resetButton = (CustomButton) bindings[17];
        this.resetButton.setTag(null);
        this.calculateButton = (CustomButton) bindings[18];
        this.calculateButton.setTag(null);
        this.yearInput = (CustomEditText) bindings[2];
        this.yearInput.setTag(null);
        this.dividendInput = (CustomEditText) bindings[4];
        this.dividendInput.setTag(null);
        this.epsInput = (CustomEditText) bindings[6];
        this.epsInput.setTag(null);
        this.growthRateInput = (CustomEditText) bindings[8];
        this.growthRateInput.setTag(null);
        this.betaLayout.setTag(null);
        this.container.setTag(null);
        this.growthRateLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a field change that arrives while
        // this pass runs sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Both models are read once into locals, so a setter call during this pass cannot mix
        // values from two different models.
        DdmPresenter formModel = this.formModel;
        DdmViewModel itemModel = this.itemModel;
        AddClickListener addListener = null;
        CalculateClickListener calculateListener = null;
        ResetClickListener resetListener = null;
        String startYearGet = null;
        String riskInputGet = null;
        boolean hasResultGet = false;
        String betaInputGet = null;
        String betaErrorGet = null;
        String epsInputGet = null;
        String dividendInputGet = null;
        String riskErrorGet = null;
        String returnErrorGet = null;
        String returnInputGet = null;
        String epsErrorGet = null;
        String dividendErrorGet = null;
        String growthInputGet = null;
        String growthErrorGet = null;
        int addButtonVisibility = 0;
        int containerVisibility = 0;
        int color = 0;
        // the click listeners are reused and only pointed at the current presenter
        if ((dirtyFlags & 0x14000L) != 0 && formModel != null) {
            addListener = this.addClickListener;
            if (addListener == null) {
                addListener = new AddClickListener();
                this.addClickListener = addListener;
            }
            addListener.presenter = formModel;
            calculateListener = this.calculateClickListener;
            if (calculateListener == null) {
                calculateListener = new CalculateClickListener();
                this.calculateClickListener = calculateListener;
            }
            calculateListener.presenter = formModel;
            resetListener = this.resetClickListener;
            if (resetListener == null) {
                resetListener = new ResetClickListener();
                this.resetClickListener = resetListener;
            }
            resetListener.presenter = formModel;
        }
        // 0x1bfff covers bits 0 to 13 together with the itemModel bit 15 and the full-rebind bit
        // 16. Each inner mask is one field bit plus 0x18000, so a new itemModel or invalidateAll
        // re-reads and re-registers all fourteen fields.
        if ((dirtyFlags & 0x1bfffL) != 0) {

            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<String> itemModelStartYear = null;
                if (itemModel != null) {
                    itemModelStartYear = itemModel.startYear;
                }
                // Registration moves the listener for slot 0 to the new field, or drops it when
                // itemModel is null. The value then stays null, and the view later gets null text.
                updateRegistration(0, itemModelStartYear);
                if (itemModelStartYear != null) {
                    startYearGet = itemModelStartYear.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<String> itemModelRiskInput = null;
                if (itemModel != null) {
                    itemModelRiskInput = itemModel.riskInput;
                }
                updateRegistration(1, itemModelRiskInput);
                if (itemModelRiskInput != null) {
                    riskInputGet = itemModelRiskInput.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableBoolean itemModelHasResult = null;
                if (itemModel != null) {
                    itemModelHasResult = itemModel.hasResult;
                }
                updateRegistration(2, itemModelHasResult);
                if (itemModelHasResult != null) {
                    hasResultGet = itemModelHasResult.get();
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    if (hasResultGet) {
                        // These four bits are set for this pass only and are not tested by any
                        // later mask in the method.
                        dirtyFlags |= 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x80000L;
                    }
                }
                // Once a result exists, the add button hides and the container shows. With a null
                // itemModel, hasResult stays false and the add button shows.
                addButtonVisibility = hasResultGet ? android.view.View.GONE : android.view.View.VISIBLE;
                containerVisibility = hasResultGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<String> itemModelBetaInput = null;
                if (itemModel != null) {
                    itemModelBetaInput = itemModel.betaInput;
                }
                updateRegistration(3, itemModelBetaInput);
                if (itemModelBetaInput != null) {
                    betaInputGet = itemModelBetaInput.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<String> itemModelBetaError = null;
                if (itemModel != null) {
                    itemModelBetaError = itemModel.betaError;
                }
                updateRegistration(4, itemModelBetaError);
                if (itemModelBetaError != null) {
                    betaErrorGet = itemModelBetaError.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<String> itemModelEpsInput = null;
                if (itemModel != null) {
                    itemModelEpsInput = itemModel.epsInput;
                }
                updateRegistration(5, itemModelEpsInput);
                if (itemModelEpsInput != null) {
                    epsInputGet = itemModelEpsInput.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<String> itemModelDividendInput = null;
                if (itemModel != null) {
                    itemModelDividendInput = itemModel.dividendInput;
                }
                updateRegistration(6, itemModelDividendInput);
                if (itemModelDividendInput != null) {
                    dividendInputGet = itemModelDividendInput.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<String> itemModelRiskError = null;
                if (itemModel != null) {
                    itemModelRiskError = itemModel.riskError;
                }
                updateRegistration(7, itemModelRiskError);
                if (itemModelRiskError != null) {
                    riskErrorGet = itemModelRiskError.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<String> itemModelReturnError = null;
                if (itemModel != null) {
                    itemModelReturnError = itemModel.returnError;
                }
                updateRegistration(8, itemModelReturnError);
                if (itemModelReturnError != null) {
                    returnErrorGet = itemModelReturnError.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<String> itemModelReturnInput = null;
                if (itemModel != null) {
                    itemModelReturnInput = itemModel.returnInput;
                }
                updateRegistration(9, itemModelReturnInput);
                if (itemModelReturnInput != null) {
                    returnInputGet = itemModelReturnInput.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<String> itemModelEpsError = null;
                if (itemModel != null) {
                    itemModelEpsError = itemModel.epsError;
                }
                updateRegistration(10, itemModelEpsError);
                if (itemModelEpsError != null) {
                    epsErrorGet = itemModelEpsError.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<String> itemModelDividendError = null;
                if (itemModel != null) {
                    itemModelDividendError = itemModel.dividendError;
                }
                updateRegistration(11, itemModelDividendError);
                if (itemModelDividendError != null) {
                    dividendErrorGet = itemModelDividendError.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<String> itemModelGrowthInput = null;
                if (itemModel != null) {
                    itemModelGrowthInput = itemModel.growthInput;
                }
                updateRegistration(12, itemModelGrowthInput);
                if (itemModelGrowthInput != null) {
                    growthInputGet = itemModelGrowthInput.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableField<String> itemModelGrowthError = null;
                if (itemModel != null) {
                    itemModelGrowthError = itemModel.growthError;
                }
                updateRegistration(13, itemModelGrowthError);
                if (itemModelGrowthError != null) {
                    growthErrorGet = itemModelGrowthError.get();
                }
            }
        }
        // The toolbar color is computed only on a full rebind, from the shared
        // StatusBarHelper.statusBarColor value, so a change to that value shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x10000L) != 0) {
            color = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarColor);
        }
        // 0x14000 is the formModel bit plus the full-rebind bit. With a null formModel the
        // listener locals stay null, and null is set as each button's click listener.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.addButton.setOnClickListener(addListener);
            this.resetButton.setOnClickListener(resetListener);
            this.calculateButton.setOnClickListener(calculateListener);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.addButton.setVisibility(addButtonVisibility);
            this.container.setVisibility(containerVisibility);
        }
        // Each error binding runs only when its own field bit, the itemModel bit or the
        // full-rebind bit is set. For example, riskError at slot 7 gives bit 0x80, which matches
        // 0x18080.
        if ((dirtyFlags & 0x18080L) != 0) {
            AppUtils.bindErrorMessage(this.riskFreeRateLayout, riskErrorGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            AppUtils.bindErrorMessage(this.dividendLayout, dividendErrorGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            AppUtils.bindErrorMessage(this.epsLayout, epsErrorGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            AppUtils
                    .bindErrorMessage(this.marketReturnLayout, returnErrorGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter
                    .setText(this.riskFreeRateInput, riskInputGet);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Watchers are attached only on a full rebind, so each input gets one. yearInput has
            // none, so startYear only flows into the view.
            TextViewBindingAdapter.setTextWatcher(this.riskFreeRateInput, null, null, null, riskFreeRateInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.marketReturnInput, null, null, null, marketReturnInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.betaInput, null, null, null, betaInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dividendInput, null, null, null, dividendInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.epsInput, null, null, null, epsInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.growthRateInput, null, null, null, growthRateInputandroidTextAttrChanged);

            // A color of 0 is used when bit 16 is clear, but this whole block runs only when bit
            // 16 is set, so the toolbar always receives the freshly parsed color.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(color));
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.marketReturnInput, returnInputGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.betaInput, betaInputGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.yearInput, startYearGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.dividendInput, dividendInputGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.epsInput, epsInputGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.growthRateInput, growthInputGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            AppUtils.bindErrorMessage(this.betaLayout, betaErrorGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            AppUtils.bindErrorMessage(this.growthRateLayout, growthErrorGet);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: // itemModel.startYear
            case 1: // itemModel.riskInput
            case 2: // itemModel.hasResult
            case 3: // itemModel.betaInput
            case 4: // itemModel.betaError
            case 5: // itemModel.epsInput
            case 6: // itemModel.dividendInput
            case 7: // itemModel.riskError
            case 8: // itemModel.returnError
            case 9: // itemModel.returnInput
            case 10: // itemModel.epsError
            case 11: // itemModel.dividendError
            case 12: // itemModel.growthInput
            case 13: // itemModel.growthError
                if (fieldId == 0) {
                    // each registered field owns the dirty bit at its own index
                    synchronized (this) {
                        pendingFlags |= 1L << localFieldId;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the itemModel and formModel bits, so a new model alone is
        // enough to report pending work.
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10000 replaces any pending bits. This is enough because
            // every mask in executeBindings includes bit 16, so each block runs.
            pendingFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setFormModel((DdmPresenter) variable);
        } else if (2 == variableId) {
            setItemModel((DdmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable app.ddm.DdmViewModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized (this) {
            pendingFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setFormModel(@Nullable app.ddm.DdmPresenter FormModel) {
        this.formModel = FormModel;
        synchronized (this) {
            pendingFlags |= 0x4000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Writes edits in riskFreeRateInput back to itemModel.riskInput and does nothing while
     * itemModel or that field is null. The inverse listeners below follow the same pattern for
     * their own field.
     */
    public InverseBindingListener riskFreeRateInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String riskFreeRateInputGetVar = TextViewBindingAdapter.getTextString(riskFreeRateInput);
            DdmViewModel ItemModel = itemModel;

            boolean itemModelJavaLangObjectNull = (ItemModel) != (null);
            if (itemModelJavaLangObjectNull) {

                ObservableField<String> itemModelRiskInput = ItemModel.riskInput;

                boolean itemModelRiskInputJavaLangObjectNull = (itemModelRiskInput) != (null);
                if (itemModelRiskInputJavaLangObjectNull) {
                    itemModelRiskInput.set(riskFreeRateInputGetVar);
                }
            }
        }
    };

    /**
     * Writes marketReturnInput text into itemModel.returnInput, the same field that
     * executeBindings reads back into this view.
     */
    public InverseBindingListener marketReturnInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String marketReturnInputGetVar = TextViewBindingAdapter.getTextString(marketReturnInput);
            DdmViewModel ItemModel = itemModel;

            boolean itemModelJavaLangObjectNull = (ItemModel) != (null);
            if (itemModelJavaLangObjectNull) {

                ObservableField<String> itemModelReturnInput = ItemModel.returnInput;

                boolean itemModelReturnInputJavaLangObjectNull = (itemModelReturnInput) != (null);
                if (itemModelReturnInputJavaLangObjectNull) {
                    itemModelReturnInput.set(marketReturnInputGetVar);
                }
            }
        }
    };

    /**
     * Writes betaInput text into itemModel.betaInput. Setting the field sets its dirty bit, so the
     * next pass writes the text back into the view.
     */
    public InverseBindingListener betaInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String betaInputGetVar = TextViewBindingAdapter.getTextString(betaInput);
            DdmViewModel ItemModel = itemModel;

            boolean itemModelJavaLangObjectNull = (ItemModel) != (null);
            if (itemModelJavaLangObjectNull) {

                ObservableField<String> itemModelBetaInput = ItemModel.betaInput;

                boolean itemModelBetaInputJavaLangObjectNull = (itemModelBetaInput) != (null);
                if (itemModelBetaInputJavaLangObjectNull) {
                    itemModelBetaInput.set(betaInputGetVar);
                }
            }
        }
    };

    /**
     * Writes dividendInput text into itemModel.dividendInput, which AddClickListener reads and
     * clears after a row is stored.
     */
    public InverseBindingListener dividendInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dividendInputGetVar = TextViewBindingAdapter.getTextString(dividendInput);
            DdmViewModel ItemModel = itemModel;

            boolean itemModelJavaLangObjectNull = (ItemModel) != (null);
            if (itemModelJavaLangObjectNull) {

                ObservableField<String> itemModelDividendInput = ItemModel.dividendInput;

                boolean itemModelDividendInputJavaLangObjectNull = (itemModelDividendInput) != (null);
                if (itemModelDividendInputJavaLangObjectNull) {
                    itemModelDividendInput.set(dividendInputGetVar);
                }
            }
        }
    };
    /**
     * Writes epsInput text into itemModel.epsInput, which AddClickListener reads and clears after
     * a row is stored.
     */
    public InverseBindingListener epsInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String epsInputGetVar = TextViewBindingAdapter.getTextString(epsInput);
            DdmViewModel ItemModel = itemModel;

            boolean itemModelJavaLangObjectNull = (ItemModel) != (null);
            if (itemModelJavaLangObjectNull) {

                ObservableField<String> itemModelEpsInput = ItemModel.epsInput;

                boolean itemModelEpsInputJavaLangObjectNull = (itemModelEpsInput) != (null);
                if (itemModelEpsInputJavaLangObjectNull) {
                    itemModelEpsInput.set(epsInputGetVar);
                }
            }
        }
    };
    /**
     * Writes growthRateInput text into itemModel.growthInput, which the calculate listener parses
     * as the growth rate in percent.
     */
    public InverseBindingListener growthRateInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String growthRateInputGetVar = TextViewBindingAdapter.getTextString(growthRateInput);
            DdmViewModel ItemModel = itemModel;

            boolean itemModelJavaLangObjectNull = (ItemModel) != (null);
            if (itemModelJavaLangObjectNull) {

                ObservableField<String> itemModelGrowthInput = ItemModel.growthInput;

                boolean itemModelGrowthInputJavaLangObjectNull = (itemModelGrowthInput) != (null);
                if (itemModelGrowthInputJavaLangObjectNull) {
                    itemModelGrowthInput.set(growthRateInputGetVar);
                }
            }
        }
    };

    /**
     * Reads the stored rows and the four rate inputs from the presenter's view model, writes every
     * derived figure back into that model as formatted text, stores the model in DdmSession and
     * then starts ResultNavigator through a delayed progress display.
     */
    public static class CalculateClickListener implements View.OnClickListener {
        public DdmPresenter presenter;

        @Override
        public void onClick(View view) {
            // The rows are copied into a new list so that iteration does not run over the live map
            // values; only DdmRow entries are kept.
            DdmViewModel v = presenter.viewModel;

            ArrayList<DdmRow> rows = new ArrayList<>();
            for (ListItem item : new ArrayList<>(v.rowsByKey.values())) {
                if (item instanceof DdmRow) {
                    rows.add((DdmRow) item);
                }
            }


            double aveDivPerShare = 0, aveEPS = 0;
            // Sums epsGrowth and dividendGrowth over all rows; text that does not parse as a double
            // adds 0.
            for (DdmRow row : rows) {
                try {
                    aveEPS += Double.parseDouble(row.epsGrowth.get());
                } catch (NumberFormatException e) {
                    aveEPS += 0;
                }
                try {
                    aveDivPerShare += Double.parseDouble(row.dividendGrowth.get());
                } catch (NumberFormatException e) {
                    aveDivPerShare += 0;
                }
            }
            // Divides by 5 whatever the row count. The first row always stores "0.0" as its
            // growth, so six rows give five real changes. For example, changes of 10, 0, 5, 5 and
            // 5 sum to 25, and 25 / 5 gives an average of 5.
            double tempAveEPS = aveEPS / (6 - 1);
            double tempDivPerShare = aveDivPerShare / (6 - 1);
            aveEPS = tempAveEPS;
            aveDivPerShare = tempDivPerShare;

            v.averageEps.set(v.priceFormat.format(aveEPS));
            v.averageDividend.set(v.priceFormat.format(aveDivPerShare));

            int lastItemIndex = rows.size() - 1;
            double estEPS = 0, estDivPerShare = 0;
            // Takes the last row in map iteration order as the base year. The average growth is
            // then applied once as a percent: an average of 5 on a dividend of 2.0 gives 5 / 100 *
            // 2.0 + 2.0 = 2.1.
            estDivPerShare = NumberParser.parseNumber(rows.get(lastItemIndex).dividend.get());
            estEPS = NumberParser.parseNumber(rows.get(lastItemIndex).eps.get());
            v.estimatedDividend.set(v.priceFormat.format(tempDivPerShare / 100.0 * estDivPerShare + estDivPerShare));
            v.estimatedEps.set(v.priceFormat.format(tempAveEPS / 100.0 * estEPS + estEPS));

            double growthRate = NumberParser.parseNumber(v.growthInput.get());
            double riskFreeRate = NumberParser.parseNumber(v.riskInput.get());
            double returnRate = NumberParser.parseNumber(v.returnInput.get());
            double beta = NumberParser.parseNumber(v.betaInput.get());

            double forwardDivPerShare = StringUtils.ratioScale(growthRate, 100.0, 1.0, estDivPerShare);
            v.forwardDividend.set(v.priceFormat.format(forwardDivPerShare));

            // Beta multiplies the return input directly and the result is added to the risk-free
            // rate. For example, a risk-free rate of 2, beta of 1.2 and a return of 5 give 2 + 6 =
            // 8.
            double discountRate = riskFreeRate + (beta * returnRate);

            v.discountRate.set(v.priceFormat.format(discountRate));

            // Divides by the rate gap as a fraction: forward 2.1, discount 8 and growth 3 give 2.1
            // / 0.05 = 42. Equal rates divide by zero and give Infinity or NaN, not an exception.
            double dividendFairValue = (forwardDivPerShare / ((discountRate - growthRate) / 100));
            // The two variants use the averaged EPS or dividend growth in place of the growth
            // input. For example, a discount rate of 8 with average EPS growth of 5 gives 3, so
            // epsFairValue is the forward dividend divided by 0.03. An average equal to the
            // discount rate divides by zero and gives Infinity or NaN.
            double epsGrowthRate = discountRate - aveEPS;
            double epsFairValue = (forwardDivPerShare / (epsGrowthRate / 100));
            double divGrowthRate = discountRate - aveDivPerShare;
            double divFairValue = (forwardDivPerShare / (divGrowthRate / 100));

            v.dividendFairValue.set(v.priceFormat.format(dividendFairValue));
            v.epsGrowthFairValue.set(v.priceFormat.format(epsFairValue));
            v.dividendGrowthFairValue.set(v.priceFormat.format(divFairValue));

            // The session singleton keeps the same view model instance, not a copy, so later edits
            // to the form are visible through the session.
            DdmSession s = DdmSession.getInstance();
            s.viewModel = v;

            AppUtils.showDelayedProgress(v.activity, 400, new ResultNavigator(v));
        }
    }

    /**
     * Returns the form to its starting state: six years to enter, no rows, the start year set to
     * six years back and the result hidden. It clears the six input fields but leaves the error
     * fields as they are.
     */
    public static class ResetClickListener implements View.OnClickListener {
        public DdmPresenter presenter;

        @Override
        public void onClick(View view) {
            DdmViewModel v = presenter.viewModel;

            v.yearsToShow = 6;
            v.rowsByKey.clear();
            // The adapter gets a new empty list and a full refresh, because clearing the map does
            // not change the list the adapter already holds.
            v.adapter.items = new ArrayList<>(v.rowsByKey.values());
            v.adapter.notifyDataSetChanged();
            v.startYear.set(StringUtils.newBuilderFrom("").append(v.yearsBefore(v.yearsToShow)).toString());
            // Setting hasResult to false marks slot 2 dirty, so the next binding pass shows the
            // add button again and hides the container.
            v.hasResult.set(false);

            v.dividendInput.set("");
            v.epsInput.set("");

            v.growthInput.set("");
            v.riskInput.set("");
            v.returnInput.set("");
            v.betaInput.set("");

        }
    }

    /**
     * Validates the current year's dividend and EPS, then appends one DdmRow keyed by the start
     * year and moves the start year one step forward. On the sixth row it reveals the result area.
     */
    public static class AddClickListener implements View.OnClickListener {
        public DdmPresenter presenter;

        @Override
        public void onClick(@NonNull View view) {
            DdmViewModel v = presenter.viewModel;

            // Both checks run before the branch, so a single click can set both the dividend error
            // and the EPS error.
            boolean dividendValidated = AppUtils.isDecimalNumber(v.dividendInput.get());
            boolean epsValidated = AppUtils.isDecimalNumber(v.epsInput.get());

            // the last row also needs the valuation inputs
            if (v.rowsByKey.size() == 5) {

                // All four are validated, but only the first failure in the order growth, risk,
                // return, beta sets an error. The method then returns, so no row is added and the
                // dividend and EPS errors are not set on that click.
                boolean growthValidated = AppUtils.isDecimalNumber(v.growthInput.get());
                boolean riskValidated = AppUtils.isDecimalNumber(v.riskInput.get());
                boolean returnValidated = AppUtils.isDecimalNumber(v.returnInput.get());
                boolean betaValidated = AppUtils.isDecimalNumber(v.betaInput.get());
                if (!growthValidated) {
                    StringUtils.setResourceText(v.activity, R.string.error_not_valid, v.growthError);
                    return;
                }
                if (!riskValidated) {
                    StringUtils.setResourceText(v.activity, R.string.error_not_valid, v.riskError);
                    return;
                }
                if (!returnValidated) {
                    StringUtils.setResourceText(v.activity, R.string.error_not_valid, v.returnError);
                    return;
                }
                if (!betaValidated) {
                    StringUtils.setResourceText(v.activity, R.string.error_not_valid, v.betaError);
                    return;
                }


            }

            if (dividendValidated && epsValidated) {
                DdmRow row;
                double changeFromPrevDiv = 0;
                double changeFromPrevEps = 0;
                // The parsed values are used only for the change percentages. The row itself
                // stores the raw input text.
                double divPerShare = NumberParser.parseNumber(v.dividendInput.get());
                double eps = NumberParser.parseNumber(v.epsInput.get());

                if (v.rowsByKey.size() > 0) {
                    ArrayList<DdmRow> rows = new ArrayList<>();
                    for (ListItem item : new ArrayList<>(v.rowsByKey.values())) {
                        if (item instanceof DdmRow) {
                            rows.add((DdmRow) item);
                        }
                    }
                    // The previous row is the last one in rowsByKey iteration order, and its
                    // dividend and eps are the base for the change.
                    int lastItemIndex = rows.size() - 1;
                    double prevDivPerShare = NumberParser.parseNumber(rows.get(lastItemIndex).dividend.get());
                    double prevEps = NumberParser.parseNumber(rows.get(lastItemIndex).eps.get());

                    // Percent change from the previous row. For example, 2.0 followed by 2.2 gives
                    // (1.1 - 1) * 100 = 10. A previous value of 0 gives Infinity, or NaN when the
                    // new value is also 0, and both are replaced by 0 below.
                    changeFromPrevDiv = ((divPerShare / prevDivPerShare) - 1) * 100;
                    changeFromPrevEps = ((eps / prevEps) - 1) * 100;
                    if (Double.isNaN(changeFromPrevDiv) || Double.isInfinite(changeFromPrevDiv)) {
                        changeFromPrevDiv = 0;
                    }
                    if (Double.isNaN(changeFromPrevEps) || Double.isInfinite(changeFromPrevEps)) {
                        changeFromPrevEps = 0;
                    }
                    row = new DdmRow(v.startYear.get(), v.dividendInput.get(), v.epsInput.get(), v.priceFormat.format(changeFromPrevDiv), v.priceFormat.format(changeFromPrevEps));
                } else {
                    // The first row has no predecessor, so both changes are stored as "0.0". The
                    // calculate listener's divisor of 5 relies on this row adding nothing to the
                    // sums.
                    row = new DdmRow(v.startYear.get(), v.dividendInput.get(), v.epsInput.get(), "0.0", "0.0");
                }

                v.rowsByKey.put(v.startYear.get(), row);

                // As in reset, the adapter gets a fresh list built from the map values, followed
                // by a full refresh.
                v.adapter.items = new ArrayList<>(v.rowsByKey.values());
                v.adapter.notifyDataSetChanged();
                v.dividendInput.set("");
                v.epsInput.set("");
                // yearsToShow drops by one per stored row, so the start year moves one year later
                // for each row. After six rows yearsToShow is 0 when it started at 6.
                v.yearsToShow--;
                v.startYear.set(StringUtils.newBuilderFrom("").append(v.yearsBefore(v.yearsToShow)).toString());
                // At six rows hasResult becomes true, which through the binding hides the add
                // button and shows the container. The start year is blanked so the year field
                // shows no next year.
                if (v.rowsByKey.size() == 6) {
                    v.hasResult.set(true);
                    v.startYear.set("");
                    AppUtils.hideKeyboard(v.activity, view);
                }
            } else {
                // The dividend error comes from a string resource, while the EPS error is a fixed
                // literal. Earlier errors are not cleared in this method, so an error stays set
                // after a later valid add.
                if (!dividendValidated) {
                    StringUtils.setResourceText(v.activity, R.string.error_not_valid, v.dividendError);
                }

                if (!epsValidated) {
                    v.epsError.set("Please enter valid EPS");
                }
            }

        }
    }
}
