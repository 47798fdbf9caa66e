/*
 * Binds a residual-income valuation form to its views and runs the valuation when the confirm
 * button is clicked. Two variables drive it: a RimFormModel, whose twelve ObservableField<String>
 * members feed six text inputs and six error messages, and a RimResultHolder, which supplies the
 * click listeners. Setters and field-change callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates just the
 * views whose bits are set, while text typed into an input flows back into the model through an
 * InverseBindingListener. On click, CalculateClickListener validates the inputs, fills
 * formModel.items with two eleven-year tables and intrinsic-value rows, and hands the list to the
 * RecyclerView adapter.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.pdf.NumberParser;
import app.portfolio.PairTextModel;
import app.portfolio.SingleHintModel;
import app.valuation.StatusBarHelper;
import app.rim.result.ExportPermissionListener;
import app.rim.result.RimFormModel;
import app.rim.result.RimIntrinsicItem;
import app.rim.result.RimItem;
import app.rim.result.RimItemAdapter;
import app.rim.result.RimResultHolder;
import app.rim.result.RimValues;
import app.ui.util.StringUtils;

/**
 * confirmButton, the TextInputLayouts, searchLayout, toolbar and the trade and tradeFilter
 * variables are inherited from OrderFormBinding; this class adds the edit fields, the reset image
 * and all binding logic.
 */
public class ResidualIncomeBinding extends OrderFormBinding {

    /**
     * Holds the ids of views that carry no binding expression, mapped to their slots in the
     * bindings array: the two message text views go to 16 and 17 and the RecyclerView to 18, which
     * the private constructor casts and passes to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static
    {
        sViewIds.put(R.id.discountRateMessage, 16);
        sViewIds.put(R.id.dividendPayoutMessage, 17);
        sViewIds.put(R.id.recyclerView, 18);
    }

    // views
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * Two-way bound to formModel.marginOfSafety: executeBindings writes that field into this
     * input, and discountRateInputandroidTextAttrChanged writes typed text back into it.
     */
    @NonNull
    public final CustomEditText discountRateInput;

    /**
     * Two-way bound to formModel.roeIncDec through dividendPayoutInputandroidTextAttrChanged and
     * the 0x6800 test in executeBindings.
     */
    @NonNull
    public final CustomEditText dividendPayoutInput;

    /**
     * Two-way bound to formModel.growthRate, which CalculateClickListener reads as the optional
     * payout ratio.
     */
    @NonNull
    public final CustomEditText marginOfSafetyInput;

    /**
     * Receives ClearClickListener on a holder change or a full pass; with a null holder its click
     * listener is removed.
     */
    @NonNull
    public final CustomImageView resetButton;

    /**
     * Two-way bound to formModel.bookValue, the starting book value of both tables.
     */
    @NonNull
    public final CustomEditText initialValueInput;

    /**
     * Two-way bound to formModel.forecastRoe, the ROE used in the first year of both tables.
     */
    @NonNull
    public final CustomEditText growthRateInput;

    /**
     * Two-way bound to formModel.discountRate, the rate used to discount each year's residual
     * income.
     */
    @NonNull
    public final CustomEditText payoutRatioInput;


    /**
     * Created on the first bind that has a non-null result holder and reused afterwards; only
     * their value field is re-pointed when the holder changes.
     */
    public CalculateClickListener calculateListener;
    public ClearClickListener clearListener;

    // fields
    public long dirtyFlags = -1;


    /**
     * mapBindings walks the inflated tree and fills a 19-slot array with the tagged views and the
     * id-mapped views from sViewIds; the private constructor then picks each view out by its slot.
     */
    public ResidualIncomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewIds));
    }

    private ResidualIncomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding can register, matching localFieldId 0
        // to 11 in onFieldChange and updateRegistration. Slot 0 of the array is the root
        // CoordinatorLayout, and slots 1 to 15 are the tagged views, split between the superclass
        // and the fields below.
        super(bindingComponent, root, 12
                , (CustomButton) bindings[15]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[7]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[17]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[9]
                , (RecyclerView) bindings[18]
                , (TextInputLayout) bindings[11]
                , (Toolbar) bindings[1]);
        // Clearing the tags removes the markers mapBindings used to find these views, so the
        // binding markers do not stay on the views after setup.
        this.confirmButton.setTag(null);
        this.priceLayout.setTag(null);
        this.quantityLayout.setTag(null);
        this.dateLayout.setTag(null);
        this.expiryLayout.setTag(null);
        this.limitLayout.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountRateInput = (CustomEditText) bindings[10];
        this.discountRateInput.setTag(null);
        this.dividendPayoutInput = (CustomEditText) bindings[12];
        this.dividendPayoutInput.setTag(null);
        this.marginOfSafetyInput = (CustomEditText) bindings[14];
        this.marginOfSafetyInput.setTag(null);
        this.resetButton = (CustomImageView) bindings[2];
        this.resetButton.setTag(null);
        this.initialValueInput = (CustomEditText) bindings[4];
        this.initialValueInput.setTag(null);
        this.growthRateInput = (CustomEditText) bindings[6];
        this.growthRateInput.setTag(null);
        this.payoutRatioInput = (CustomEditText) bindings[8];
        this.payoutRatioInput.setTag(null);
        this.searchLayout.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind; this must come last because executeBindings touches every view field
        // assigned above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 14 (0x4000). Every view-update test in executeBindings includes that bit, so
     * the next pass rebinds everything. Assigning instead of OR-ing also replaces the -1 start
     * value of dirtyFlags and any earlier bits, since the full pass covers them all.
     */
    @Override
    public void invalidateAll()
    {
        synchronized(this) {
                dirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // setter calls in a row fold into one pass.
        requestRebind();
    }

    /**
     * Returns true from the moment any setter or field change sets a bit until executeBindings
     * takes the flags; before the constructor's invalidateAll, the -1 start value also counts as
     * pending.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 3 to setTrade and id 2 to setTradeFilter. Any other id returns false, so
     * the caller knows this layout has no such variable. A wrong object type for a known id fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        if (3 == variableId)
        {
            setTrade((RimResultHolder) variable);
        }
        else if (2 == variableId)
        {
            setTradeFilter((RimFormModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the holder and marks bit 12 (0x1000), which only the 0x5000 tests include, so just
     * the two click listeners are refreshed. It then notifies observers of property 3 and
     * schedules a rebind.
     */
    @Override
    public void setTrade(@Nullable RimResultHolder resultHolder)
    {
        this.trade = resultHolder;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Marks bit 13 (0x2000), which every formModel test in executeBindings includes. All twelve
     * fields are therefore reread and re-registered, moving the change listeners from the old
     * model's fields to the new one's.
     */
    @Override
    public void setTradeFilter(@Nullable RimFormModel formModel)
    {
        this.tradeFilter = formModel;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes; localFieldId is the
     * slot given there, for example slot 6 is formModel.discountRate. Each handler sets the one
     * bit listed in the flag mapping and returns true so the library requests a rebind; unknown
     * slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormModelMarginOfSafety((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFormModelDiscountRateResult((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFormModelBookValueResult((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFormModelForecastRoeResult((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeFormModelMarginOfSafetyResult((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeFormModelRoeIncDecResult((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeFormModelDiscountRate((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeFormModelBookValue((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeFormModelForecastRoe((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeFormModelGrowthRateResult((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeFormModelGrowthRate((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeFormModelRoeIncDec((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value change that ObservableField.set raises. Any other
     * property id is ignored and returns false, so no rebind follows. The eleven handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeFormModelMarginOfSafety(ObservableField<String> FormModelMarginOfSafety, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelDiscountRateResult(ObservableField<String> FormModelDiscountRateResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelBookValueResult(ObservableField<String> FormModelBookValueResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelForecastRoeResult(ObservableField<String> FormModelForecastRoeResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelMarginOfSafetyResult(ObservableField<String> FormModelMarginOfSafetyResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelRoeIncDecResult(ObservableField<String> FormModelRoeIncDecResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelDiscountRate(ObservableField<String> FormModelDiscountRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelBookValue(ObservableField<String> FormModelBookValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelForecastRoe(ObservableField<String> FormModelForecastRoe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelGrowthRateResult(ObservableField<String> FormModelGrowthRateResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelGrowthRate(ObservableField<String> FormModelGrowthRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelRoeIncDec(ObservableField<String> FormModelRoeIncDec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them inside one lock, so a change that arrives while views
     * are being updated sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter called during the pass cannot mix
        // old and new objects within it.
        RimResultHolder resultHolder = this.trade;
        RimFormModel formModel = this.tradeFilter;
        // Each value starts as null or 0 and is filled only when its bit group is dirty. Views are
        // written under the same bit tests, so an unfilled value is written only where its own
        // test is also true.
        CalculateClickListener resultHolderCalculateListener = null;
        ClearClickListener resultHolderClearListener = null;
        String formModelMarginOfSafetyGet = null;
        String formModelDiscountRateResultGet = null;
        String formModelBookValueResultGet = null;
        String formModelForecastRoeResultGet = null;
        String formModelMarginOfSafetyResultGet = null;
        String formModelRoeIncDecResultGet = null;
        String formModelDiscountRateGet = null;
        String formModelBookValueGet = null;
        String formModelForecastRoeGet = null;
        String formModelGrowthRateResultGet = null;
        String formModelGrowthRateGet = null;
        String formModelRoeIncDecGet = null;
        int toolbarBackgroundColor = 0;

        // Runs on a holder change (bit 12) or a full pass (bit 14). With a null holder both
        // listeners stay null, so the later setOnClickListener calls remove click handling from
        // confirmButton and resetButton.
        if ((dirtyFlags & 0x5000L) != 0 && resultHolder != null) {
            // click listeners are created once and pointed at the current result holder
            resultHolderCalculateListener = this.calculateListener;
            if (resultHolderCalculateListener == null) {
                resultHolderCalculateListener = new CalculateClickListener();
                this.calculateListener = resultHolderCalculateListener;
            }
            // Re-pointing value on each holder change keeps the same listener objects attached,
            // and each click then acts on the newest holder.
            resultHolderCalculateListener.value = resultHolder;
            resultHolderClearListener = this.clearListener;
            if (resultHolderClearListener == null) {
                resultHolderClearListener = new ClearClickListener();
                this.clearListener = resultHolderClearListener;
            }
            resultHolderClearListener.value = resultHolder;
        }

        // 0x6fff covers the twelve field bits plus bit 13 (new formModel) and bit 14 (full pass).
        // Each inner test then picks one field, for example 0x6001 is marginOfSafety or bit 13 or
        // bit 14.
        if ((dirtyFlags & 0x6fffL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<String> formModelMarginOfSafety = null;
                if (formModel != null) {
                    // read formModel.marginOfSafety
                    formModelMarginOfSafety = formModel.marginOfSafety;
                }
                // updateRegistration runs even with null. A null drops the listener from the
                // previous model's field, and a non-null field is registered so later set() calls
                // reach onFieldChange as slot 0.
                updateRegistration(0, formModelMarginOfSafety);
                if (formModelMarginOfSafety != null) {
                    // read formModel.marginOfSafety.get()
                    formModelMarginOfSafetyGet = formModelMarginOfSafety.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> formModelDiscountRateResult = null;
                if (formModel != null) {
                    // read formModel.discountRateResult
                    formModelDiscountRateResult = formModel.discountRateResult;
                }
                updateRegistration(1, formModelDiscountRateResult);
                if (formModelDiscountRateResult != null) {
                    // read formModel.discountRateResult.get()
                    formModelDiscountRateResultGet = formModelDiscountRateResult.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<String> formModelBookValueResult = null;
                if (formModel != null) {
                    // read formModel.bookValueResult
                    formModelBookValueResult = formModel.bookValueResult;
                }
                updateRegistration(2, formModelBookValueResult);
                if (formModelBookValueResult != null) {
                    // read formModel.bookValueResult.get()
                    formModelBookValueResultGet = formModelBookValueResult.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<String> formModelForecastRoeResult = null;
                if (formModel != null) {
                    // read formModel.forecastRoeResult
                    formModelForecastRoeResult = formModel.forecastRoeResult;
                }
                updateRegistration(3, formModelForecastRoeResult);
                if (formModelForecastRoeResult != null) {
                    // read formModel.forecastRoeResult.get()
                    formModelForecastRoeResultGet = formModelForecastRoeResult.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> formModelMarginOfSafetyResult = null;
                if (formModel != null) {
                    // read formModel.marginOfSafetyResult
                    formModelMarginOfSafetyResult = formModel.marginOfSafetyResult;
                }
                updateRegistration(4, formModelMarginOfSafetyResult);
                if (formModelMarginOfSafetyResult != null) {
                    // read formModel.marginOfSafetyResult.get()
                    formModelMarginOfSafetyResultGet = formModelMarginOfSafetyResult.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> formModelRoeIncDecResult = null;
                if (formModel != null) {
                    // read formModel.roeIncDecResult
                    formModelRoeIncDecResult = formModel.roeIncDecResult;
                }
                updateRegistration(5, formModelRoeIncDecResult);
                if (formModelRoeIncDecResult != null) {
                    // read formModel.roeIncDecResult.get()
                    formModelRoeIncDecResultGet = formModelRoeIncDecResult.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<String> formModelDiscountRate = null;
                if (formModel != null) {
                    // read formModel.discountRate
                    formModelDiscountRate = formModel.discountRate;
                }
                updateRegistration(6, formModelDiscountRate);
                if (formModelDiscountRate != null) {
                    // read formModel.discountRate.get()
                    formModelDiscountRateGet = formModelDiscountRate.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<String> formModelBookValue = null;
                if (formModel != null) {
                    // read formModel.bookValue
                    formModelBookValue = formModel.bookValue;
                }
                updateRegistration(7, formModelBookValue);
                if (formModelBookValue != null) {
                    // read formModel.bookValue.get()
                    formModelBookValueGet = formModelBookValue.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> formModelForecastRoe = null;
                if (formModel != null) {
                    // read formModel.forecastRoe
                    formModelForecastRoe = formModel.forecastRoe;
                }
                updateRegistration(8, formModelForecastRoe);
                if (formModelForecastRoe != null) {
                    // read formModel.forecastRoe.get()
                    formModelForecastRoeGet = formModelForecastRoe.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> formModelGrowthRateResult = null;
                if (formModel != null) {
                    // read formModel.growthRateResult
                    formModelGrowthRateResult = formModel.growthRateResult;
                }
                updateRegistration(9, formModelGrowthRateResult);
                if (formModelGrowthRateResult != null) {
                    // read formModel.growthRateResult.get()
                    formModelGrowthRateResultGet = formModelGrowthRateResult.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> formModelGrowthRate = null;
                if (formModel != null) {
                    // read formModel.growthRate
                    formModelGrowthRate = formModel.growthRate;
                }
                updateRegistration(10, formModelGrowthRate);
                if (formModelGrowthRate != null) {
                    // read formModel.growthRate.get()
                    formModelGrowthRateGet = formModelGrowthRate.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<String> formModelRoeIncDec = null;
                if (formModel != null) {
                    // read formModel.roeIncDec
                    formModelRoeIncDec = formModel.roeIncDec;
                }
                updateRegistration(11, formModelRoeIncDec);
                if (formModelRoeIncDec != null) {
                    // read formModel.roeIncDec.get()
                    formModelRoeIncDecGet = formModelRoeIncDec.get();
                }
            }
        }
        // The toolbar color is read only on a full pass, so a later change to
        // StatusBarHelper.statusBarBackground appears only after invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground)
            toolbarBackgroundColor = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground);
        }
        // confirmButton gets the calculation listener and resetButton gets the storage-permission
        // listener in the same step, both from the listener objects cached above.
        if ((dirtyFlags & 0x5000L) != 0) {
                this.confirmButton.setOnClickListener(resultHolderCalculateListener);
                this.resetButton.setOnClickListener(resultHolderClearListener);
        }
        // Each result field drives one layout's error: bookValueResult goes to priceLayout here.
        // Below, discountRateResult goes to quantityLayout, growthRateResult to dateLayout,
        // forecastRoeResult to expiryLayout, marginOfSafetyResult to limitLayout and
        // roeIncDecResult to searchLayout.
        if ((dirtyFlags & 0x6004L) != 0) {
                app.ads.AppUtils.bindErrorMessage(this.priceLayout, formModelBookValueResultGet);
        }
        // Hints and text watchers are set only on a full pass. Each hint joins a string resource
        // with a literal suffix, for example the discount_rate string followed by " %". The
        // watchers attach the inverse listeners, so typing pushes text into the model.
        if ((dirtyFlags & 0x4000L) != 0) {
                this.quantityLayout.setHint(this.quantityLayout.getResources().getString(R.string.discount_rate) + " %");
                this.dateLayout.setHint(this.dateLayout.getResources().getString(R.string.dividend_payout_ratio) + " (Optional)");
                this.limitLayout.setHint(this.limitLayout.getResources().getString(R.string.margin_of_safety) + " %");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discountRateInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discountRateInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dividendPayoutInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dividendPayoutInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.marginOfSafetyInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, marginOfSafetyInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.initialValueInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, initialValueInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.growthRateInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, growthRateInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.payoutRatioInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payoutRatioInputandroidTextAttrChanged);
                // convertColorToDrawable wraps the parsed color int so it can be set as the
                // toolbar's background drawable.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        if ((dirtyFlags & 0x6002L) != 0) {
                app.ads.AppUtils.bindErrorMessage(this.quantityLayout, formModelDiscountRateResultGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
                app.ads.AppUtils.bindErrorMessage(this.dateLayout, formModelGrowthRateResultGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
                app.ads.AppUtils.bindErrorMessage(this.expiryLayout, formModelForecastRoeResultGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                app.ads.AppUtils.bindErrorMessage(this.limitLayout, formModelMarginOfSafetyResultGet);
        }
        // Model-to-view text. Each input shows the field named in its bit test, for example
        // discountRateInput shows formModel.marginOfSafety (bit 0) and payoutRatioInput shows
        // formModel.discountRate (bit 6). Each pairing matches the inverse listener for the same
        // input, so each field round-trips through one view.
        if ((dirtyFlags & 0x6001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountRateInput, formModelMarginOfSafetyGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dividendPayoutInput, formModelRoeIncDecGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marginOfSafetyInput, formModelGrowthRateGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initialValueInput, formModelBookValueGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.growthRateInput, formModelForecastRoeGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payoutRatioInput, formModelDiscountRateGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
                app.ads.AppUtils.bindErrorMessage(this.searchLayout, formModelRoeIncDecResultGet);
        }
    }

    // Listener Stub Implementations
    public InverseBindingListener discountRateInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher after each edit and copies the input's current text into
        // formModel.marginOfSafety. When set() notifies, onFieldChange marks bit 0 and the next
        // pass writes the value back to this same input.
        @Override
        public void onChange() {
            // Inverse of formModel.marginOfSafety.get()
            //         is formModel.marginOfSafety.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(discountRateInput);
            // localize variables for thread safety
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel
            app.rim.result.RimFormModel formModel = ResidualIncomeBinding.this.tradeFilter;
            // formModel.marginOfSafety
            androidx.databinding.ObservableField<java.lang.String> formModelMarginOfSafety = null;
            // formModel.marginOfSafety != null
            boolean formModelMarginOfSafetyJavaLangObjectNull = false;



            // The null checks use the tradeFilter copy taken above. With no model or no field, the
            // edit is dropped without an error and the text stays only in the view.
            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModelMarginOfSafety = formModel.marginOfSafety;

                formModelMarginOfSafetyJavaLangObjectNull = (formModelMarginOfSafety) != (null);
                if (formModelMarginOfSafetyJavaLangObjectNull) {




                    // Stores the raw text unparsed; numbers are checked only when the confirm
                    // button is clicked.
                    formModelMarginOfSafety.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same flow for dividendPayoutInput, writing into formModel.roeIncDec, the yearly ROE change
     * used by both tables.
     */
    public InverseBindingListener dividendPayoutInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.roeIncDec.get()
            //         is formModel.roeIncDec.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dividendPayoutInput);
            // localize variables for thread safety
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel.roeIncDec
            androidx.databinding.ObservableField<java.lang.String> formModelRoeIncDec = null;
            // formModel
            app.rim.result.RimFormModel formModel = ResidualIncomeBinding.this.tradeFilter;
            // formModel.roeIncDec != null
            boolean formModelRoeIncDecJavaLangObjectNull = false;



            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModelRoeIncDec = formModel.roeIncDec;

                formModelRoeIncDecJavaLangObjectNull = (formModelRoeIncDec) != (null);
                if (formModelRoeIncDecJavaLangObjectNull) {




                    formModelRoeIncDec.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same flow for marginOfSafetyInput, writing into formModel.growthRate, the field
     * CalculateClickListener treats as the optional payout ratio.
     */
    public InverseBindingListener marginOfSafetyInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.growthRate.get()
            //         is formModel.growthRate.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(marginOfSafetyInput);
            // localize variables for thread safety
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel.growthRate != null
            boolean formModelGrowthRateJavaLangObjectNull = false;
            // formModel
            app.rim.result.RimFormModel formModel = ResidualIncomeBinding.this.tradeFilter;
            // formModel.growthRate
            androidx.databinding.ObservableField<java.lang.String> formModelGrowthRate = null;



            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModelGrowthRate = formModel.growthRate;

                formModelGrowthRateJavaLangObjectNull = (formModelGrowthRate) != (null);
                if (formModelGrowthRateJavaLangObjectNull) {




                    formModelGrowthRate.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same flow for initialValueInput, writing into formModel.bookValue.
     */
    public InverseBindingListener initialValueInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.bookValue.get()
            //         is formModel.bookValue.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(initialValueInput);
            // localize variables for thread safety
            // formModel.bookValue != null
            boolean formModelBookValueJavaLangObjectNull = false;
            // formModel
            app.rim.result.RimFormModel formModel = ResidualIncomeBinding.this.tradeFilter;
            // formModel.bookValue
            androidx.databinding.ObservableField<java.lang.String> formModelBookValue = null;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;



            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModelBookValue = formModel.bookValue;

                formModelBookValueJavaLangObjectNull = (formModelBookValue) != (null);
                if (formModelBookValueJavaLangObjectNull) {




                    formModelBookValue.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same flow for growthRateInput, writing into formModel.forecastRoe.
     */
    public InverseBindingListener growthRateInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.forecastRoe.get()
            //         is formModel.forecastRoe.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(growthRateInput);
            // localize variables for thread safety
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel.forecastRoe
            androidx.databinding.ObservableField<java.lang.String> formModelForecastRoe = null;
            // formModel
            app.rim.result.RimFormModel formModel = ResidualIncomeBinding.this.tradeFilter;
            // formModel.forecastRoe != null
            boolean formModelForecastRoeJavaLangObjectNull = false;



            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModelForecastRoe = formModel.forecastRoe;

                formModelForecastRoeJavaLangObjectNull = (formModelForecastRoe) != (null);
                if (formModelForecastRoeJavaLangObjectNull) {




                    formModelForecastRoe.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same flow for payoutRatioInput, writing into formModel.discountRate.
     */
    public InverseBindingListener payoutRatioInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.discountRate.get()
            //         is formModel.discountRate.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(payoutRatioInput);
            // localize variables for thread safety
            // formModel
            app.rim.result.RimFormModel formModel = ResidualIncomeBinding.this.tradeFilter;
            // formModel.discountRate != null
            boolean formModelDiscountRateJavaLangObjectNull = false;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel.discountRate
            androidx.databinding.ObservableField<java.lang.String> formModelDiscountRate = null;



            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModelDiscountRate = formModel.discountRate;

                formModelDiscountRateJavaLangObjectNull = (formModelDiscountRate) != (null);
                if (formModelDiscountRateJavaLangObjectNull) {




                    formModelDiscountRate.set(callbackArg_0);
                }
            }
        }
    };
    // callback impls
    public static class CalculateClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached. onClick reads value.form and its
         * fields directly, so a click needs a holder whose form and fields are all present.
         */
        public RimResultHolder value;
        @Override
        public void onClick(android.view.View arg0) {
            // Checks the five required inputs with AppUtils.isDecimalNumber, and writes the
            // error_not_valid string into the result field of each one that fails. Numbers are
            // parsed and tables built only when all five pass.
            RimFormModel formModel = value.form;
            boolean bookValueValid = AppUtils.isDecimalNumber(formModel.bookValue.get());
            boolean forecastRoeValid = AppUtils.isDecimalNumber(formModel.forecastRoe.get());
            boolean discountRateValid = AppUtils.isDecimalNumber(formModel.discountRate.get());
            boolean marginOfSafetyValid = AppUtils.isDecimalNumber(formModel.marginOfSafety.get());
            boolean roeIncDecValid = AppUtils.isDecimalNumber(formModel.roeIncDec.get());
            boolean allValid;
            // All five checks run before this test, so one click flags every bad field at once
            // instead of stopping at the first.
            if (bookValueValid && forecastRoeValid && discountRateValid && marginOfSafetyValid && roeIncDecValid) {
                allValid = true;
            } else {
                if (!bookValueValid) {
                    // When this form is the bound tradeFilter, the new bookValueResult text
                    // reaches onFieldChange slot 2 and appears as priceLayout's error on the next
                    // pass.
                    StringUtils.setResourceText(formModel.activity, R.string.error_not_valid, formModel.bookValueResult);
                }
                if (!forecastRoeValid) {
                    StringUtils.setResourceText(formModel.activity, R.string.error_not_valid, formModel.forecastRoeResult);
                }
                if (!discountRateValid) {
                    StringUtils.setResourceText(formModel.activity, R.string.error_not_valid, formModel.discountRateResult);
                }
                if (!marginOfSafetyValid) {
                    StringUtils.setResourceText(formModel.activity, R.string.error_not_valid, formModel.marginOfSafetyResult);
                }
                if (!roeIncDecValid) {
                    StringUtils.setResourceText(formModel.activity, R.string.error_not_valid, formModel.roeIncDecResult);
                }
                allValid = false;
            }
            if (allValid) {
                // the payout ratio is optional and counts as 0 when left empty
                double payoutRatio;
                // The payout ratio comes from growthRate. An empty value gives 0, and a value that
                // is not a decimal sets growthRateResult, shown on dateLayout, and ends the click.
                if (!TextUtils.isEmpty(formModel.growthRate.get())) {
                    if (!AppUtils.isDecimalNumber(formModel.growthRate.get())) {
                        StringUtils.setResourceText(formModel.activity, R.string.error_not_valid, formModel.growthRateResult);
                        return;
                    }
                    payoutRatio = NumberParser.parseNumber(formModel.growthRate.get());
                } else {
                    payoutRatio = 0.0;
                }
                // The list is emptied once the optional payout is valid, before any table is built,
                // so a wrong payout leaves the shown rows. From here on, each click rebuilds all
                // rows from scratch.
                formModel.items.clear();
                // Parsing happens only after validation, so NumberParser sees only strings that
                // isDecimalNumber accepted. ROE, discount, payout and margin stay in percent here
                // and are divided by 100 where they are used.
                double bookValue = NumberParser.parseNumber(formModel.bookValue.get());
                double roe = NumberParser.parseNumber(formModel.forecastRoe.get());
                double discountRate = NumberParser.parseNumber(formModel.discountRate.get());
                double marginOfSafety = NumberParser.parseNumber(formModel.marginOfSafety.get());
                double roeChange = NumberParser.parseNumber(formModel.roeIncDec.get());

                // first table: ROE drops by roeChange every year
                formModel.items.add(new SingleHintModel("Residual income model with declining ROE"));
                double decliningTotal = 0.0;
                // increasingRoe copies the starting ROE before the first loop lowers roe each
                // year; without this copy the second table would start from the already-declined
                // value.
                double increasingRoe = roe;
                double decliningBookValue = bookValue;
                // Eleven rows, Year 1 to Year 11, each built from the beginning book value:
                // earnings = book × ROE, dividends = payout × earnings, ending book = book +
                // earnings − dividends, residual income = (ROE − discount) × book, present value =
                // residual ÷ (1 + discount)^year. Example with book 10, ROE 15, discount 10 and
                // payout 0: earnings 1.5, ending 11.5, residual 0.5, PV 0.5 / 1.1 ≈ 0.4545.
                for (int year = 1; year <= 11; year++) {
                    RimValues values = new RimValues();
                    values.type = 1;
                    values.year = StringUtils.concatWithInt("Year ", year);
                    values.roe = formModel.decimalFormat.format(roe);
                    values.discountRate = formModel.decimalFormat.format(discountRate);
                    double roeRate = roe / 100.0;
                    double earnings = decliningBookValue * roeRate;
                    values.earnings = formModel.decimalFormat.format(earnings);
                    double dividends = payoutRatio / 100.0 * earnings;
                    values.dividends = formModel.decimalFormat.format(dividends);
                    double endingBookValue = earnings + decliningBookValue - dividends;
                    values.endingBookValue = formModel.decimalFormat.format(endingBookValue);
                    double discount = discountRate / 100.0;
                    double residualIncome = (roeRate - discount) * decliningBookValue;
                    values.residualIncome = formModel.decimalFormat.format(residualIncome);
                    double presentValue = residualIncome / Math.pow(discount + 1.0, year);
                    values.presentValue = formModel.decimalFormat.format(presentValue);
                    values.beginningBookValue = formModel.decimalFormat.format(decliningBookValue);
                    decliningTotal += presentValue;
                    // ROE is lowered only after the row is computed, so Year 1 uses the entered
                    // ROE. With a change of 1, the example's Year 2 uses ROE 14 on book 11.5,
                    // giving residual 0.46 and PV 0.46 / 1.21 ≈ 0.380.
                    roe -= roeChange;
                    formModel.items.add(new RimItem(values));
                    // The ending book value becomes the next year's beginning value, so retained
                    // earnings compound from row to row.
                    decliningBookValue = endingBookValue;
                }
                formModel.items.add(new PairTextModel("Total PV of Residual income", formModel.decimalFormat.format(decliningTotal)));
                // Value per share adds the summed present values to the starting book value, not
                // to the last year's book value; in the example that is 10 + 0.4545 + 0.380 + …
                // over all eleven years.
                double decliningValue = decliningTotal + bookValue;
                formModel.items.add(new PairTextModel("Value per share", formModel.decimalFormat.format(decliningValue)));

                // second table: ROE rises by roeChange every year
                formModel.items.add(new SingleHintModel("Residual income model with increasing ROE"));
                double increasingTotal = 0.0;
                double increasingBookValue = bookValue;
                // Same computation as the first loop with type 2 instead of 1 and ROE rising by
                // roeChange each year. A negative roeChange makes this table's ROE fall and the
                // first table's rise.
                for (int year = 1; year <= 11; year++) {
                    RimValues values = new RimValues();
                    values.type = 2;
                    values.year = StringUtils.concatWithInt("Year ", year);
                    values.roe = formModel.decimalFormat.format(increasingRoe);
                    values.discountRate = formModel.decimalFormat.format(discountRate);
                    double roeRate = increasingRoe / 100.0;
                    double earnings = increasingBookValue * roeRate;
                    values.earnings = formModel.decimalFormat.format(earnings);
                    double dividends = payoutRatio / 100.0 * earnings;
                    values.dividends = formModel.decimalFormat.format(dividends);
                    double endingBookValue = earnings + increasingBookValue - dividends;
                    values.endingBookValue = formModel.decimalFormat.format(endingBookValue);
                    double discount = discountRate / 100.0;
                    double residualIncome = (roeRate - discount) * increasingBookValue;
                    values.residualIncome = formModel.decimalFormat.format(residualIncome);
                    double presentValue = residualIncome / Math.pow(discount + 1.0, year);
                    values.presentValue = formModel.decimalFormat.format(presentValue);
                    values.beginningBookValue = formModel.decimalFormat.format(increasingBookValue);
                    increasingTotal += presentValue;
                    increasingRoe += roeChange;
                    formModel.items.add(new RimItem(values));
                    increasingBookValue = endingBookValue;
                }
                formModel.items.add(new PairTextModel("Total PV of Residual income", formModel.decimalFormat.format(increasingTotal)));
                double increasingValue = increasingTotal + bookValue;
                formModel.items.add(new PairTextModel("Value per share", formModel.decimalFormat.format(increasingValue)));

                // The margin of safety scales both values: 25 gives a factor of 0.75, so a value
                // per share of 20 becomes 15. The marginOfSafety text is passed along unformatted
                // next to the formatted values.
                double safetyFactor = 1.0 - marginOfSafety / 100.0;
                formModel.items.add(new RimIntrinsicItem("Intrinsic value with declining ROE",
                        formModel.decimalFormat.format(decliningValue),
                        formModel.marginOfSafety.get(),
                        formModel.decimalFormat.format(decliningValue * safetyFactor)));
                formModel.items.add(new RimIntrinsicItem("Intrinsic value with increasing ROE",
                        formModel.decimalFormat.format(increasingValue),
                        formModel.marginOfSafety.get(),
                        formModel.decimalFormat.format(increasingValue * safetyFactor)));
                // The adapter is given the same list object that formModel.items holds, and
                // notifyDataSetChanged redraws every row at once. The keyboard is hidden only on
                // this successful path.
                RimItemAdapter adapter = formModel.adapter;
                adapter.items = formModel.items;
                adapter.notifyDataSetChanged();
                AppUtils.hideKeyboard(formModel.activity, arg0);
            }
        }
    }
    /**
     * resetButton runs this listener. It casts holder.activity to BaseActivity and calls
     * AppUtils.requestStoragePermission with the argument 1 and an ExportPermissionListener built
     * on the same holder; it does not touch the form fields or the item list.
     */
    public static class ClearClickListener implements android.view.View.OnClickListener{
        public RimResultHolder value;
        @Override
        public void onClick(android.view.View arg0) {
            RimResultHolder holder = this.value;
            AppUtils.requestStoragePermission((BaseActivity) holder.activity, 1, new ExportPermissionListener(holder));
        }
    }
    /* flag mapping
        flag 0 (0x1L): formModel.marginOfSafety
        flag 1 (0x2L): formModel.discountRateResult
        flag 2 (0x4L): formModel.bookValueResult
        flag 3 (0x8L): formModel.forecastRoeResult
        flag 4 (0x10L): formModel.marginOfSafetyResult
        flag 5 (0x20L): formModel.roeIncDecResult
        flag 6 (0x40L): formModel.discountRate
        flag 7 (0x80L): formModel.bookValue
        flag 8 (0x100L): formModel.forecastRoe
        flag 9 (0x200L): formModel.growthRateResult
        flag 10 (0x400L): formModel.growthRate
        flag 11 (0x800L): formModel.roeIncDec
        flag 12 (0x1000L): resultHolder
        flag 13 (0x2000L): formModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
