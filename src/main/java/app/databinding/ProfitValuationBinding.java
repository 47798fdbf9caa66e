/*
 * Binds the profit-valuation form to a ValuationViewModel and a ValuationController, and holds the
 * click handlers that build a two-row valuation. Observable fields of the view model push text,
 * error messages and the hasResult visibility into the views, while seven text watchers write
 * typed text back into the matching fields. Each change sets one bit in mDirtyFlags through
 * onFieldChange, setController or setViewModel. executeBindings later takes and clears those bits
 * and refreshes only the views they cover. The add handler checks input, appends rows and, once
 * two rows exist, fills the result fields from them; the reset handler empties the form, and the
 * lookup handler passes the view model on through ValuationSingleton.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;

import app.ads.AppUtils;
import app.pdf.NumberParser;
import app.valuation.StatusBarHelper;
import app.profit.valuation.ResultNavigationCallback;
import app.profit.valuation.ValuationController;
import app.profit.valuation.ValuationRow;
import app.profit.valuation.ValuationSingleton;
import app.profit.valuation.ValuationViewModel;
import app.ui.util.StringUtils;

import java.util.Objects;

/**
 * Extends TextInputFormBinding, whose constructor receives the toolbar, the text input layouts,
 * the add button, the barrier and the two linear layouts. The fields addButton, toolbar,
 * resultButtonsContainer and the layouts used below come from it, as do mController and
 * mViewModel, which this class reads but does not declare.
 */
public class ProfitValuationBinding extends TextInputFormBinding {

    /**
     * Gives the bindings-array slot for views that mapBindings finds by view id rather than by
     * binding tag. The constructor reads these slots back out and casts them to their view types.
     */
    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Slots 21, 22 and 23 are read in the constructor as a TextInputLayout, the Barrier and a
        // LinearLayout.
        sViewIds.put(R.id.year, 21);
        sViewIds.put(R.id.buttonBarrier, 22);
        sViewIds.put(R.id.linearLayout, 23);
    }

    /**
     * Created lazily in executeBindings and then kept. Each pass that sees flag 16 or 18 with a
     * non-null controller points the same object at the current controller.
     */
    public AddClickListener mAddClickListener;

    /**
     * Kept and retargeted the same way as mAddClickListener; attached to mViewResultButton.
     */
    public LookupClickListener mLookupClickListener;

    /**
     * Kept and retargeted the same way as mAddClickListener; attached to mResetButton.
     */
    public ResetClickListener mResetClickListener;

    /**
     * Two-way binding that copies the text of mCurrentPeInput into viewModel.currentPe on every
     * edit. With no view model, or a null field, the edit is dropped and never written later.
     * Setting the field marks flag 8, and the next pass puts the same text back.
     * TextViewBindingAdapter.setText skips text equal to what is already shown, so this neither
     * loops nor moves the cursor.
     */
    public InverseBindingListener mCurrentPeInputListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // getTextString gives the view's text as a String, and it is stored as typed. Parsing
            // happens only in the add handler.
            java.lang.String getValue = TextViewBindingAdapter.getTextString(mCurrentPeInput);
            // viewModel
            final ValuationViewModel viewModel = ProfitValuationBinding.this.mViewModel;
            // viewModel.currentPe
            ObservableField<java.lang.String> viewModelCurrentPe = null;

            // mViewModel is read on every edit, not captured when the watcher is installed. After
            // setViewModel, the same watcher therefore writes into the new view model without
            // being attached again.
            if (viewModel != null) {
                viewModelCurrentPe = viewModel.currentPe;
                if (viewModelCurrentPe != null) {
                    viewModelCurrentPe.set(getValue);
                }
            }
        }
    };
    /**
     * Same two-way write as above, from mIndustryPeInput into viewModel.industryPe (flag 5).
     */
    public InverseBindingListener mIndustryPeInputListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            java.lang.String getValue = TextViewBindingAdapter.getTextString(mIndustryPeInput);
            // viewModel
            final ValuationViewModel viewModel = ProfitValuationBinding.this.mViewModel;
            // viewModel.industryPe
            ObservableField<java.lang.String> viewModelIndustryPe = null;

            if (viewModel != null) {
                viewModelIndustryPe = viewModel.industryPe;
                if (viewModelIndustryPe != null) {
                    viewModelIndustryPe.set(getValue);
                }
            }
        }
    };
    /**
     * Same two-way write, from mIndexReturnInput into viewModel.indexReturn (flag 6).
     */
    public InverseBindingListener mIndexReturnInputListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            java.lang.String getValue = TextViewBindingAdapter.getTextString(mIndexReturnInput);
            // viewModel
            final ValuationViewModel viewModel = ProfitValuationBinding.this.mViewModel;
            // viewModel.indexReturn
            ObservableField<java.lang.String> viewModelIndexReturn = null;

            if (viewModel != null) {
                viewModelIndexReturn = viewModel.indexReturn;
                if (viewModelIndexReturn != null) {
                    viewModelIndexReturn.set(getValue);
                }
            }
        }
    };
    /**
     * Same two-way write, from mCurrentMarketCapInput into viewModel.currentMarketCap (flag 13).
     */
    public InverseBindingListener mCurrentMarketCapInputListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            java.lang.String getValue = TextViewBindingAdapter.getTextString(mCurrentMarketCapInput);
            // viewModel
            final ValuationViewModel viewModel = ProfitValuationBinding.this.mViewModel;
            // viewModel.currentMarketCap
            ObservableField<java.lang.String> viewModelCurrentMarketCap = null;

            if (viewModel != null) {
                viewModelCurrentMarketCap = viewModel.currentMarketCap;
                if (viewModelCurrentMarketCap != null) {
                    viewModelCurrentMarketCap.set(getValue);
                }
            }
        }
    };
    /**
     * Same two-way write, from mNetSalesInput into viewModel.netSales (flag 7).
     */
    public InverseBindingListener mNetSalesInputListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            java.lang.String getValue = TextViewBindingAdapter.getTextString(mNetSalesInput);
            // viewModel
            final ValuationViewModel viewModel = ProfitValuationBinding.this.mViewModel;
            // viewModel.netSales
            ObservableField<java.lang.String> viewModelNetSales = null;

            if (viewModel != null) {
                viewModelNetSales = viewModel.netSales;
                if (viewModelNetSales != null) {
                    viewModelNetSales.set(getValue);
                }
            }
        }
    };
    /**
     * Same two-way write, from mNetProfitInput into viewModel.netProfit (flag 15).
     */
    public InverseBindingListener mNetProfitInputListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            java.lang.String getValue = TextViewBindingAdapter.getTextString(mNetProfitInput);
            // viewModel
            final ValuationViewModel viewModel = ProfitValuationBinding.this.mViewModel;
            // viewModel.netProfit
            ObservableField<java.lang.String> viewModelNetProfit = null;

            if (viewModel != null) {
                viewModelNetProfit = viewModel.netProfit;
                if (viewModelNetProfit != null) {
                    viewModelNetProfit.set(getValue);
                }
            }
        }
    };
    /**
     * Same two-way write, from mShareOutstandingInput into viewModel.shareOutstanding (flag 14).
     * mYearInput has no such listener, so startYear is only pushed to that view and never read back
     * from it.
     */
    public InverseBindingListener mShareOutstandingInputListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            java.lang.String getValue = TextViewBindingAdapter.getTextString(mShareOutstandingInput);
            // viewModel
            final ValuationViewModel viewModel = ProfitValuationBinding.this.mViewModel;
            // viewModel.shareOutstanding
            ObservableField<java.lang.String> viewModelShareOutstanding = null;

            if (viewModel != null) {
                viewModelShareOutstanding = viewModel.shareOutstanding;
                if (viewModelShareOutstanding != null) {
                    viewModelShareOutstanding.set(getValue);
                }
            }
        }
    };
    // Invalidates flag by index
    public long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    public final CoordinatorLayout mRoot;

    /**
     * Two-way with viewModel.currentPe; its error text is shown through currentPeLayout.
     */
    @NonNull
    public final CustomEditText mCurrentPeInput;

    /**
     * Two-way with viewModel.industryPe; its error text goes to industryPeLayout.
     */
    @NonNull
    public final CustomEditText mIndustryPeInput;

    /**
     * Two-way with viewModel.indexReturn; its error text goes to indexReturnLayout.
     */
    @NonNull
    public final CustomEditText mIndexReturnInput;

    /**
     * Two-way with viewModel.currentMarketCap; its error text goes to currentMarketCapLayout.
     */
    @NonNull
    public final CustomEditText mCurrentMarketCapInput;

    /**
     * Clicks go to ResetClickListener while a controller is set, and to no listener otherwise.
     */
    @NonNull
    public final CustomButton mResetButton;

    /**
     * Receives viewModel.startYear one way only; no inverse listener is attached to it.
     */
    @NonNull
    public final CustomEditText mYearInput;

    /**
     * Clicks go to LookupClickListener while a controller is set.
     */
    @NonNull
    public final CustomButton mViewResultButton;

    /**
     * Two-way with viewModel.netSales; the add handler clears it after each accepted row.
     */
    @NonNull
    public final CustomEditText mNetSalesInput;

    /**
     * Two-way with viewModel.netProfit; cleared with netSales after each accepted row.
     */
    @NonNull
    public final CustomEditText mNetProfitInput;

    /**
     * Two-way with viewModel.shareOutstanding; the add handler divides by its parsed value.
     */
    @NonNull
    public final CustomEditText mShareOutstandingInput;

    /**
     * mapBindings walks root and returns an array of 24 slots, indices 0 to 23. Slots are filled
     * from binding tags and from sViewIds, and the private constructor casts each slot to its view
     * type.
     */
    public ProfitValuationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewIds));
    }

    /**
     * Every slot the constructor reads must hold a view of the cast type. A slot left null would
     * make the setTag call on it throw NullPointerException.
     */
    private ProfitValuationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 16 is the number of observable local fields. It matches localFieldId 0 to 15 in
        // onFieldChange and the slots used by updateRegistration in executeBindings.
        super(bindingComponent, root, 16
                , (CustomButton) bindings[17]
                , (Barrier) bindings[22]
                , (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[11]
                , (LinearLayout) bindings[23]
                , (TextInputLayout) bindings[13]
                , (LinearLayout) bindings[18]
                , (TextInputLayout) bindings[7]
                , (Toolbar) bindings[1]
                , (TextInputLayout) bindings[21]
                );
        // Binding tags are needed only while mapBindings runs. Once each view is held in a field,
        // its tag is set back to null.
        this.addButton.setTag(null);
        this.currentMarketCapLayout.setTag(null);
        this.currentPeLayout.setTag(null);
        this.netSalesLayout.setTag(null);
        this.netProfitLayout.setTag(null);
        this.industryPeLayout.setTag(null);
        // The root CoordinatorLayout is slot 0 of the array.
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCurrentPeInput = (CustomEditText) bindings[10];
        this.mCurrentPeInput.setTag(null);
        this.mIndustryPeInput = (CustomEditText) bindings[12];
        this.mIndustryPeInput.setTag(null);
        this.mIndexReturnInput = (CustomEditText) bindings[14];
        this.mIndexReturnInput.setTag(null);
        this.mCurrentMarketCapInput = (CustomEditText) bindings[16];
        this.mCurrentMarketCapInput.setTag(null);
        this.mResetButton = (CustomButton) bindings[19];
        this.mResetButton.setTag(null);
        this.mYearInput = (CustomEditText) bindings[2];
        this.mYearInput.setTag(null);
        this.mViewResultButton = (CustomButton) bindings[20];
        this.mViewResultButton.setTag(null);
        this.mNetSalesInput = (CustomEditText) bindings[4];
        this.mNetSalesInput.setTag(null);
        this.mNetProfitInput = (CustomEditText) bindings[6];
        this.mNetProfitInput.setTag(null);
        this.mShareOutstandingInput = (CustomEditText) bindings[8];
        this.mShareOutstandingInput.setTag(null);
        this.indexReturnLayout.setTag(null);
        this.resultButtonsContainer.setTag(null);
        this.shareOutstandingLayout.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag links this binding to root, so DataBindingUtil.getBinding on that view
        // returns it.
        setRootTag(root);
        // The initial all-ones mDirtyFlags is replaced here by flag 18 alone. The first
        // executeBindings then fills every view, attaches the seven text watchers and colors the
        // toolbar.
        invalidateAll();
    }

    /**
     * Any set bit counts as pending, including flag 18 from invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing drops earlier bits. Nothing is lost, because every
                // block in executeBindings also tests flag 18.
                mDirtyFlags = 0x40000L;
        }
        // requestRebind schedules executeBindings for later rather than running it inside this
        // call.
        requestRebind();
    }

    /**
     * Ids 3 and 2 are the ones setController and setViewModel pass to notifyPropertyChanged. Any
     * other id returns false and changes nothing, while a wrong object type for either id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setController((ValuationController) variable);
        }
        else if (2 == variableId) {
            setViewModel((ValuationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 16 only. The next pass then rebuilds and reattaches the click listeners but reads
     * no view-model field, because the read mask 0x6ffff leaves out bit 16.
     */
    @Override
    public void setController(@Nullable ValuationController Controller) {
        this.mController = Controller;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        // Lets observers of this binding's own properties learn that the controller was replaced.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Sets flag 17, which every view-model block in executeBindings tests. The next pass therefore
     * rereads and re-registers all sixteen fields of the new view model, or unregisters them all
     * when it is null.
     */
    @Override
    public void setViewModel(@Nullable ValuationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered with updateRegistration changes.
     * localFieldId is the slot given there, and each case sets the dirty bit of the same number,
     * so slot 3 (hasResult) sets 0x8. Returning true makes the base class schedule a rebind; ids
     * outside 0 to 15 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartYear((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIndustryPeError((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIndexReturnError((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelResultVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelNetProfitError((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIndustryPe((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIndexReturn((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNetSales((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentPe((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCurrentPeError((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelNetSalesError((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCurrentMarketCapError((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShareOutstandingError((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCurrentMarketCap((ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelShareOutstanding((ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelNetProfit((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all property id that ObservableField.set reports. Any set of
     * startYear therefore marks flag 0, while other ids are ignored.
     */
    private boolean onChangeViewModelStartYear(ObservableField<java.lang.String> ViewModelStartYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for industryPeResult, setting flag 1 so the next pass rebinds
     * industryPeLayout's error.
     */
    private boolean onChangeViewModelIndustryPeError(ObservableField<java.lang.String> ViewModelIndustryPeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexReturnError(ObservableField<java.lang.String> ViewModelIndexReturnError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For hasResult, flag 3. The pass that follows recomputes both addButton and
     * resultButtonsContainer visibility.
     */
    private boolean onChangeViewModelResultVisible(ObservableBoolean ViewModelResultVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetProfitError(ObservableField<java.lang.String> ViewModelNetProfitError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndustryPe(ObservableField<java.lang.String> ViewModelIndustryPe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexReturn(ObservableField<java.lang.String> ViewModelIndexReturn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetSales(ObservableField<java.lang.String> ViewModelNetSales, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * For currentPe, flag 8. This is also reached when the inverse listener writes typed text
     * back, so each keystroke schedules one pass.
     */
    private boolean onChangeViewModelCurrentPe(ObservableField<java.lang.String> ViewModelCurrentPe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPeError(ObservableField<java.lang.String> ViewModelCurrentPeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetSalesError(ObservableField<java.lang.String> ViewModelNetSalesError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMarketCapError(ObservableField<java.lang.String> ViewModelCurrentMarketCapError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareOutstandingError(ObservableField<java.lang.String> ViewModelShareOutstandingError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMarketCap(ObservableField<java.lang.String> ViewModelCurrentMarketCap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareOutstanding(ObservableField<java.lang.String> ViewModelShareOutstanding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetProfit(ObservableField<java.lang.String> ViewModelNetProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the view-model fields whose own bit, flag 17 or flag 18 is set, then writes each
     * view whose mask matches. Masks are bit sets from the flag mapping below: 0x60001 means flag
     * 0, 17 or 18, and 0x50000 means flag 16 or 18.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets a fresh
        // bit and triggers another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read controller
        ValuationController controller = this.mController;
        // read viewModel
        ValuationViewModel viewModel = this.mViewModel;
        // These stay null when the controller is null. A pass with flag 16 or 18 then calls
        // setOnClickListener(null) and the three buttons stop responding.
        AddClickListener addClickListener = null;
        LookupClickListener lookupClickListener = null;
        ResetClickListener resetClickListener = null;

        // Flag 16 or 18 with a controller present: reuse each stored listener object, creating it
        // only the first time, and point it at the current controller.
        if ((dirtyFlags & 0x50000L) != 0 && controller != null) {
            addClickListener = mAddClickListener;
            if (addClickListener == null) {
                addClickListener = new AddClickListener();
                mAddClickListener = addClickListener;
            }
            addClickListener.controller = controller;
            lookupClickListener = mLookupClickListener;
            if (lookupClickListener == null) {
                lookupClickListener = new LookupClickListener();
                mLookupClickListener = lookupClickListener;
            }
            lookupClickListener.controller = controller;
            resetClickListener = mResetClickListener;
            if (resetClickListener == null) {
                resetClickListener = new ResetClickListener();
                mResetClickListener = resetClickListener;
            }
            resetClickListener.controller = controller;
        }

        // Each value stays null, false or 0 when the view model or the field is null. The matching
        // view is then written with that default, so a null view model empties the inputs and the
        // error texts.
        java.lang.String viewModelStartYear = null;
        java.lang.String viewModelIndustryPeError = null;
        java.lang.String viewModelIndexReturnError = null;
        boolean viewModelResultVisible = false;
        int addButtonVisibility = 0;
        int resultLayoutVisibility = 0;
        java.lang.String viewModelNetProfitError = null;
        java.lang.String viewModelIndustryPe = null;
        java.lang.String viewModelIndexReturn = null;
        java.lang.String viewModelNetSales = null;
        java.lang.String viewModelCurrentPe = null;
        java.lang.String viewModelCurrentPeError = null;
        java.lang.String viewModelNetSalesError = null;
        java.lang.String viewModelCurrentMarketCapError = null;
        java.lang.String viewModelShareOutstandingError = null;
        java.lang.String viewModelCurrentMarketCap = null;
        java.lang.String viewModelShareOutstanding = null;
        java.lang.String viewModelNetProfit = null;

        // 0x6ffff covers flags 0 to 15 plus 17 and 18 but not flag 16, so a controller-only change
        // skips every view-model read.
        if ((dirtyFlags & 0x6ffffL) != 0) {
            // Each block re-registers its field whenever the view model changed. Listening
            // therefore moves from the old view model's fields to the new ones.
            if ((dirtyFlags & 0x60001L) != 0) {
                ObservableField<java.lang.String> startYearField = null;
                if (viewModel != null) {
                    startYearField = viewModel.startYear;
                }
                // Slot 0 stops watching whatever field it held and watches startYearField, so
                // later sets on it arrive as onFieldChange case 0. A null field just removes the
                // watch.
                updateRegistration(0, startYearField);
                if (startYearField != null) {
                    // read viewModel.startYear
                    viewModelStartYear = startYearField.get();
                }
            }
            // The error blocks read the *Result fields, which the add handler fills with messages.
            // Each result goes to the matching TextInputLayout further down.
            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableField<java.lang.String> industryPeErrorField = null;
                if (viewModel != null) {
                    industryPeErrorField = viewModel.industryPeResult;
                }
                updateRegistration(1, industryPeErrorField);
                if (industryPeErrorField != null) {
                    // read viewModel.industryPeResult
                    viewModelIndustryPeError = industryPeErrorField.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                ObservableField<java.lang.String> indexReturnErrorField = null;
                if (viewModel != null) {
                    indexReturnErrorField = viewModel.indexReturnResult;
                }
                updateRegistration(2, indexReturnErrorField);
                if (indexReturnErrorField != null) {
                    // read viewModel.indexReturnResult
                    viewModelIndexReturnError = indexReturnErrorField.get();
                }
            }
            // hasResult drives two views in opposite ways, and with no view model it counts as
            // false.
            long resultVisibleFlags = dirtyFlags & 0x60008L;
            if (resultVisibleFlags != 0) {
                ObservableBoolean resultVisibleField = null;
                if (viewModel != null) {
                    resultVisibleField = viewModel.hasResult;
                }
                updateRegistration(3, resultVisibleField);
                if (resultVisibleField != null) {
                    // read viewModel.hasResult
                    viewModelResultVisible = resultVisibleField.get();
                }
                if (resultVisibleFlags != 0) {
                    if (viewModelResultVisible) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                    }
                }
                // Example: after the second row is added, hasResult is true, so
                // resultLayoutVisibility is VISIBLE and addButtonVisibility is GONE. After reset
                // it is false, which gives the reverse.
                resultLayoutVisibility = viewModelResultVisible ? View.VISIBLE : View.GONE;
                addButtonVisibility = viewModelResultVisible ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                ObservableField<java.lang.String> netProfitErrorField = null;
                if (viewModel != null) {
                    netProfitErrorField = viewModel.netProfitResult;
                }
                updateRegistration(4, netProfitErrorField);
                if (netProfitErrorField != null) {
                    // read viewModel.netProfitResult
                    viewModelNetProfitError = netProfitErrorField.get();
                }
            }
            // Text fields follow the same read-and-register pattern as the error fields, each in
            // its own slot from 5 to 15.
            if ((dirtyFlags & 0x60020L) != 0) {
                ObservableField<java.lang.String> industryPeField = null;
                if (viewModel != null) {
                    industryPeField = viewModel.industryPe;
                }
                updateRegistration(5, industryPeField);
                if (industryPeField != null) {
                    // read viewModel.industryPe
                    viewModelIndustryPe = industryPeField.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                ObservableField<java.lang.String> indexReturnField = null;
                if (viewModel != null) {
                    indexReturnField = viewModel.indexReturn;
                }
                updateRegistration(6, indexReturnField);
                if (indexReturnField != null) {
                    // read viewModel.indexReturn
                    viewModelIndexReturn = indexReturnField.get();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                ObservableField<java.lang.String> netSalesField = null;
                if (viewModel != null) {
                    netSalesField = viewModel.netSales;
                }
                updateRegistration(7, netSalesField);
                if (netSalesField != null) {
                    // read viewModel.netSales
                    viewModelNetSales = netSalesField.get();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                ObservableField<java.lang.String> currentPeField = null;
                if (viewModel != null) {
                    currentPeField = viewModel.currentPe;
                }
                updateRegistration(8, currentPeField);
                if (currentPeField != null) {
                    // read viewModel.currentPe
                    viewModelCurrentPe = currentPeField.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                ObservableField<java.lang.String> currentPeErrorField = null;
                if (viewModel != null) {
                    currentPeErrorField = viewModel.currentPeResult;
                }
                updateRegistration(9, currentPeErrorField);
                if (currentPeErrorField != null) {
                    // read viewModel.currentPeResult
                    viewModelCurrentPeError = currentPeErrorField.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                ObservableField<java.lang.String> netSalesErrorField = null;
                if (viewModel != null) {
                    netSalesErrorField = viewModel.netSalesResult;
                }
                updateRegistration(10, netSalesErrorField);
                if (netSalesErrorField != null) {
                    // read viewModel.netSalesResult
                    viewModelNetSalesError = netSalesErrorField.get();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                ObservableField<java.lang.String> currentMarketCapErrorField = null;
                if (viewModel != null) {
                    currentMarketCapErrorField = viewModel.currentMarketCapResult;
                }
                updateRegistration(11, currentMarketCapErrorField);
                if (currentMarketCapErrorField != null) {
                    // read viewModel.currentMarketCapResult
                    viewModelCurrentMarketCapError = currentMarketCapErrorField.get();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                ObservableField<java.lang.String> shareOutstandingErrorField = null;
                if (viewModel != null) {
                    shareOutstandingErrorField = viewModel.shareOutstandingResult;
                }
                updateRegistration(12, shareOutstandingErrorField);
                if (shareOutstandingErrorField != null) {
                    // read viewModel.shareOutstandingResult
                    viewModelShareOutstandingError = shareOutstandingErrorField.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                ObservableField<java.lang.String> currentMarketCapField = null;
                if (viewModel != null) {
                    currentMarketCapField = viewModel.currentMarketCap;
                }
                updateRegistration(13, currentMarketCapField);
                if (currentMarketCapField != null) {
                    // read viewModel.currentMarketCap
                    viewModelCurrentMarketCap = currentMarketCapField.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                ObservableField<java.lang.String> shareOutstandingField = null;
                if (viewModel != null) {
                    shareOutstandingField = viewModel.shareOutstanding;
                }
                updateRegistration(14, shareOutstandingField);
                if (shareOutstandingField != null) {
                    // read viewModel.shareOutstanding
                    viewModelShareOutstanding = shareOutstandingField.get();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                ObservableField<java.lang.String> netProfitField = null;
                if (viewModel != null) {
                    netProfitField = viewModel.netProfit;
                }
                updateRegistration(15, netProfitField);
                if (netProfitField != null) {
                    // read viewModel.netProfit
                    viewModelNetProfit = netProfitField.get();
                }
            }
        }
        // Flag 18 is set only in invalidateAll, so the toolbar color is read once per full rebind.
        // Other passes leave it 0 and skip the block that uses it.
        long fullBindFlags = dirtyFlags & 0x40000L;
        // read AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground)
        int toolbarBackgroundColor = fullBindFlags != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        // batch finished
        if ((dirtyFlags & 0x50000L) != 0) {
            // Each button gets its own listener object. addButton gets the add handler,
            // mResetButton the reset handler and mViewResultButton the lookup handler.
            this.addButton.setOnClickListener(addClickListener);
            this.mResetButton.setOnClickListener(resetClickListener);
            this.mViewResultButton.setOnClickListener(lookupClickListener);
        }
        // Mask 0x60008: hasResult, a new view model or a full rebind.
        if ((dirtyFlags & 0x60008L) != 0) {
            this.addButton.setVisibility(addButtonVisibility);
            this.resultButtonsContainer.setVisibility(resultLayoutVisibility);
        }
        // bindErrorMessage is given the result string, which is null when the view model or its
        // field is null.
        if ((dirtyFlags & 0x60800L) != 0) {
            AppUtils.bindErrorMessage(this.currentMarketCapLayout, viewModelCurrentMarketCapError);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            AppUtils.bindErrorMessage(this.currentPeLayout, viewModelCurrentPeError);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            AppUtils.bindErrorMessage(this.netSalesLayout, viewModelNetSalesError);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            AppUtils.bindErrorMessage(this.netProfitLayout, viewModelNetProfitError);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            AppUtils.bindErrorMessage(this.industryPeLayout, viewModelIndustryPeError);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            // Mask 0x60100: currentPe, a new view model or a full rebind.
            TextViewBindingAdapter.setText(this.mCurrentPeInput, viewModelCurrentPe);
        }
        // Watchers are attached only on a full rebind. Because each listener reads mViewModel when
        // it fires, they need no update when the view model is replaced.
        if (fullBindFlags != 0) {
            // setTextWatcher removes the watcher it added earlier to the same view before adding
            // the new one, so repeated full rebinds do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.mCurrentPeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mCurrentPeInputListener);
            TextViewBindingAdapter.setTextWatcher(this.mIndustryPeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mIndustryPeInputListener);
            TextViewBindingAdapter.setTextWatcher(this.mIndexReturnInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mIndexReturnInputListener);
            TextViewBindingAdapter.setTextWatcher(this.mCurrentMarketCapInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mCurrentMarketCapInputListener);
            TextViewBindingAdapter.setTextWatcher(this.mNetSalesInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mNetSalesInputListener);
            TextViewBindingAdapter.setTextWatcher(this.mNetProfitInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mNetProfitInputListener);
            TextViewBindingAdapter.setTextWatcher(this.mShareOutstandingInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mShareOutstandingInputListener);
            // The color from parseColorOrDefault becomes a drawable for the toolbar background;
            // this is the only use of toolbarBackgroundColor.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.mIndustryPeInput, viewModelIndustryPe);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.mIndexReturnInput, viewModelIndexReturn);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.mCurrentMarketCapInput, viewModelCurrentMarketCap);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // startYear reaches mYearInput one way only. Typing there does not change the view
            // model.
            TextViewBindingAdapter.setText(this.mYearInput, viewModelStartYear);
        }
        // Net sales and net profit are emptied by the add handler after each row, and these writes
        // carry that to the inputs.
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.mNetSalesInput, viewModelNetSales);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.mNetProfitInput, viewModelNetProfit);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(this.mShareOutstandingInput, viewModelShareOutstanding);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            AppUtils.bindErrorMessage(this.indexReturnLayout, viewModelIndexReturnError);
        }
        // As with the other error blocks, a null view model passes null here.
        if ((dirtyFlags & 0x61000L) != 0) {
            AppUtils.bindErrorMessage(this.shareOutstandingLayout, viewModelShareOutstandingError);
        }
    }

    // Listener Stub Implementations
    public static class ResetClickListener implements View.OnClickListener {
        /**
         * Assigned in executeBindings only when a controller is present. A listener that is
         * attached thus holds the controller of the pass that attached it.
         */
        public ValuationController controller;

        @Override
        public void onClick(View view) {
            // Reset works on the view model directly. Every set below fires its field callback, so
            // the views catch up on the next pass.
            ValuationViewModel viewModel = controller.viewModel;
            // rows and layout are cleared together so the list and the shown row views keep the
            // same length. The add handler chooses its step from rows.size().
            viewModel.rows.clear();
            viewModel.layout.removeAllViews();
            // startYear goes back to getYearsAgo(9), turned into text before it is set.
            viewModel.startYear.set(StringUtils.newBuilderFrom("").append(viewModel.getYearsAgo(9)).toString());
            // hasResult false shows addButton again and hides resultButtonsContainer.
            viewModel.hasResult.set(false);
            // Only five inputs are emptied here. netSales, netProfit and every *Result error field
            // keep their current values.
            viewModel.currentPe.set("");
            viewModel.industryPe.set("");
            viewModel.shareOutstanding.set("");
            viewModel.currentMarketCap.set("");
            viewModel.indexReturn.set("");
        }
    }
    public static class LookupClickListener implements View.OnClickListener {
        public ValuationController controller;

        @Override
        public void onClick(View view) {
            // Copies the controller to a local and throws NullPointerException if none was set,
            // before the singleton is touched.
            ValuationController valuationController = controller;
            Objects.requireNonNull(valuationController);
            // The view model object itself is stored in ValuationSingleton. Later changes to the
            // form therefore also show through that shared reference.
            ValuationSingleton.getInstance().model = valuationController.viewModel;
            // Passes the controller's context, 400 and a ResultNavigationCallback built from the
            // controller to showDelayedProgress.
            AppUtils.showDelayedProgress(valuationController.context, 400, new ResultNavigationCallback(valuationController));
        }
    }
    public static class AddClickListener implements View.OnClickListener {
        public ValuationController controller;

        /**
         * Each valid click appends one row made from startYear, netSales and netProfit, and the
         * click that brings the list to two rows computes the valuation. Which fields are checked
         * depends on rows.size() before the add.
         */
        @Override
        public void onClick(View view) {
            ValuationViewModel viewModel = controller.viewModel;
            // Both are checked on every click. Their error messages are set only at the end, after
            // the second-row check below has passed.
            boolean netSalesValid = AppUtils.isDecimalNumber(viewModel.netSales.get());
            boolean netProfitValid = AppUtils.isDecimalNumber(viewModel.netProfit.get());
            // the remaining inputs are only required once the first row exists
            if (viewModel.rows.size() == 1) {
                boolean shareOutstandingValid = AppUtils.isDecimalNumber(viewModel.shareOutstanding.get());
                boolean currentPeValid = AppUtils.isDecimalNumber(viewModel.currentPe.get());
                boolean industryPeValid = AppUtils.isDecimalNumber(viewModel.industryPe.get());
                boolean indexReturnValid = AppUtils.isDecimalNumber(viewModel.indexReturn.get());
                boolean currentMarketCapValid = AppUtils.isDecimalNumber(viewModel.currentMarketCap.get());
                boolean allValid;
                // Each invalid field gets its own message, so one click can flag all five at once.
                // Nothing here clears a message, so a field fixed since an earlier click keeps its
                // old text.
                if (shareOutstandingValid && currentPeValid && industryPeValid && indexReturnValid && currentMarketCapValid) {
                    allValid = true;
                } else {
                    if (!shareOutstandingValid) {
                        viewModel.shareOutstandingResult.set("Please enter Share Outstanding");
                    }
                    if (!currentPeValid) {
                        viewModel.currentPeResult.set("Please enter valid current PE");
                    }
                    if (!industryPeValid) {
                        viewModel.industryPeResult.set("Please enter valid industry PE");
                    }
                    if (!indexReturnValid) {
                        viewModel.indexReturnResult.set("Please enter valid NIFTY/SENSEX return");
                    }
                    if (!currentMarketCapValid) {
                        viewModel.currentMarketCapResult.set("Please enter valid current market cap");
                    }
                    allValid = false;
                }
                // Returning here also skips the net sales and net profit checks. Their messages
                // are not set on this click even if those inputs are bad as well.
                if (!allValid) {
                    return;
                }
            }
            // With zero rows only these two fields decide. With two or more rows the five-field
            // check above is skipped as well.
            if (netSalesValid && netProfitValid) {
                // The row keeps the strings as typed; numbers are parsed only when the result is
                // computed.
                ValuationRow row = new ValuationRow(viewModel.startYear.get(), viewModel.netSales.get(), viewModel.netProfit.get());
                viewModel.rows.add(row);
                // The item is inflated with a null parent and not attached, then added to
                // viewModel.layout by hand, so rows and layout grow in step.
                TripleTextBinding itemBinding = (TripleTextBinding) DataBindingUtil.inflate(LayoutInflater.from(viewModel.contextRef.get()),
                        R.layout.profit_valuation_item, null, false);
                itemBinding.setItem(row);
                viewModel.layout.addView(itemBinding.getRoot());
                // Clearing the inputs fires their callbacks, so the emptied text shows on the next
                // pass. startYear is then set to getYearsAgo(0) for the next row.
                viewModel.netSales.set("");
                viewModel.netProfit.set("");
                viewModel.startYear.set(StringUtils.newBuilderFrom("").append(viewModel.getYearsAgo(0)).toString());
                // Only the click that makes the list exactly two rows long fills the results. A
                // later add leaves them as they are.
                if (viewModel.rows.size() == 2) {
                    viewModel.hasResult.set(true);
                    AppUtils.hideKeyboard(viewModel.contextRef.get(), view);
                    // Profit comes from each row's secondaryValue. The first row is the one added
                    // first.
                    double firstProfit = NumberParser.parseNumber(viewModel.rows.get(0).secondaryValue.get());
                    double secondProfit = NumberParser.parseNumber(viewModel.rows.get(1).secondaryValue.get());
                    // calculateCagr gets the first profit, the second profit and 10.0. Its result
                    // is then used with the second profit in futureValue below.
                    double growthRate = AppUtils.calculateCagr(firstProfit, secondProfit, 10.0);
                    viewModel.netProfitGrowthRate.set(viewModel.decimalFormat.format(growthRate));
                    double futureProfit = AppUtils.futureValue(secondProfit, growthRate, 10.0);
                    viewModel.estimatedNetProfit.set(viewModel.decimalFormat.format(futureProfit));
                    // Example: industryPe 20 and a futureProfit of 500 give a future market cap of
                    // 10000.
                    double futureMarketCap = NumberParser.parseNumber(viewModel.industryPe.get()) * futureProfit;
                    viewModel.estimatedMarketCap.set(viewModel.decimalFormat.format(futureMarketCap));
                    // discount the future market cap by the index return over ten years
                    double presentMarketCap = futureMarketCap / Math.pow(NumberParser.parseNumber(viewModel.indexReturn.get()) / 100.0 + 1.0, 10.0);
                    // Continuing the example, an index return of 12 gives 1.12^10 ≈ 3.1058, and
                    // 10000 / 3.1058 ≈ 3219.7.
                    viewModel.discountedMarketCap.set(viewModel.decimalFormat.format(presentMarketCap));
                    // If shareOutstanding parses to 0, the two double divisions below give
                    // Infinity or NaN instead of throwing.
                    double shareOutstanding = NumberParser.parseNumber(viewModel.shareOutstanding.get());
                    // Example: 3219.7 over 100 shares ≈ 32.20 per share.
                    double fairValue = presentMarketCap / shareOutstanding;
                    viewModel.intrinsicValue.set(viewModel.decimalFormat.format(fairValue));
                    // Example: a current market cap of 2500 over 100 shares gives 25.00.
                    double currentPrice = NumberParser.parseNumber(viewModel.currentMarketCap.get()) / shareOutstanding;
                    viewModel.currentSharePrice.set(viewModel.decimalFormat.format(currentPrice));
                    // The two-thirds figure is stored in largeCapIntrinsicValue.
                    ObservableField<String> priceMarginOfSafety = viewModel.largeCapIntrinsicValue;
                    StringBuilder builder = new StringBuilder();
                    StringUtils.appendContextResourceText(viewModel.contextRef.get(), R.string.margin_of_safety, builder, ": ");
                    // The price margin of safety is two thirds of the fair value, 32.20 × 0.6667 ≈
                    // 21.46. It is shown after the margin_of_safety string and ": ".
                    priceMarginOfSafety.set(builder.append(viewModel.decimalFormat.format(fairValue * 0.6666666666666666)).toString());
                    // The second figure is five sixths of the fair value, 32.20 × 0.8333 ≈ 26.83.
                    // It is stored in midSmallCapIntrinsicValue after the same margin_of_safety
                    // prefix.
                    ObservableField<String> valueMarginOfSafety = viewModel.midSmallCapIntrinsicValue;
                    StringBuilder builder1 = new StringBuilder();
                    StringUtils.appendContextResourceText(viewModel.contextRef.get(), R.string.margin_of_safety, builder1, ": ");
                    valueMarginOfSafety.set(builder1.append(viewModel.decimalFormat.format(fairValue * 0.8333333333333334)).toString());
                }
            } else {
                // Either message or both can be set. No row is added, so rows.size() and the
                // inputs stay as they were.
                if (!netSalesValid) {
                    viewModel.netSalesResult.set("Please enter valid Net Sales");
                }
                if (!netProfitValid) {
                    viewModel.netProfitResult.set("Please enter valid Net Profit");
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.startYear
        flag 1 (0x2L): viewModel.industryPeResult
        flag 2 (0x4L): viewModel.indexReturnResult
        flag 3 (0x8L): viewModel.hasResult
        flag 4 (0x10L): viewModel.netProfitResult
        flag 5 (0x20L): viewModel.industryPe
        flag 6 (0x40L): viewModel.indexReturn
        flag 7 (0x80L): viewModel.netSales
        flag 8 (0x100L): viewModel.currentPe
        flag 9 (0x200L): viewModel.currentPeResult
        flag 10 (0x400L): viewModel.netSalesResult
        flag 11 (0x800L): viewModel.currentMarketCapResult
        flag 12 (0x1000L): viewModel.shareOutstandingResult
        flag 13 (0x2000L): viewModel.currentMarketCap
        flag 14 (0x4000L): viewModel.shareOutstanding
        flag 15 (0x8000L): viewModel.netProfit
        flag 16 (0x10000L): controller
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): full invalidate
    flag mapping end*/
}
