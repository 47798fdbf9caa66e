/*
 * Binds an EV/EBITDA valuation form to an EvEbitdaViewModel and an EvEbitdaCalFactory: five text
 * inputs, three buttons, a toolbar, and the hint and error text of several input layouts. Setters
 * and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, pushes only the affected values into the
 * views, and re-registers each observable it reads. Text edits flow back through the
 * InverseBindingListener watchers into the same view-model fields. The three nested click
 * listeners, each pointed at the current factory, add a yearly row, compute the valuation from the
 * collected rows, or reset the form, all by acting on the factory's view model.
 */
package app.databinding;

import android.text.TextUtils;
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
import com.opengo.stockmonitor.BR;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ui.util.StringUtils;
import app.ui.recycler.ListItem;
import app.ads.AppUtils;
import app.valuation.StatusBarHelper;
import c.g.a.n.evebitda.EvEbitdaAdapter;
import c.g.a.n.evebitda.EvEbitdaCalFactory;
import c.g.a.n.evebitda.EvEbitdaCalHolder;
import c.g.a.n.evebitda.EvEbitdaCompleteListener;
import c.g.a.n.evebitda.EvEbitdaItem;
import c.g.a.n.evebitda.EvEbitdaViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * mFactory, mViewModel, addButton, the input layouts, container and toolbar are fields of
 * ProfileFormBinding3, filled through the super constructor; this class keeps the root, the five
 * inputs, the reset and calculate buttons, the watchers and the click listeners.
 */
public class ValuationBinding7 extends ProfileFormBinding3 {

    /**
     * mapBindings places the year, debtMessage and recyclerView views, found by id, into slots 15,
     * 16 and 17 of the bindings array; the constructor then hands those slots to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.year, 15);
        sViewIds.put(R.id.debtMessage, 16);
        sViewIds.put(R.id.recyclerView, 17);
    }
    // views
    @NonNull
    public final CoordinatorLayout mRootLayout;
    @NonNull
    public final CustomEditText mDebtInput;
    @NonNull
    public final CustomButton mResetButton;
    @NonNull
    public final CustomButton mCalculateButton;
    @NonNull
    public final CustomEditText mYearInput;
    @NonNull
    public final CustomEditText mEnterpriseValueInput;
    @NonNull
    public final CustomEditText mEbitdaInput;
    @NonNull
    public final CustomEditText mShareOutstandingInput;
    // listeners
    public AddEntryClickListener mAddClickListener;
    /**
     * Like mAddClickListener, created on the first bind with a non-null factory and then reused,
     * with only its value retargeted.
     */
    public CalculateClickListener mCalculateClickListener;
    public ResetClickListener mResetClickListener;
    /**
     * Attached to the debt input only on a full rebind. It reads mViewModel at call time, so it
     * follows whichever view model is current and does nothing while none is set or the field is
     * null.
     */
    public InverseBindingListener mDebtWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.shareOutstanding
            String debtAndroidTextAttrChanged = TextViewBindingAdapter.getTextString(mDebtInput);
            EvEbitdaViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableField<String> debt = viewModel.shareOutstanding;
                if (debt != null) {
                    debt.set(debtAndroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Same pattern for the year input. Writing the label back lets the add listener read the year
     * the user typed.
     */
    public InverseBindingListener mYearWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.yearLabel
            String yearAndroidTextAttrChanged = TextViewBindingAdapter.getTextString(mYearInput);
            EvEbitdaViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableField<String> yearLabel = viewModel.yearLabel;
                if (yearLabel != null) {
                    yearLabel.set(yearAndroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Keeps viewModel.enterpriseValue in step with the enterprise value input, which the add
     * listener validates and parses.
     */
    public InverseBindingListener mEnterpriseValueWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.enterpriseValue
            String enterpriseValueAndroidTextAttrChanged = TextViewBindingAdapter.getTextString(mEnterpriseValueInput);
            EvEbitdaViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableField<String> enterpriseValue = viewModel.enterpriseValue;
                if (enterpriseValue != null) {
                    enterpriseValue.set(enterpriseValueAndroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Keeps viewModel.ebitdaInput in step with the EBITDA input; the field name differs from the
     * input's name, but both refer to the same value.
     */
    public InverseBindingListener mEbitdaWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.ebitdaInput
            String ebitdaAndroidTextAttrChanged = TextViewBindingAdapter.getTextString(mEbitdaInput);
            EvEbitdaViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableField<String> ebitda = viewModel.ebitdaInput;
                if (ebitda != null) {
                    ebitda.set(ebitdaAndroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * The share-outstanding input is backed by viewModel.evInput, which the add listener requires
     * before the fifth row and the calculate listener divides by.
     */
    public InverseBindingListener mShareOutstandingWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.evInput
            String shareOutstandingAndroidTextAttrChanged = TextViewBindingAdapter.getTextString(mShareOutstandingInput);
            EvEbitdaViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableField<String> shareOutstanding = viewModel.evInput;
                if (shareOutstanding != null) {
                    shareOutstanding.set(shareOutstandingAndroidTextAttrChanged);
                }
            }
        }
    };

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * The bindings array has 18 slots: tagged views fill slots 0 to 14 and the id-mapped views
     * fill slots 15 to 17.
     */
    public ValuationBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewIds));
    }
    private ValuationBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, 0 to 9, that executeBindings registers through
        // updateRegistration and onFieldChange dispatches on.
        super(bindingComponent, root, 10
            , (CustomButton) bindings[9]
            , (TextInputLayout) bindings[10]
            , (CustomTextView) bindings[16]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[5]
            , (RecyclerView) bindings[17]
            , (LinearLayout) bindings[12]
            , (TextInputLayout) bindings[7]
            , (Toolbar) bindings[1]
            , (TextInputLayout) bindings[15]
            );
        // Clearing the tags that mapBindings used to find these views stops them from being
        // treated as binding targets again.
        this.addButton.setTag(null);
        this.debtLayout.setTag(null);
        this.enterpriseValueLayout.setTag(null);
        this.ebitdaLayout.setTag(null);
        this.mRootLayout = (CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDebtInput = (CustomEditText) bindings[11];
        this.mDebtInput.setTag(null);
        this.mResetButton = (CustomButton) bindings[13];
        this.mResetButton.setTag(null);
        this.mCalculateButton = (CustomButton) bindings[14];
        this.mCalculateButton.setTag(null);
        this.mYearInput = (CustomEditText) bindings[2];
        this.mYearInput.setTag(null);
        this.mEnterpriseValueInput = (CustomEditText) bindings[4];
        this.mEnterpriseValueInput.setTag(null);
        this.mEbitdaInput = (CustomEditText) bindings[6];
        this.mEbitdaInput.setTag(null);
        this.mShareOutstandingInput = (CustomEditText) bindings[8];
        this.mShareOutstandingInput.setTag(null);
        this.container.setTag(null);
        this.shareOutstandingLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass reads every field and attaches
        // the watchers and listeners.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x200 stand for observable slots 0 to 9, 0x400 for the factory, 0x800 for the
     * view model and 0x1000 for a full rebind. Assigning 0x1000 drops any other bits, but 0x1000
     * is part of every mask tested in executeBindings, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts at -1, so this reports pending work until the first executeBindings pass
     * clears it.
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

    /**
     * Variable id 3 is the factory and 2 the view model. Any other id returns false so the caller
     * knows it was not handled. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setFactory((EvEbitdaCalFactory) variable);
        }
        else if (2 == variableId) {
            setViewModel((EvEbitdaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the click listeners depend on the factory, so bit 0x400 affects only the 0x1400 blocks
     * in executeBindings.
     */
    @Override
    public void setFactory(@Nullable EvEbitdaCalFactory Factory) {
        this.mFactory = Factory;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in every per-field mask, so a new view model makes the next pass re-read and
     * re-register all ten observables.
     */
    @Override
    public void setViewModel(@Nullable EvEbitdaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration. For example, slot 7 is
     * viewModel.shareOutstanding, which feeds the debt input. Returning false tells the framework
     * the change needs no rebind.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYearLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEvEbitdaEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEbitdaError((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnterpriseValue((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDebtHint((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelEnterpriseValueError((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelShareOutstandingError((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDebt((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelEbitda((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelShareOutstanding((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id a plain ObservableField or
     * ObservableBoolean set() reports. It sets 1 << slot, so slot 0 sets 0x1 and slot 9 sets
     * 0x200.
     */
    private boolean onChangeViewModelYearLabel(ObservableField<String> ViewModelYearLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEvEbitdaEnabled(ObservableBoolean ViewModelEvEbitdaEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEbitdaError(ObservableField<String> ViewModelEbitdaError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnterpriseValue(ObservableField<String> ViewModelEnterpriseValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebtHint(ObservableField<String> ViewModelDebtHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnterpriseValueError(ObservableField<String> ViewModelEnterpriseValueError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareOutstandingError(ObservableField<String> ViewModelShareOutstandingError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebt(ObservableField<String> ViewModelDebt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEbitda(ObservableField<String> ViewModelEbitda, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareOutstanding(ObservableField<String> ViewModelShareOutstanding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives while this pass
     * runs sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvEbitdaCalFactory factory = this.mFactory;
        EvEbitdaViewModel viewModel = this.mViewModel;
        AddEntryClickListener addClickListener;
        CalculateClickListener calculateClickListener;
        ResetClickListener resetClickListener;

        // 0x1400 means the factory changed or a full rebind is pending; listeners are only
        // prepared when there is a factory to point them at.
        if ((dirtyFlags & 0x1400L) != 0 && factory != null) {
            // listener instances are reused, only their target changes
            addClickListener = mAddClickListener;
            if (addClickListener == null) {
                addClickListener = new AddEntryClickListener();
                mAddClickListener = addClickListener;
            }
            addClickListener.value = factory;
            calculateClickListener = mCalculateClickListener;
            if (calculateClickListener == null) {
                calculateClickListener = new CalculateClickListener();
                mCalculateClickListener = calculateClickListener;
            }
            calculateClickListener.value = factory;
            resetClickListener = mResetClickListener;
            if (resetClickListener == null) {
                resetClickListener = new ResetClickListener();
                mResetClickListener = resetClickListener;
            }
            resetClickListener.value = factory;
        }
        else {
            // With no factory, a factory change or full rebind installs null click listeners, so
            // the three buttons stop responding.
            addClickListener = null;
            calculateClickListener = null;
            resetClickListener = null;
        }

        // These defaults reach the views when the view model or a field is null; setText then
        // receives null and shows empty text.
        String viewModelYearLabel = null;
        String viewModelEnterpriseValue = null;
        String viewModelEnterpriseValueError = null;
        String viewModelEbitda = null;
        String viewModelDebt = null;
        int addButtonVisibility = 0;
        String viewModelShareOutstandingError = null;
        String viewModelEbitdaError = null;
        String viewModelDebtHint = null;
        int containerVisibility = 0;
        String viewModelShareOutstanding = null;

        // 0x1bff covers slots 0 to 9, the view model and a full rebind, but not 0x400, so a
        // factory-only change skips all field reads.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // updateRegistration swaps the observed object in slot 0 to the current yearLabel;
            // passing null when there is no view model drops the old registration.
            if ((dirtyFlags & 0x1801L) != 0) {
                    ObservableField<String> yearLabel = null;

                    if (viewModel != null) {
                        yearLabel = viewModel.yearLabel;
                    }
                    updateRegistration(0, yearLabel);


                    if (yearLabel != null) {
                        viewModelYearLabel = yearLabel.get();
                    }
            }
            // With a view model whose evEbitdaEnabled is true, the container becomes VISIBLE and
            // the add button GONE; a null view model reads as false, which shows the add button.
            if ((dirtyFlags & 0x1802L) != 0) {
                    ObservableBoolean viewModelEvEbitdaEnabled = null;
                    boolean evEbitdaEnabled = false;

                    if (viewModel != null) {
                        viewModelEvEbitdaEnabled = viewModel.evEbitdaEnabled;
                    }
                    updateRegistration(1, viewModelEvEbitdaEnabled);


                    if (viewModelEvEbitdaEnabled != null) {
                        evEbitdaEnabled = viewModelEvEbitdaEnabled.get();
                    }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(evEbitdaEnabled) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // the result container replaces the add button once all entries are in
                    containerVisibility = evEbitdaEnabled ? View.VISIBLE : View.GONE;
                    addButtonVisibility = evEbitdaEnabled ? View.GONE : View.VISIBLE;
            }
            // viewModel.ebitdaDerived supplies the error text for the EBITDA layout.
            if ((dirtyFlags & 0x1804L) != 0) {
                    ObservableField<String> ebitdaError = null;

                    if (viewModel != null) {
                        ebitdaError = viewModel.ebitdaDerived;
                    }
                    updateRegistration(2, ebitdaError);


                    if (ebitdaError != null) {
                        viewModelEbitdaError = ebitdaError.get();
                    }
            }
            // viewModel.enterpriseValue supplies the enterprise value input text, the same field
            // its watcher writes.
            if ((dirtyFlags & 0x1808L) != 0) {
                    ObservableField<String> enterpriseValue = null;

                    if (viewModel != null) {
                        enterpriseValue = viewModel.enterpriseValue;
                    }
                    updateRegistration(3, enterpriseValue);


                    if (enterpriseValue != null) {
                        viewModelEnterpriseValue = enterpriseValue.get();
                    }
            }
            // viewModel.debtLabel supplies the hint of the debt layout, not its text.
            if ((dirtyFlags & 0x1810L) != 0) {
                    ObservableField<String> debtHint = null;

                    if (viewModel != null) {
                        debtHint = viewModel.debtLabel;
                    }
                    updateRegistration(4, debtHint);


                    if (debtHint != null) {
                        viewModelDebtHint = debtHint.get();
                    }
            }
            // viewModel.enterpriseValueDerived supplies the error text for the enterprise value
            // layout.
            if ((dirtyFlags & 0x1820L) != 0) {
                    ObservableField<String> enterpriseValueError = null;

                    if (viewModel != null) {
                        enterpriseValueError = viewModel.enterpriseValueDerived;
                    }
                    updateRegistration(5, enterpriseValueError);


                    if (enterpriseValueError != null) {
                        viewModelEnterpriseValueError = enterpriseValueError.get();
                    }
            }
            // viewModel.evDerived supplies the error text for the share-outstanding layout.
            if ((dirtyFlags & 0x1840L) != 0) {
                    ObservableField<String> shareOutstandingError = null;

                    if (viewModel != null) {
                        shareOutstandingError = viewModel.evDerived;
                    }
                    updateRegistration(6, shareOutstandingError);


                    if (shareOutstandingError != null) {
                        viewModelShareOutstandingError = shareOutstandingError.get();
                    }
            }
            // viewModel.shareOutstanding supplies the debt input text, matching what mDebtWatcher
            // writes back.
            if ((dirtyFlags & 0x1880L) != 0) {
                    ObservableField<String> debt = null;

                    if (viewModel != null) {
                        debt = viewModel.shareOutstanding;
                    }
                    updateRegistration(7, debt);


                    if (debt != null) {
                        viewModelDebt = debt.get();
                    }
            }
            // viewModel.ebitdaInput supplies the EBITDA input text.
            if ((dirtyFlags & 0x1900L) != 0) {
                    ObservableField<String> ebitda = null;

                    if (viewModel != null) {
                        ebitda = viewModel.ebitdaInput;
                    }
                    updateRegistration(8, ebitda);


                    if (ebitda != null) {
                        viewModelEbitda = ebitda.get();
                    }
            }
            // viewModel.evInput supplies the share-outstanding input text, matching what
            // mShareOutstandingWatcher writes back.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    ObservableField<String> shareOutstanding = null;

                    if (viewModel != null) {
                        shareOutstanding = viewModel.evInput;
                    }
                    updateRegistration(9, shareOutstanding);


                    if (shareOutstanding != null) {
                        viewModelShareOutstanding = shareOutstanding.get();
                    }
            }
        }
        // batch finished
        int toolbarColor = (dirtyFlags & 0x1000L) != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;

        // Listeners are applied under the same mask that prepared them, so the buttons always get
        // either the current factory's listeners or null.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.addButton.setOnClickListener(addClickListener);
            this.mResetButton.setOnClickListener(resetClickListener);
            this.mCalculateButton.setOnClickListener(calculateClickListener);
        }
        // Both visibilities are set together so the add button and the result container never show
        // at the same time.
        if ((dirtyFlags & 0x1802L) != 0) {
            this.addButton.setVisibility(addButtonVisibility);
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.debtLayout.setHint(viewModelDebtHint);
        }
        // AppUtils.bindErrorMessage receives the error string, which may be null when there is no
        // view model.
        if ((dirtyFlags & 0x1820L) != 0) {
            AppUtils.bindErrorMessage(this.enterpriseValueLayout, viewModelEnterpriseValueError);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            AppUtils.bindErrorMessage(this.ebitdaLayout, viewModelEbitdaError);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so a
        // value just written back by a watcher does not reset the cursor or loop.
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.mDebtInput, viewModelDebt);
        }
        // Watchers and the toolbar colour are applied only on a full rebind. toolbarColor is taken
        // from StatusBarHelper.statusBarBackground when 0x1000 is set and is only used here.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mDebtInput, null, null, null, mDebtWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mYearInput, null, null, null, mYearWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mEnterpriseValueInput, null, null, null, mEnterpriseValueWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mEbitdaInput, null, null, null, mEbitdaWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mShareOutstandingInput, null, null, null, mShareOutstandingWatcher);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The year input is refreshed whenever yearLabel changes, including after the add and
            // reset listeners set it.
            TextViewBindingAdapter.setText(this.mYearInput, viewModelYearLabel);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.mEnterpriseValueInput, viewModelEnterpriseValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.mEbitdaInput, viewModelEbitda);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.mShareOutstandingInput, viewModelShareOutstanding);
        }
        // Applied last, but independent of the other view updates, so the order among these blocks
        // does not matter.
        if ((dirtyFlags & 0x1840L) != 0) {
            AppUtils.bindErrorMessage(this.shareOutstandingLayout, viewModelShareOutstandingError);
        }
    }
    // Listener Stub Implementations
    public static class ResetClickListener implements View.OnClickListener {
        /**
         * Retargeted by executeBindings; onClick reads the factory's view model fresh on each
         * click.
         */
        public EvEbitdaCalFactory value;

        @Override
        public void onClick(View view) {
            // value is only ever assigned a non-null factory, because listeners are built only
            // when factory is non-null. The view model it holds is not checked here.
            EvEbitdaViewModel viewModel = value.viewModel;
            // Reset goes back to a count of 4 and an empty map. The input fields, hasRows and any
            // error texts are left as they are.
            viewModel.yearCount = 4;
            viewModel.itemMap.clear();
            EvEbitdaAdapter adapter = viewModel.adapter;
            Map<String, ListItem> items = viewModel.itemMap;
            // Throws NullPointerException when no adapter is attached; by then itemMap has already
            // been cleared.
            Objects.requireNonNull(adapter);
            // A fresh list copied from the now empty map, followed by a full refresh, empties the
            // visible rows.
            adapter.items = new ArrayList<>(items.values());
            adapter.notifyDataSetChanged();
            // The label shows getYearAgo(4) again, matching the reset count.
            viewModel.yearLabel.set(StringUtils.newBuilderFrom("").append(viewModel.getYearAgo(viewModel.yearCount)).toString());
            // Hides the result container and shows the add button again through the 0x1802
            // binding.
            viewModel.evEbitdaEnabled.set(false);
        }
    }

    public static class CalculateClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings to the current factory whenever it is non-null.
         */
        public EvEbitdaCalFactory value;

        @Override
        public void onClick(View view) {
            // requireNonNull makes a missing view model fail here rather than partway through the
            // calculation.
            EvEbitdaViewModel viewModel = this.value.viewModel;
            Objects.requireNonNull(viewModel);
            List<EvEbitdaItem> entries = new ArrayList<>();
            // Only EvEbitdaItem values are kept, in the map's iteration order, so entries 0 and 4
            // are the first and fifth such rows in that order.
            for (ListItem item : new ArrayList<>(viewModel.itemMap.values())) {
                if (item instanceof EvEbitdaItem) {
                    entries.add((EvEbitdaItem) item);
                }
            }
            // Needs at least five EvEbitdaItem rows, or get(4) throws IndexOutOfBoundsException.
            // The hint text is parsed as EBITDA, and non-numeric text throws
            // NumberFormatException.
            String latestEbitdaText = entries.get(4).hint.get();
            Objects.requireNonNull(latestEbitdaText);
            double latestEbitda = Double.parseDouble(latestEbitdaText);
            String firstEbitdaText = entries.get(0).hint.get();
            Objects.requireNonNull(firstEbitdaText);
            // Growth runs from the first to the latest EBITDA over a span of 4.0.
            double growth = AppUtils.calculateCagr(Double.parseDouble(firstEbitdaText), latestEbitda, 4.0);
            // setFormattedRatio is given the decimal format, the growth and ebitdaCagr with 100.0,
            // and its return value is used as the rate for all projections below.
            ObservableField<String> cagr = viewModel.ebitdaCagr;
            double rate = StringUtils.setFormattedRatio(viewModel.decimalFormat, growth, cagr, growth, 100.0);
            // Projects one step ahead as latest × (1 + rate); for example, a latest EBITDA of 200
            // and a rate of 0.1 give 220.
            viewModel.expectedEbitda.set(viewModel.decimalFormat.format(rate * latestEbitda + latestEbitda));
            // The value text of the fifth row is parsed as the enterprise value to project.
            String enterpriseValueText = entries.get(4).value.get();
            Objects.requireNonNull(enterpriseValueText);
            double enterpriseValue = Double.parseDouble(enterpriseValueText);
            // Enterprise value × (1 + rate); 1000 at 0.1 gives 1100.
            double equityValue = rate * enterpriseValue + enterpriseValue;
            // The debt, held in viewModel.shareOutstanding, is subtracted only when present; 1100
            // minus a debt of 100 leaves 1000.
            if (!TextUtils.isEmpty(viewModel.shareOutstanding.get())) {
                String debtText = viewModel.shareOutstanding.get();
                Objects.requireNonNull(debtText);
                equityValue -= Double.parseDouble(debtText);
            }
            // forecastedEv shows the value after the debt deduction.
            viewModel.forecastedEv.set(viewModel.decimalFormat.format(equityValue));
            // Per-share prices need the share count from viewModel.evInput; without it,
            // targetPrice and entryPrice keep their previous values.
            if (!TextUtils.isEmpty(viewModel.evInput.get())) {
                String shareOutstandingText = viewModel.evInput.get();
                Objects.requireNonNull(shareOutstandingText);
                // For example, 1000 over 50 shares gives 20. A share count of 0 gives an infinite
                // or NaN result under double division.
                double fairValue = equityValue / Double.parseDouble(shareOutstandingText);
                viewModel.targetPrice.set(viewModel.decimalFormat.format(fairValue));
                // The entry price is two thirds of the fair value; 20 gives about 13.33.
                viewModel.entryPrice.set(viewModel.decimalFormat.format(fairValue * 0.6666666666666666));
            }
            // The view model is stored on the EvEbitdaCalHolder singleton before the completion
            // listener is scheduled with it.
            EvEbitdaCalHolder.getInstance().state = viewModel;
            // The calculated fields are all set before this call, so the EvEbitdaCompleteListener
            // sees finished values.
            AppUtils.showDelayedProgress(viewModel.context, 400, new EvEbitdaCompleteListener(viewModel));
        }
    }

    public static class AddEntryClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings to the current factory whenever it is non-null.
         */
        public EvEbitdaCalFactory value;

        @Override
        public void onClick(View view) {
            EvEbitdaViewModel viewModel = value.viewModel;
            // Both inputs are checked up front; the results pick between adding a row and setting
            // error text.
            boolean validEnterpriseValue = AppUtils.isDecimalNumber(viewModel.enterpriseValue.get());
            boolean validEbitda = AppUtils.isDecimalNumber(viewModel.ebitdaInput.get());
            ObservableField<String> errorField;
            String error;
            // With four rows in the map and no share count, the fifth row is refused and only the
            // share-outstanding error is set, whatever the other inputs hold.
            if (viewModel.itemMap.size() == 4 && TextUtils.isEmpty(viewModel.evInput.get())) {
                errorField = viewModel.evDerived;
                error = "Please enter Share Outstanding";
            } else {
                if (validEnterpriseValue && validEbitda) {
                    String enterpriseValueText = viewModel.enterpriseValue.get();
                    Objects.requireNonNull(enterpriseValueText);
                    double enterpriseValue = Double.parseDouble(enterpriseValueText);
                    String ebitdaText = viewModel.ebitdaInput.get();
                    Objects.requireNonNull(ebitdaText);
                    // The ratio is EV over EBITDA; 1200 and 100 give 12. An EBITDA of 0 gives an
                    // infinite or NaN ratio under double division.
                    double ratio = enterpriseValue / Double.parseDouble(ebitdaText);
                    EvEbitdaItem item = new EvEbitdaItem(viewModel.yearLabel.get(), viewModel.enterpriseValue.get(), viewModel.decimalFormat.format(ratio), viewModel.ebitdaInput.get(), viewModel);
                    // Rows are keyed by the year label, so adding under a label already in the map
                    // replaces that row and the count does not grow.
                    viewModel.itemMap.put(viewModel.yearLabel.get(), item);
                    EvEbitdaAdapter adapter = viewModel.adapter;
                    Map<String, ListItem> items = viewModel.itemMap;
                    Objects.requireNonNull(adapter);
                    // A fresh list copied from the map, followed by a full refresh, shows the new
                    // or replaced row.
                    adapter.items = new ArrayList<>(items.values());
                    adapter.notifyDataSetChanged();
                    // Clearing the observables empties both inputs through the bindings, ready for
                    // the next year.
                    viewModel.enterpriseValue.set("");
                    viewModel.ebitdaInput.set("");
                    ObservableField<String> label;
                    StringBuilder builder;
                    int year;
                    // When hasRows is false, yearCount is lowered before the new label is built;
                    // for example, 4 becomes 3 and the label shows getYearAgo(3). Otherwise the
                    // label uses the current count unchanged.
                    if (!viewModel.hasRows) {
                        label = viewModel.yearLabel;
                        builder = StringUtils.newBuilderFrom("");
                        year = viewModel.yearCount - 1;
                        viewModel.yearCount = year;
                    } else {
                        label = viewModel.yearLabel;
                        builder = StringUtils.newBuilderFrom("");
                        year = viewModel.yearCount;
                    }
                    label.set(builder.append(viewModel.getYearAgo(year)).toString());
                    // Cleared after every add, so every later add takes the decrementing path.
                    viewModel.hasRows = false;
                    // The fifth row switches to the result view, empties the year label and hides
                    // the keyboard.
                    if (viewModel.itemMap.size() == 5) {
                        viewModel.evEbitdaEnabled.set(true);
                        viewModel.yearLabel.set("");
                        AppUtils.hideKeyboard(viewModel.context, view);
                    }
                    return;
                }
                // Each invalid input sets its own error; when only the enterprise value is
                // invalid, the early return below leaves the EBITDA error untouched.
                if (!validEnterpriseValue) {
                    viewModel.enterpriseValueDerived.set("Please enter valid Enterprise Value");
                }
                if (validEbitda) {
                    return;
                }
                // Reached only when the EBITDA text is not a decimal number, whether or not the
                // enterprise value was valid.
                errorField = viewModel.ebitdaDerived;
                error = "Please enter valid Ebitda";
            }
            // Shared by the missing-share-count case and the invalid-EBITDA case, each of which
            // picked its field and message above.
            errorField.set(error);
        }
    }
}
