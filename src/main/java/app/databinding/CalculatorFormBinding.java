/*
 * Binds a discounted-cash-flow calculator form to a DcfCalViewModel and a DcfCalController.
 * Fourteen observable fields of the view model drive the text of seven edit fields, the error text
 * of six input layouts, and the visibility of btnSave and linearLayout. Six text watchers copy
 * user edits back into the view model. Each observable change sets one bit in mDirtyFlags through
 * onFieldChange, and executeBindings then clears the flags and re-reads only the fields whose own
 * bit, the view-model bit or the full-rebind bit is set. Three nested click listeners hold the
 * controller and work on its viewModel: one adds a yearly row, one resets the form, and one
 * computes the valuation from the rows and opens the result.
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

import app.pdf.NumberParser;
import app.ui.recycler.ListItem;
import app.valuation.StatusBarHelper;
import app.ui.util.StringUtils;
import stock.calc.dcf.ui.DcfCalController;
import stock.calc.dcf.ui.DcfCalViewModel;
import stock.calc.dcf.ui.DcfItemAdapter;
import stock.calc.dcf.ui.DcfResultHolder;
import stock.calc.dcf.ui.DcfResultNavCallback;
import stock.calc.dcf.ui.DcfRowItem;
import app.ads.AppUtils;

import java.util.ArrayList;

/**
 * The views passed to the super constructor (btnSave, the six layouts, linearLayout, toolbar and
 * others) and the mItemForm and mEditForm variables are inherited from EditFormBinding. Only the
 * root, the seven edit fields and the two extra buttons are declared here.
 */
public class CalculatorFormBinding extends EditFormBinding {

    /**
     * Maps the two view ids that carry no binding tag to fixed slots 19 and 20 of the bindings
     * array, so mapBindings can place them among the 21 slots. The recycler view ends up at index
     * 20 and is passed to the super constructor from there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.year, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }

    @NonNull
    public final CustomButton calculateButton;
    @NonNull
    public final CustomEditText priceInput;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Dirty bits, guarded by synchronized(this). Bit 1<<n marks local observable field n (0x1 for
     * yearLabel up to 0x2000 for terminalGrowthError). 0x4000 marks a new controller, 0x8000 a new
     * view model, and 0x10000 a full rebind. The starting value -1 has every bit set, and the
     * constructor's invalidateAll replaces it with 0x10000 before the first pass.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final CustomEditText epsInput;
    @NonNull
    public final CustomEditText nameInput;
    @NonNull
    public final CustomEditText growthInput;
    @NonNull
    public final CustomEditText firstInput;
    @NonNull
    public final CustomEditText secondInput;
    @NonNull
    public final CustomEditText thirdInput;
    @NonNull
    public final CustomButton resetButton;
    /**
     * The three handler objects are created lazily in executeBindings the first time a controller
     * is present. They are then reused, and only their value field is repointed at the current
     * controller.
     */
    public CalculatorFormBinding.ResetClickListenerImpl resetHandler;
    public CalculatorFormBinding.CalculateClickListenerImpl calculateHandler;
    public CalculatorFormBinding.AddClickListenerImpl addHandler;
    /**
     * Two-way half of the firstInput binding. On every text change it copies the field's text into
     * viewModel.discountRate. It reads mItemForm at call time, so the edit is dropped when no view
     * model is set or its discountRate field is null. Setting the field raises onFieldChange(9),
     * which schedules a setText back onto firstInput.
     */
    public InverseBindingListener firstValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.discountRate
            String discountRate = TextViewBindingAdapter.getTextString(firstInput);
            boolean viewModelJavaLangObjectNull = false;
            DcfCalViewModel viewModel = mItemForm;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelDiscountRateJavaLangObjectNull = false;
            ObservableField<String> viewModelDiscountRate = null;
            if (viewModelJavaLangObjectNull) {
                viewModelDiscountRate = viewModel.discountRate;
                viewModelDiscountRateJavaLangObjectNull = (viewModelDiscountRate) != (null);
            }
            if (viewModelDiscountRateJavaLangObjectNull) {
                viewModelDiscountRate.set(discountRate);
            }
        }
    };
    /**
     * Copies secondInput's text into viewModel.terminalGrowthRate, with the same null handling as
     * firstValueListener. The change comes back through local field 7.
     */
    public InverseBindingListener secondValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.terminalGrowthRate
            String terminalGrowthRate = TextViewBindingAdapter.getTextString(secondInput);
            boolean viewModelJavaLangObjectNull = false;
            DcfCalViewModel viewModel = mItemForm;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelTerminalGrowthRateJavaLangObjectNull = false;
            ObservableField<String> viewModelTerminalGrowthRate = null;
            if (viewModelJavaLangObjectNull) {
                viewModelTerminalGrowthRate = viewModel.terminalGrowthRate;
                viewModelTerminalGrowthRateJavaLangObjectNull = (viewModelTerminalGrowthRate) != (null);
            }
            if (viewModelTerminalGrowthRateJavaLangObjectNull) {
                viewModelTerminalGrowthRate.set(terminalGrowthRate);
            }
        }
    };
    /**
     * Copies thirdInput's text into viewModel.fcfInput. The change comes back through local field
     * 2.
     */
    public InverseBindingListener thirdValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fcfInput
            String fcfInput = TextViewBindingAdapter.getTextString(thirdInput);
            boolean viewModelJavaLangObjectNull = false;
            DcfCalViewModel viewModel = mItemForm;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelFcfInputJavaLangObjectNull = false;
            ObservableField<String> viewModelFcfInput = null;
            if (viewModelJavaLangObjectNull) {
                viewModelFcfInput = viewModel.fcfInput;
                viewModelFcfInputJavaLangObjectNull = (viewModelFcfInput) != (null);
            }
            if (viewModelFcfInputJavaLangObjectNull) {
                viewModelFcfInput.set(fcfInput);
            }
        }
    };
    /**
     * The view and field names cross here: the text of the priceInput view goes into
     * viewModel.epsInput. In the same way, the epsInput view feeds epsGrowthInput and the
     * growthInput view feeds sharesOutstanding in the next two listeners.
     */
    public InverseBindingListener fourthValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.epsInput
            String epsInput = TextViewBindingAdapter.getTextString(priceInput);
            boolean viewModelJavaLangObjectNull = false;
            DcfCalViewModel viewModel = mItemForm;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelEpsInputJavaLangObjectNull = false;
            ObservableField<String> viewModelEpsInput = null;
            if (viewModelJavaLangObjectNull) {
                viewModelEpsInput = viewModel.epsInput;
                viewModelEpsInputJavaLangObjectNull = (viewModelEpsInput) != (null);
            }
            if (viewModelEpsInputJavaLangObjectNull) {
                viewModelEpsInput.set(epsInput);
            }
        }
    };
    /**
     * Copies the text of the epsInput view into viewModel.epsGrowthInput. The change comes back
     * through local field 4.
     */
    public InverseBindingListener fifthValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.epsGrowthInput
            String epsGrowthInput = TextViewBindingAdapter.getTextString(epsInput);
            boolean viewModelJavaLangObjectNull = false;
            DcfCalViewModel viewModel = mItemForm;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelEpsGrowthInputJavaLangObjectNull = false;
            ObservableField<String> viewModelEpsGrowthInput = null;
            if (viewModelJavaLangObjectNull) {
                viewModelEpsGrowthInput = viewModel.epsGrowthInput;
                viewModelEpsGrowthInputJavaLangObjectNull = (viewModelEpsGrowthInput) != (null);
            }
            if (viewModelEpsGrowthInputJavaLangObjectNull) {
                viewModelEpsGrowthInput.set(epsGrowthInput);
            }
        }
    };
    /**
     * Copies the text of the growthInput view into viewModel.sharesOutstanding. The change comes
     * back through local field 12.
     */
    public InverseBindingListener sixthValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sharesOutstanding
            String sharesOutstanding = TextViewBindingAdapter.getTextString(growthInput);
            boolean viewModelJavaLangObjectNull = false;
            DcfCalViewModel viewModel = mItemForm;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelSharesOutstandingJavaLangObjectNull = false;
            ObservableField<String> viewModelSharesOutstanding = null;
            if (viewModelJavaLangObjectNull) {
                viewModelSharesOutstanding = viewModel.sharesOutstanding;
                viewModelSharesOutstandingJavaLangObjectNull = (viewModelSharesOutstanding) != (null);
            }
            if (viewModelSharesOutstandingJavaLangObjectNull) {
                viewModelSharesOutstanding.set(sharesOutstanding);
            }
        }
    };

    /**
     * 21 is the size of the bindings array that mapBindings fills from the inflated tree. It must
     * cover the highest slot used below (20, the recycler view).
     */
    public CalculatorFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private CalculatorFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable fields this binding can register, matching ids 0 to
        // 13 in onFieldChange and updateRegistration. The casts by index must match both the
        // layout's tag order and the parameter order of EditFormBinding's constructor, or a
        // ClassCastException is thrown at inflation.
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
        // Clearing each view's tag removes the binding tag that mapBindings used to find the view,
        // so the view's tag is free for other use.
        this.btnSave.setTag(null);
        this.dateLayout.setTag(null);
        this.dcfLayout.setTag(null);
        this.epsLayout.setTag(null);
        this.ggrowthLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.firstInput = (CustomEditText) bindings[10];
        this.firstInput.setTag(null);
        this.secondInput = (CustomEditText) bindings[12];
        this.secondInput.setTag(null);
        this.thirdInput = (CustomEditText) bindings[14];
        this.thirdInput.setTag(null);
        this.resetButton = (CustomButton) bindings[17];
        this.resetButton.setTag(null);
        this.calculateButton = (CustomButton) bindings[18];
        this.calculateButton.setTag(null);
        this.nameInput = (CustomEditText) bindings[2];
        this.nameInput.setTag(null);
        this.priceInput = (CustomEditText) bindings[4];
        this.priceInput.setTag(null);
        this.epsInput = (CustomEditText) bindings[6];
        this.epsInput.setTag(null);
        this.growthInput = (CustomEditText) bindings[8];
        this.growthInput.setTag(null);
        this.growthLayout.setTag(null);
        this.linearLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.toolbar.setTag(null);
        // The root is tagged so the binding can later be found from the root view. invalidateAll
        // then schedules a first pass that binds every field, watcher and listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x10000 is part of every mask tested
            // in executeBindings, so a full rebind covers every pending bit.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial full-rebind bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 3 and 2 are the binding-variable ids of the controller and the view model, and
        // the same ids are sent by notifyPropertyChanged in the setters. Any other id returns
        // false, so the caller knows the variable does not belong to this layout.
        if (3 == variableId) {
            setEditForm((DcfCalController) variable);
        } else if (2 == variableId) {
            setItemForm((DcfCalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemForm(@Nullable DcfCalViewModel ItemForm) {
        // Bit 0x8000 is part of every view-model mask, so swapping the view model makes the next
        // pass re-read all fourteen fields. It also moves their registrations to the new objects.
        this.mItemForm = ItemForm;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setEditForm(@Nullable DcfCalController EditForm) {
        // Bit 0x4000 appears only in the 0x14000 mask, so a new controller only re-points and
        // re-installs the three click listeners.
        this.mEditForm = EditForm;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable, so each case
        // maps one field back to its dirty bit. For example, discountRate registered as 9 sets
        // 0x200, and the next pass then refreshes firstInput because 0x200 & 0x18200 is non-zero.
        // Unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0:
                return onChangeItemFormYearLabel((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemFormHasResult((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItemFormFcfInput((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeItemFormDiscountRateError((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeItemFormEpsGrowthInput((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeItemFormEpsGrowthError((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeItemFormEpsError((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeItemFormTerminalGrowthRate((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeItemFormEpsInput((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeItemFormDiscountRate((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeItemFormSharesError((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeItemFormFcfError((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeItemFormSharesOutstanding((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeItemFormTerminalGrowthError((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemFormYearLabel(ObservableField<String> ItemFormYearLabel, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set and ObservableBoolean.set
        // report. Only that marks the field dirty and returns true, which asks for a rebind. Each
        // handler below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFormHasResult(ObservableBoolean ItemFormHasResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFormFcfInput(ObservableField<String> ItemFormFcfInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFormDiscountRateError(ObservableField<String> ItemFormDiscountRateError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFormEpsGrowthInput(ObservableField<String> ItemFormEpsGrowthInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFormEpsGrowthError(ObservableField<String> ItemFormEpsGrowthError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFormEpsError(ObservableField<String> ItemFormEpsError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFormTerminalGrowthRate(ObservableField<String> ItemFormTerminalGrowthRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFormEpsInput(ObservableField<String> ItemFormEpsInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFormDiscountRate(ObservableField<String> ItemFormDiscountRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFormSharesError(ObservableField<String> ItemFormSharesError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFormFcfError(ObservableField<String> ItemFormFcfError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFormSharesOutstanding(ObservableField<String> ItemFormSharesOutstanding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFormTerminalGrowthError(ObservableField<String> ItemFormTerminalGrowthError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock before any view work. A field that
        // changes while this pass runs sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DcfCalController editForm = mEditForm;
        DcfCalViewModel itemForm = mItemForm;
        CalculatorFormBinding.ResetClickListenerImpl resetButtonandroidViewViewOnClickListener = null;
        CalculatorFormBinding.CalculateClickListenerImpl calculateButtonandroidViewViewOnClickListener = null;
        CalculatorFormBinding.AddClickListenerImpl saveButtonandroidViewViewOnClickListener = null;
        String itemFormYearLabelJavaLangObjectNullItemFormYearLabelGet = null;
        boolean itemFormHasResultGet = false;
        int itemFormHasResultViewGONEViewVISIBLE = 0;
        int itemFormHasResultViewVISIBLEViewGONE = 0;
        String itemFormFcfInputJavaLangObjectNullItemFormFcfInputGet = null;
        String itemFormDiscountRateErrorJavaLangObjectNullItemFormDiscountRateErrorGet = null;
        String itemFormEpsGrowthInputJavaLangObjectNullItemFormEpsGrowthInputGet = null;
        String itemFormEpsGrowthErrorJavaLangObjectNullItemFormEpsGrowthErrorGet = null;
        String itemFormEpsErrorJavaLangObjectNullItemFormEpsErrorGet = null;
        String itemFormTerminalGrowthRateJavaLangObjectNullItemFormTerminalGrowthRateGet = null;
        String itemFormEpsInputJavaLangObjectNullItemFormEpsInputGet = null;
        String itemFormDiscountRateJavaLangObjectNullItemFormDiscountRateGet = null;
        String itemFormSharesErrorJavaLangObjectNullItemFormSharesErrorGet = null;
        String itemFormFcfErrorJavaLangObjectNullItemFormFcfErrorGet = null;
        String itemFormSharesOutstandingJavaLangObjectNullItemFormSharesOutstandingGet = null;
        String itemFormTerminalGrowthErrorJavaLangObjectNullItemFormTerminalGrowthErrorGet = null;
        int statusBarColor = 0;

        // When the controller bit or the full-rebind bit is set but editForm is null, the three
        // listener locals stay null. The later setOnClickListener calls then remove the click
        // handlers from all three buttons.
        if ((dirtyFlags & 0x14000L) != 0 && editForm != null) {
            if (resetHandler == null) {
                resetHandler = new CalculatorFormBinding.ResetClickListenerImpl();
            }
            resetHandler.value = editForm;
            resetButtonandroidViewViewOnClickListener = resetHandler;
            if (calculateHandler == null) {
                calculateHandler = new CalculatorFormBinding.CalculateClickListenerImpl();
            }
            calculateHandler.value = editForm;
            calculateButtonandroidViewViewOnClickListener = calculateHandler;
            if (addHandler == null) {
                addHandler = new CalculatorFormBinding.AddClickListenerImpl();
            }
            addHandler.value = editForm;
            saveButtonandroidViewViewOnClickListener = addHandler;
        }
        // 0x1bfff is every field bit plus the view-model and full-rebind bits, leaving out only
        // the controller bit 0x4000. A controller-only change therefore skips all view-model
        // reads.
        if ((dirtyFlags & 0x1bfffL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                // read itemForm.yearLabel
                ObservableField<String> itemFormYearLabel = null;
                if (itemForm != null) {
                    itemFormYearLabel = itemForm.yearLabel;
                }
                // updateRegistration moves the listener for local id 0 from the previously
                // observed object to the current one. With a null view model it drops the old
                // subscription. The other thirteen blocks below do the same with their own ids.
                updateRegistration(0, itemFormYearLabel);
                if (itemFormYearLabel != null) {
                    itemFormYearLabelJavaLangObjectNullItemFormYearLabelGet = itemFormYearLabel.get();
                }
            }
            // Both visibility values are derived from the one boolean: with hasResult true,
            // btnSave gets GONE and linearLayout VISIBLE. When the view model or its hasResult
            // field is null, the boolean stays false and the form shows the save button.
            if ((dirtyFlags & 0x18002L) != 0) {
                // read itemForm.hasResult
                ObservableBoolean itemFormHasResult = null;
                if (itemForm != null) {
                    itemFormHasResult = itemForm.hasResult;
                }
                updateRegistration(1, itemFormHasResult);
                if (itemFormHasResult != null) {
                    itemFormHasResultGet = itemFormHasResult.get();
                }
                if ((dirtyFlags & 0x18002L) != 0) {
                    if (itemFormHasResultGet) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                // read itemForm.hasResult ? View.VISIBLE : View.GONE
                itemFormHasResultViewVISIBLEViewGONE = ((itemFormHasResultGet) ? (View.VISIBLE) : (View.GONE));
                // read itemForm.hasResult ? View.GONE : View.VISIBLE
                itemFormHasResultViewGONEViewVISIBLE = ((itemFormHasResultGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                // read itemForm.fcfInput
                ObservableField<String> itemFormFcfInput = null;
                if (itemForm != null) {
                    itemFormFcfInput = itemForm.fcfInput;
                }
                updateRegistration(2, itemFormFcfInput);
                if (itemFormFcfInput != null) {
                    itemFormFcfInputJavaLangObjectNullItemFormFcfInputGet = itemFormFcfInput.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                // read itemForm.discountRateError
                ObservableField<String> itemFormDiscountRateError = null;
                if (itemForm != null) {
                    itemFormDiscountRateError = itemForm.discountRateError;
                }
                updateRegistration(3, itemFormDiscountRateError);
                if (itemFormDiscountRateError != null) {
                    itemFormDiscountRateErrorJavaLangObjectNullItemFormDiscountRateErrorGet = itemFormDiscountRateError.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                // read itemForm.epsGrowthInput
                ObservableField<String> itemFormEpsGrowthInput = null;
                if (itemForm != null) {
                    itemFormEpsGrowthInput = itemForm.epsGrowthInput;
                }
                updateRegistration(4, itemFormEpsGrowthInput);
                if (itemFormEpsGrowthInput != null) {
                    itemFormEpsGrowthInputJavaLangObjectNullItemFormEpsGrowthInputGet = itemFormEpsGrowthInput.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                // read itemForm.epsGrowthError
                ObservableField<String> itemFormEpsGrowthError = null;
                if (itemForm != null) {
                    itemFormEpsGrowthError = itemForm.epsGrowthError;
                }
                updateRegistration(5, itemFormEpsGrowthError);
                if (itemFormEpsGrowthError != null) {
                    itemFormEpsGrowthErrorJavaLangObjectNullItemFormEpsGrowthErrorGet = itemFormEpsGrowthError.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                // read itemForm.epsError
                ObservableField<String> itemFormEpsError = null;
                if (itemForm != null) {
                    itemFormEpsError = itemForm.epsError;
                }
                updateRegistration(6, itemFormEpsError);
                if (itemFormEpsError != null) {
                    itemFormEpsErrorJavaLangObjectNullItemFormEpsErrorGet = itemFormEpsError.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                // read itemForm.terminalGrowthRate
                ObservableField<String> itemFormTerminalGrowthRate = null;
                if (itemForm != null) {
                    itemFormTerminalGrowthRate = itemForm.terminalGrowthRate;
                }
                updateRegistration(7, itemFormTerminalGrowthRate);
                if (itemFormTerminalGrowthRate != null) {
                    itemFormTerminalGrowthRateJavaLangObjectNullItemFormTerminalGrowthRateGet = itemFormTerminalGrowthRate.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                // read itemForm.epsInput
                ObservableField<String> itemFormEpsInput = null;
                if (itemForm != null) {
                    itemFormEpsInput = itemForm.epsInput;
                }
                updateRegistration(8, itemFormEpsInput);
                if (itemFormEpsInput != null) {
                    itemFormEpsInputJavaLangObjectNullItemFormEpsInputGet = itemFormEpsInput.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                // read itemForm.discountRate
                ObservableField<String> itemFormDiscountRate = null;
                if (itemForm != null) {
                    itemFormDiscountRate = itemForm.discountRate;
                }
                updateRegistration(9, itemFormDiscountRate);
                if (itemFormDiscountRate != null) {
                    itemFormDiscountRateJavaLangObjectNullItemFormDiscountRateGet = itemFormDiscountRate.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                // read itemForm.sharesError
                ObservableField<String> itemFormSharesError = null;
                if (itemForm != null) {
                    itemFormSharesError = itemForm.sharesError;
                }
                updateRegistration(10, itemFormSharesError);
                if (itemFormSharesError != null) {
                    itemFormSharesErrorJavaLangObjectNullItemFormSharesErrorGet = itemFormSharesError.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                // read itemForm.fcfError
                ObservableField<String> itemFormFcfError = null;
                if (itemForm != null) {
                    itemFormFcfError = itemForm.fcfError;
                }
                updateRegistration(11, itemFormFcfError);
                if (itemFormFcfError != null) {
                    itemFormFcfErrorJavaLangObjectNullItemFormFcfErrorGet = itemFormFcfError.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                // read itemForm.sharesOutstanding
                ObservableField<String> itemFormSharesOutstanding = null;
                if (itemForm != null) {
                    itemFormSharesOutstanding = itemForm.sharesOutstanding;
                }
                updateRegistration(12, itemFormSharesOutstanding);
                if (itemFormSharesOutstanding != null) {
                    itemFormSharesOutstandingJavaLangObjectNullItemFormSharesOutstandingGet = itemFormSharesOutstanding.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                // read itemForm.terminalGrowthError
                ObservableField<String> itemFormTerminalGrowthError = null;
                if (itemForm != null) {
                    itemFormTerminalGrowthError = itemForm.terminalGrowthError;
                }
                updateRegistration(13, itemFormTerminalGrowthError);
                if (itemFormTerminalGrowthError != null) {
                    itemFormTerminalGrowthErrorJavaLangObjectNullItemFormTerminalGrowthErrorGet = itemFormTerminalGrowthError.get();
                }
            }
        }
        // StatusBarHelper.statusBarBackground is a static value. parseColorOrDefault turns it into
        // the colour int that is later converted to the toolbar's background drawable.
        if ((dirtyFlags & 0x10000L) != 0) {
            statusBarColor = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground);
        }

        if ((dirtyFlags & 0x14000L) != 0) {
            // btnSave receives the AddClickListenerImpl, so the save button is the one that adds a
            // row to the table.
            this.btnSave.setOnClickListener(saveButtonandroidViewViewOnClickListener);
            this.resetButton.setOnClickListener(resetButtonandroidViewViewOnClickListener);
            this.calculateButton.setOnClickListener(calculateButtonandroidViewViewOnClickListener);
        }
        // btnSave and linearLayout are shown in turn: the save button while there is no result,
        // the action layout once there is one.
        if ((dirtyFlags & 0x18002L) != 0) {
            this.btnSave.setVisibility(itemFormHasResultViewGONEViewVISIBLE);
            this.linearLayout.setVisibility(itemFormHasResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // Each error field drives the error of one input layout: dateLayout gets
            // discountRateError, dcfLayout epsError, epsLayout epsGrowthError, ggrowthLayout
            // terminalGrowthError, growthLayout fcfError and priceLayout sharesError.
            AppUtils.bindErrorMessage(this.dateLayout, itemFormDiscountRateErrorJavaLangObjectNullItemFormDiscountRateErrorGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            AppUtils.bindErrorMessage(this.dcfLayout, itemFormEpsErrorJavaLangObjectNullItemFormEpsErrorGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            AppUtils.bindErrorMessage(this.epsLayout, itemFormEpsGrowthErrorJavaLangObjectNullItemFormEpsGrowthErrorGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            AppUtils.bindErrorMessage(this.ggrowthLayout, itemFormTerminalGrowthErrorJavaLangObjectNullItemFormTerminalGrowthErrorGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // That stops the loop from a watcher writing to the field and the field writing back
            // to the same view, and it keeps the cursor during typing.
            TextViewBindingAdapter.setText(this.firstInput, itemFormDiscountRateJavaLangObjectNullItemFormDiscountRateGet);
        }
        // Text watchers and the toolbar colour are set only on a full rebind. The colour is read
        // from StatusBarHelper.statusBarBackground at that moment, so a later change shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x10000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstValueListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondValueListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, thirdValueListener);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fourthValueListener);
            TextViewBindingAdapter.setTextWatcher(this.epsInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fifthValueListener);
            TextViewBindingAdapter.setTextWatcher(this.growthInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, sixthValueListener);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(statusBarColor));
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, itemFormTerminalGrowthRateJavaLangObjectNullItemFormTerminalGrowthRateGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, itemFormFcfInputJavaLangObjectNullItemFormFcfInputGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // nameInput is bound one way only and has no watcher, so edits to it never reach
            // yearLabel. The add handler reads yearLabel itself as the row key.
            TextViewBindingAdapter.setText(this.nameInput, itemFormYearLabelJavaLangObjectNullItemFormYearLabelGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.priceInput, itemFormEpsInputJavaLangObjectNullItemFormEpsInputGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.epsInput, itemFormEpsGrowthInputJavaLangObjectNullItemFormEpsGrowthInputGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.growthInput, itemFormSharesOutstandingJavaLangObjectNullItemFormSharesOutstandingGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            AppUtils.bindErrorMessage(this.growthLayout, itemFormFcfErrorJavaLangObjectNullItemFormFcfErrorGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            AppUtils.bindErrorMessage(this.priceLayout, itemFormSharesErrorJavaLangObjectNullItemFormSharesErrorGet);
        }
    }

    // Listener Stub Implementations
    public static class ResetClickListenerImpl implements View.OnClickListener {
        /**
         * Set by executeBindings to the controller current at the last bind. A click reads
         * value.viewModel at click time, so a null controller or view model here throws when the
         * button is pressed.
         */
        public DcfCalController value;

        @Override
        public void onClick(View arg0) {
            // Starts the year count over at 9, removes all rows, and gives the adapter a fresh
            // empty list before notifyDataSetChanged so the table empties at once.
            DcfCalViewModel viewModel = value.viewModel;
            viewModel.yearsBack = 9;
            viewModel.rows.clear();
            DcfItemAdapter adapter = viewModel.adapter;
            adapter.items = new ArrayList<>(viewModel.rows.values());
            adapter.notifyDataSetChanged();
            // The year label is rebuilt from yearBefore(9), the same call the add handler makes
            // with each lower count. The rate, shares and cash-flow fields are blanked, with
            // terminalGrowthRate reset to "0". epsInput, epsGrowthInput and the six error fields
            // keep their values. hasResult false brings btnSave back and hides linearLayout.
            viewModel.yearLabel.set(StringUtils.newBuilderFrom("").append(viewModel.yearBefore(viewModel.yearsBack)).toString());
            viewModel.discountRate.set("");
            viewModel.terminalGrowthRate.set("0");
            viewModel.sharesOutstanding.set("");
            viewModel.fcfInput.set("");
            viewModel.hasResult.set(false);
        }
    }

    public static class CalculateClickListenerImpl implements View.OnClickListener {
        public DcfCalController value;

        @Override
        public void onClick(View arg0) {
            // Collects only the DcfRowItem values, in the order the rows container yields them,
            // from a copy of that collection. The rest of the method needs at least one such row,
            // since rows.get(size - 1) throws IndexOutOfBoundsException on an empty list.
            DcfCalViewModel viewModel = value.viewModel;
            ArrayList<DcfRowItem> rows = new ArrayList<>();
            for (ListItem item : new ArrayList<>(viewModel.rows.values())) {
                if (item instanceof DcfRowItem) {
                    rows.add((DcfRowItem) item);
                }
            }
            int size = rows.size();
            double presentValueSum = 0.0;
            double growthRateSum = 0.0;
            // Each row's forecast text is summed as a present value and its growth text as a
            // growth rate. Both are parsed by NumberParser.parseNumber. The average growth is the
            // growth sum over the row count; for example, growths 20, 10 and 15 give 45 / 3 = 15.
            for (DcfRowItem row : rows) {
                double presentValue = NumberParser.parseNumber(row.forecast.get());
                double growthRate = NumberParser.parseNumber(row.growth.get());
                presentValueSum += presentValue;
                growthRateSum += growthRate;
            }
            viewModel.sumOfPresentValues.set(viewModel.decimalFormat.format(presentValueSum));
            double years = size;
            viewModel.averageEpsGrowth.set(viewModel.decimalFormat.format(growthRateSum / years));
            // The last row's currentValue is the base for the terminal value. The denominator is
            // the rate spread as a fraction: discountRate 10 and terminalGrowth 2 give (10 - 2) /
            // 100 = 0.08, so a numerator of 51 yields a terminal value of 637.5.
            double lastEps = NumberParser.parseNumber(rows.get(size - 1).currentValue.get());
            double terminalGrowth = NumberParser.parseNumber(viewModel.terminalGrowthRate.get());
            double discountRate = NumberParser.parseNumber(viewModel.discountRate.get());
            double terminalValue = StringUtils.ratioScale(terminalGrowth, 100.0, 1.0, lastEps) / ((discountRate - terminalGrowth) / 100.0);
            viewModel.terminalValue.set(viewModel.decimalFormat.format(terminalValue));
            // terminal value discounted over all projected years
            double discountedTerminalValue = terminalValue / Math.pow(discountRate / 100.0 + 1.0, years);
            viewModel.presentValueOfTerminal.set(viewModel.decimalFormat.format(discountedTerminalValue));
            double totalValue = presentValueSum + discountedTerminalValue;
            viewModel.enterpriseValue.set(viewModel.decimalFormat.format(totalValue));
            // fcfInput is subtracted from the total and the rest is divided by sharesOutstanding.
            // For example, a total of 1245.8 with fcfInput 245.8 and 100 shares gives 10.0. Each
            // result is formatted with the view model's decimalFormat before it is stored.
            double valuePerShare = (totalValue - NumberParser.parseNumber(viewModel.fcfInput.get())) / NumberParser.parseNumber(viewModel.sharesOutstanding.get());
            viewModel.equityValue.set(viewModel.decimalFormat.format(valuePerShare));
            // The view model is published through the DcfResultHolder singleton before navigation,
            // so the result screen reached through DcfResultNavCallback can read the computed
            // fields from it.
            DcfResultHolder.getInstance().viewModel = viewModel;
            AppUtils.showDelayedProgress(viewModel.activity, 400, new DcfResultNavCallback(viewModel));
        }
    }

    public static class AddClickListenerImpl implements View.OnClickListener {
        public DcfCalController value;

        @Override
        public void onClick(View arg0) {
            // The three core inputs are checked up front with AppUtils.isDecimalNumber. When nine
            // rows already exist, the row being added is the tenth, so the final-valuation inputs
            // are checked first.
            DcfCalViewModel viewModel = value.viewModel;
            boolean epsValid = AppUtils.isDecimalNumber(viewModel.epsInput.get());
            boolean epsGrowthValid = AppUtils.isDecimalNumber(viewModel.epsGrowthInput.get());
            boolean discountRateValid = AppUtils.isDecimalNumber(viewModel.discountRate.get());
            ObservableField<String> errorField;
            // the last row also needs the inputs of the final valuation
            if (viewModel.rows.size() == 9) {
                // Among the three final inputs, only the first invalid one in the order shares,
                // terminal growth, FCF gets an error message, and the method returns before the
                // core inputs are reported.
                boolean sharesValid = AppUtils.isDecimalNumber(viewModel.sharesOutstanding.get());
                boolean terminalGrowthValid = AppUtils.isDecimalNumber(viewModel.terminalGrowthRate.get());
                boolean fcfValid = AppUtils.isDecimalNumber(viewModel.fcfInput.get());
                if (!sharesValid) {
                    errorField = viewModel.sharesError;
                    StringUtils.setContextResourceText(viewModel.activity, R.string.error_not_valid, errorField);
                    return;
                }
                if (!terminalGrowthValid) {
                    errorField = viewModel.terminalGrowthError;
                    StringUtils.setContextResourceText(viewModel.activity, R.string.error_not_valid, errorField);
                    return;
                }
                if (!fcfValid) {
                    errorField = viewModel.fcfError;
                    StringUtils.setContextResourceText(viewModel.activity, R.string.error_not_valid, errorField);
                    return;
                }
            }
            if (epsValid && epsGrowthValid && discountRateValid) {
                double eps = NumberParser.parseNumber(viewModel.epsInput.get());
                double epsGrowth = NumberParser.parseNumber(viewModel.epsGrowthInput.get());
                // The present value discounts this year's eps by the row's position, counted from
                // 1. For the first row, eps 5 at rate 10 gives 5 / 1.1 = 4.545. For the third row,
                // rows.size() is 2, so the exponent is 3.
                double presentValue = eps / Math.pow(NumberParser.parseNumber(viewModel.discountRate.get()) / 100.0 + 1.0, viewModel.rows.size() + 1);
                DcfRowItem row;
                if (viewModel.rows.size() > 0) {
                    ArrayList<DcfRowItem> rows = new ArrayList<>();
                    for (ListItem item : new ArrayList<>(viewModel.rows.values())) {
                        if (item instanceof DcfRowItem) {
                            rows.add((DcfRowItem) item);
                        }
                    }
                    // Growth compares the entered epsGrowth value with the previousValue of the
                    // last existing row: 6 against 5 gives (6 / 5 - 1) * 100 = 20. The next
                    // argument applies that rate to eps, so 0.20 * 5 + 5 = 6.0.
                    double growthRate = (epsGrowth / NumberParser.parseNumber(rows.get(rows.size() - 1).previousValue.get()) - 1.0) * 100.0;
                    row = new DcfRowItem(viewModel.yearLabel.get(), viewModel.epsInput.get(), viewModel.epsGrowthInput.get(),
                            viewModel.decimalFormat.format(growthRate),
                            viewModel.decimalFormat.format(growthRate / 100.0 * eps + eps),
                            viewModel.decimalFormat.format(presentValue));
                } else {
                    // The first row has no earlier row to compare against, so its growth and
                    // projected values are the literal text "0.0".
                    row = new DcfRowItem(viewModel.yearLabel.get(), viewModel.epsInput.get(), viewModel.epsGrowthInput.get(),
                            "0.0", "0.0", viewModel.decimalFormat.format(presentValue));
                }
                // Rows are keyed by the current year-label text, and the adapter receives a fresh
                // list copied from the rows after every add.
                viewModel.rows.put(viewModel.yearLabel.get(), row);
                DcfItemAdapter adapter = viewModel.adapter;
                adapter.items = new ArrayList<>(viewModel.rows.values());
                adapter.notifyDataSetChanged();
                // After a successful add, the two per-year fields are cleared and yearsBack is
                // decremented before yearBefore builds the next label. From the reset value 9, the
                // tenth add leaves yearsBack at -1.
                viewModel.epsInput.set("");
                viewModel.epsGrowthInput.set("");
                viewModel.yearLabel.set(StringUtils.newBuilderFrom("").append(viewModel.yearBefore(--viewModel.yearsBack)).toString());
                // Ten rows complete the table. hasResult true swaps btnSave for linearLayout, the
                // label is blanked, and the keyboard is hidden using the clicked view.
                if (viewModel.rows.size() == 10) {
                    viewModel.hasResult.set(true);
                    viewModel.yearLabel.set("");
                    AppUtils.hideKeyboard(viewModel.activity, arg0);
                }
                return;
            }
            // On the invalid path each failing core field gets its own error. The EPS and
            // discount-rate errors come from the error_not_valid string resource. The EPS-growth
            // error is set to fixed English text.
            if (!epsValid) {
                StringUtils.setContextResourceText(viewModel.activity, R.string.error_not_valid, viewModel.epsError);
            }
            if (!epsGrowthValid) {
                viewModel.epsGrowthError.set("Please enter valid EPS");
            }
            // A valid discount rate ends the method here, so only the EPS errors set above are
            // shown. Otherwise discountRateError is filled too.
            if (discountRateValid) {
                return;
            }
            errorField = viewModel.discountRateError;
            StringUtils.setContextResourceText(viewModel.activity, R.string.error_not_valid, errorField);
        }
    }
}
