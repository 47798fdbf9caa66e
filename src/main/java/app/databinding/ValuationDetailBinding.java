/*
 * Keeps a screen of text inputs, error layouts and two click targets in step with an
 * IntrinsicViewModel body model and a PeIntrinsicContext header model through a dirty-bit scheme.
 * Setters and field-change callbacks only OR bits into mDirtyFlags under the instance lock and ask
 * for a rebind. executeBindings later snapshots and clears those bits, rereads just the dirty
 * model fields, re-registers observers on them and then writes the views. Typing flows the other
 * way: each InverseBindingListener copies an input's text into its model field, and that field's
 * change notification marks it dirty, so the next pass leaves the equal text alone. A tap on the
 * calculate button validates every field, then builds a ten-year projection into the model's item
 * list and hands it to the recycler adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.data.BaseActivity;
import app.pdf.NumberParser;
import app.portfolio.DualTextModel;
import app.portfolio.TwinTextModel;
import app.portfolio.PairTextModel;
import app.empty.EmptyItem;
import app.ui.recycler.ListItem;
import app.valuation.StatusBarHelper;
import app.stock.peintrinsic.ui.StoragePermissionHandler;
import app.stock.peintrinsic.ui.StockItemAdapter;
import app.stock.peintrinsic.ui.PeIntrinsicContext;
import app.stock.peintrinsic.ui.IntrinsicViewModel;
import app.stock.peintrinsic.ui.ProjectionEntry;
import app.stock.peintrinsic.ui.PeIntrinsicItem;
import app.ads.AppUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ui.util.StringUtils;

import java.util.List;

/**
 * Binding for the intrinsic value screen: thirteen text fields bound two-way to
 * IntrinsicViewModel, their error messages, a calculate button and a PDF button driven by
 * PeIntrinsicContext. Dirty bits 0-28 follow the flag mapping at the end of the class.
 */
public class ValuationDetailBinding extends CardTextListBinding {

    /**
     * Maps four view ids to binding slots 31-34. These views carry no binding expressions and are
     * found by id during mapBindings, so the constructor reads them but never clears their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every slot number here must stay below the 35 slots allocated in the public constructor,
        // or mapBindings has nowhere to put the view.
        sViewsWithIds.put(R.id.fcfInputCard, 31);
        sViewsWithIds.put(R.id.topEpsLayout, 32);
        sViewsWithIds.put(R.id.epsGrowthCard, 33);
        sViewsWithIds.put(R.id.recyclerView, 34);
    }

    /**
     * mapBindings walks the view tree under root into an array of 35 slots (0-34), using
     * sViewsWithIds for slots 31-34. The private constructor then casts each slot to its view
     * type, so a slot holding a view of another type throws ClassCastException here.
     */
    public ValuationDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    /**
     * The 26 passed up matches the observable local field ids 0-25 that updateRegistration and
     * onFieldChange use, one per model field in the flag mapping.
     */
    private ValuationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 30 is the only CustomButton, slot 15 the only CustomTextView and slot 1 the
        // Toolbar. The TextInputLayouts at 22, 24, 26 and 28 and the CardViews at 31 and 33 reach
        // the parent's fields by argument position alone, so swapping two arguments of the same
        // type still compiles but attaches the wrong views.
        super(bindingComponent, root, 26, (CustomButton) bindings[30], (TextInputLayout) bindings[26], (CardView) bindings[33], (TextInputLayout) bindings[22], (CustomTextView) bindings[15], (CardView) bindings[31], (TextInputLayout) bindings[28], (RecyclerView) bindings[34], (TextInputLayout) bindings[24], (Toolbar) bindings[1], (LinearLayout) bindings[32]);
        // Each mapped view has its tag cleared once it is held in a field. This starts with the
        // fields the parent constructor stored and goes on to the ones assigned below.
        this.calculateButton.setTag(null);
        this.discountRateLayout.setTag(null);
        this.currentPriceLayout.setTag(null);
        this.epsGrowthLabel.setTag(null);
        this.marginOfSafetyLayout.setTag(null);
        // Slot 0 is the root CoordinatorLayout of the layout.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.epsYear3Input = (CustomEditText) bindings[10];
        this.epsYear3Input.setTag(null);
        this.epsYear4Layout = (TextInputLayout) bindings[11];
        this.epsYear4Layout.setTag(null);
        this.epsYear4Input = (CustomEditText) bindings[12];
        this.epsYear4Input.setTag(null);
        this.epsYear5Layout = (TextInputLayout) bindings[13];
        this.epsYear5Layout.setTag(null);
        this.epsYear5Input = (CustomEditText) bindings[14];
        this.epsYear5Input.setTag(null);
        this.growth1To3Layout = (TextInputLayout) bindings[16];
        this.growth1To3Layout.setTag(null);
        this.growth1To3Input = (CustomEditText) bindings[17];
        this.growth1To3Input.setTag(null);
        this.growth4To6Layout = (TextInputLayout) bindings[18];
        this.growth4To6Layout.setTag(null);
        this.growth4To6Input = (CustomEditText) bindings[19];
        this.growth4To6Input.setTag(null);
        this.pdfImage = (CustomImageView) bindings[2];
        this.pdfImage.setTag(null);
        this.growth7To10Layout = (TextInputLayout) bindings[20];
        this.growth7To10Layout.setTag(null);
        this.growth7To10Input = (CustomEditText) bindings[21];
        this.growth7To10Input.setTag(null);
        this.currentPriceInput = (CustomEditText) bindings[23];
        this.currentPriceInput.setTag(null);
        this.dividendPayoutRatioInput = (CustomEditText) bindings[25];
        this.dividendPayoutRatioInput.setTag(null);
        this.discountRateInput = (CustomEditText) bindings[27];
        this.discountRateInput.setTag(null);
        this.marginOfSafetyInput = (CustomEditText) bindings[29];
        this.marginOfSafetyInput.setTag(null);
        this.peRatioLayout = (TextInputLayout) bindings[3];
        this.peRatioLayout.setTag(null);
        this.peRatioInput = (CustomEditText) bindings[4];
        this.peRatioInput.setTag(null);
        this.epsYear1Layout = (TextInputLayout) bindings[5];
        this.epsYear1Layout.setTag(null);
        this.epsYear1Input = (CustomEditText) bindings[6];
        this.epsYear1Input.setTag(null);
        this.epsYear2Layout = (TextInputLayout) bindings[7];
        this.epsYear2Layout.setTag(null);
        this.epsYear2Input = (CustomEditText) bindings[8];
        this.epsYear2Input.setTag(null);
        this.epsYear3Layout = (TextInputLayout) bindings[9];
        this.epsYear3Layout.setTag(null);
        this.dividendPayoutRatioLayout.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only the full-rebind bit and requests a rebind. Because bit 28 is in every mask,
        // the first executeBindings installs watchers, hints and the toolbar background and pushes
        // every model value.
        invalidateAll();
    }

    // Inverse of bodyModel.dividendYield.get() is bodyModel.dividendYield.set(text)
    public InverseBindingListener epsYear3InputListener = new InverseBindingListener() {
        // Installed on epsYear3Input only during a full rebind. The matching error text comes from
        // dividendYieldMessage (flag 20) and is shown on epsYear3Layout.
        @Override
        public void onChange() {
            // Reverse direction of two-way binding: text typed into epsYear3Input is written into
            // bodyModel.dividendYield. That set() fires onFieldChange for flag 22, and the
            // resulting setText is skipped because the text is equal.
            String text = TextViewBindingAdapter.getTextString(epsYear3Input);
            // bodyModel is read once into a local, so a concurrent setBodyModel cannot split this
            // call across two models. With no model or no field, the typed text is dropped.
            IntrinsicViewModel bodyModel = ValuationDetailBinding.this.bodyModel;
            if (bodyModel != null) {
                ObservableField<String> bodyModelDividendYield = bodyModel.dividendYield;
                if (bodyModelDividendYield != null) {
                    bodyModelDividendYield.set(text);
                }
            }
        }
    };
    // Inverse of bodyModel.requiredReturn.get() is bodyModel.requiredReturn.set(text)
    public InverseBindingListener epsYear4InputListener = new InverseBindingListener() {
        // Text typed into epsYear4Input sets requiredReturn, which raises flag 17 (0x20000) and
        // leads back to setText on the same input. Errors for it come from requiredReturnMessage,
        // flag 15, shown on epsYear4Layout.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(epsYear4Input);
            IntrinsicViewModel bodyModel = ValuationDetailBinding.this.bodyModel;
            if (bodyModel != null) {
                ObservableField<String> bodyModelRequiredReturn = bodyModel.requiredReturn;
                if (bodyModelRequiredReturn != null) {
                    bodyModelRequiredReturn.set(text);
                }
            }
        }
    };
    // Inverse of bodyModel.epsGrowthRate.get() is bodyModel.epsGrowthRate.set(text)
    public InverseBindingListener epsYear5InputListener = new InverseBindingListener() {
        // epsYear5Input writes epsGrowthRate, flag 10 (0x400). Its error text is
        // epsGrowthRateMessage, flag 7, shown on epsYear5Layout.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(epsYear5Input);
            IntrinsicViewModel bodyModel = ValuationDetailBinding.this.bodyModel;
            if (bodyModel != null) {
                ObservableField<String> bodyModelEpsGrowthRate = bodyModel.epsGrowthRate;
                if (bodyModelEpsGrowthRate != null) {
                    bodyModelEpsGrowthRate.set(text);
                }
            }
        }
    };
    // Inverse of bodyModel.projectedEps1To3.get() is bodyModel.projectedEps1To3.set(text)
    public InverseBindingListener growth1To3InputListener = new InverseBindingListener() {
        // growth1To3Input writes projectedEps1To3, flag 23 (0x800000), which the calculation reads
        // as the growth percent for years 1-3. Errors come from projectedEps1To3Message, flag 21,
        // on growth1To3Layout.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(growth1To3Input);
            IntrinsicViewModel bodyModel = ValuationDetailBinding.this.bodyModel;
            if (bodyModel != null) {
                ObservableField<String> bodyModelProjectedEps1To3 = bodyModel.projectedEps1To3;
                if (bodyModelProjectedEps1To3 != null) {
                    bodyModelProjectedEps1To3.set(text);
                }
            }
        }
    };
    // Inverse of bodyModel.projectedEps4To6.get() is bodyModel.projectedEps4To6.set(text)
    public InverseBindingListener growth4To6InputListener = new InverseBindingListener() {
        // growth4To6Input writes projectedEps4To6, flag 19 (0x80000), the growth percent for years
        // 4-6. Errors come from projectedEps4To6Message, flag 2, on growth4To6Layout.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(growth4To6Input);
            IntrinsicViewModel bodyModel = ValuationDetailBinding.this.bodyModel;
            if (bodyModel != null) {
                ObservableField<String> bodyModelProjectedEps4To6 = bodyModel.projectedEps4To6;
                if (bodyModelProjectedEps4To6 != null) {
                    bodyModelProjectedEps4To6.set(text);
                }
            }
        }
    };
    // Inverse of bodyModel.projectedEps7To10.get() is bodyModel.projectedEps7To10.set(text)
    public InverseBindingListener growth7To10InputListener = new InverseBindingListener() {
        // growth7To10Input writes projectedEps7To10, flag 13 (0x2000), the growth percent for
        // years 7-10. Errors come from projectedEps7To10Message, flag 11, on growth7To10Layout.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(growth7To10Input);
            IntrinsicViewModel bodyModel = ValuationDetailBinding.this.bodyModel;
            if (bodyModel != null) {
                ObservableField<String> bodyModelProjectedEps7To10 = bodyModel.projectedEps7To10;
                if (bodyModelProjectedEps7To10 != null) {
                    bodyModelProjectedEps7To10.set(text);
                }
            }
        }
    };
    // Inverse of bodyModel.currentPrice.get() is bodyModel.currentPrice.set(text)
    public InverseBindingListener currentPriceInputListener = new InverseBindingListener() {
        // currentPriceInput writes currentPrice, flag 1 (0x2). The calculation copies this string
        // into the results unformatted. Errors come from currentPriceMessage, flag 5, on
        // currentPriceLayout.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(currentPriceInput);
            IntrinsicViewModel bodyModel = ValuationDetailBinding.this.bodyModel;
            if (bodyModel != null) {
                ObservableField<String> bodyModelCurrentPrice = bodyModel.currentPrice;
                if (bodyModelCurrentPrice != null) {
                    bodyModelCurrentPrice.set(text);
                }
            }
        }
    };
    // Inverse of bodyModel.dividendPayoutRatio.get() is bodyModel.dividendPayoutRatio.set(text)
    public InverseBindingListener dividendPayoutRatioInputListener = new InverseBindingListener() {
        // dividendPayoutRatioInput writes dividendPayoutRatio, flag 14 (0x4000), read as the
        // percent of each year's EPS paid as dividend. Errors come from flag 24 on
        // dividendPayoutRatioLayout.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(dividendPayoutRatioInput);
            IntrinsicViewModel bodyModel = ValuationDetailBinding.this.bodyModel;
            if (bodyModel != null) {
                ObservableField<String> bodyModelDividendPayoutRatio = bodyModel.dividendPayoutRatio;
                if (bodyModelDividendPayoutRatio != null) {
                    bodyModelDividendPayoutRatio.set(text);
                }
            }
        }
    };
    // Inverse of bodyModel.discountRate.get() is bodyModel.discountRate.set(text)
    public InverseBindingListener discountRateInputListener = new InverseBindingListener() {
        // discountRateInput writes discountRate, flag 9 (0x200), the percent used to build the
        // yearly discount factor. Errors come from discountRateMessage, flag 18, on
        // discountRateLayout.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(discountRateInput);
            IntrinsicViewModel bodyModel = ValuationDetailBinding.this.bodyModel;
            if (bodyModel != null) {
                ObservableField<String> bodyModelDiscountRate = bodyModel.discountRate;
                if (bodyModelDiscountRate != null) {
                    bodyModelDiscountRate.set(text);
                }
            }
        }
    };
    // Inverse of bodyModel.marginOfSafety.get() is bodyModel.marginOfSafety.set(text)
    public InverseBindingListener marginOfSafetyInputListener = new InverseBindingListener() {
        // marginOfSafetyInput writes marginOfSafety, flag 16 (0x10000), the percent cut from
        // intrinsic value to give the entry price. Errors come from flag 8 on
        // marginOfSafetyLayout.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(marginOfSafetyInput);
            IntrinsicViewModel bodyModel = ValuationDetailBinding.this.bodyModel;
            if (bodyModel != null) {
                ObservableField<String> bodyModelMarginOfSafety = bodyModel.marginOfSafety;
                if (bodyModelMarginOfSafety != null) {
                    bodyModelMarginOfSafety.set(text);
                }
            }
        }
    };
    // Inverse of bodyModel.peRatio.get() is bodyModel.peRatio.set(text)
    public InverseBindingListener peRatioInputListener = new InverseBindingListener() {
        // peRatioInput writes peRatio, flag 4 (0x10), the multiplier applied to year-10 EPS for
        // the terminal value. Errors come from peRatioMessage, flag 0, on peRatioLayout.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(peRatioInput);
            IntrinsicViewModel bodyModel = ValuationDetailBinding.this.bodyModel;
            if (bodyModel != null) {
                ObservableField<String> bodyModelPeRatio = bodyModel.peRatio;
                if (bodyModelPeRatio != null) {
                    bodyModelPeRatio.set(text);
                }
            }
        }
    };
    // Inverse of bodyModel.baseEps.get() is bodyModel.baseEps.set(text)
    public InverseBindingListener epsYear1InputListener = new InverseBindingListener() {
        // epsYear1Input writes baseEps, flag 12 (0x1000), the first of the five values averaged
        // into the starting EPS. Errors come from baseEpsMessage, flag 6, on epsYear1Layout.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(epsYear1Input);
            IntrinsicViewModel bodyModel = ValuationDetailBinding.this.bodyModel;
            if (bodyModel != null) {
                ObservableField<String> bodyModelBaseEps = bodyModel.baseEps;
                if (bodyModelBaseEps != null) {
                    bodyModelBaseEps.set(text);
                }
            }
        }
    };
    // Inverse of bodyModel.growthRate.get() is bodyModel.growthRate.set(text)
    public InverseBindingListener epsYear2InputListener = new InverseBindingListener() {
        // epsYear2Input writes growthRate, flag 3 (0x8), the second value in the five-value EPS
        // average. Errors come from growthRateMessage, flag 25, on epsYear2Layout.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(epsYear2Input);
            IntrinsicViewModel bodyModel = ValuationDetailBinding.this.bodyModel;
            if (bodyModel != null) {
                ObservableField<String> bodyModelGrowthRate = bodyModel.growthRate;
                if (bodyModelGrowthRate != null) {
                    bodyModelGrowthRate.set(text);
                }
            }
        }
    };

    /**
     * Created in executeBindings the first time a non-null header model is bound, then kept and
     * reused. Later header changes only repoint its headerModel, so the calculate button keeps the
     * same listener object.
     */
    public CalculateClickListener calculateListener;
    /**
     * Handled like calculateListener: made once, kept, and repointed at each newly bound header
     * model before it is set on pdfImage.
     */
    public ActionClickListener pdfClickListener;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomEditText epsYear3Input;
    @NonNull
    public final TextInputLayout epsYear4Layout;
    @NonNull
    public final CustomEditText epsYear4Input;
    @NonNull
    public final TextInputLayout epsYear5Layout;
    @NonNull
    public final CustomEditText epsYear5Input;
    @NonNull
    public final TextInputLayout growth1To3Layout;
    @NonNull
    public final CustomEditText growth1To3Input;
    @NonNull
    public final TextInputLayout growth4To6Layout;
    @NonNull
    public final CustomEditText growth4To6Input;
    /**
     * Slot 2. Its click listener is pdfClickListener while a header model is bound and null
     * otherwise.
     */
    @NonNull
    public final CustomImageView pdfImage;
    @NonNull
    public final TextInputLayout growth7To10Layout;
    @NonNull
    public final CustomEditText growth7To10Input;
    @NonNull
    public final CustomEditText currentPriceInput;
    @NonNull
    public final CustomEditText dividendPayoutRatioInput;
    @NonNull
    public final CustomEditText discountRateInput;
    @NonNull
    public final CustomEditText marginOfSafetyInput;
    @NonNull
    public final TextInputLayout peRatioLayout;
    @NonNull
    public final CustomEditText peRatioInput;
    @NonNull
    public final TextInputLayout epsYear1Layout;
    @NonNull
    public final CustomEditText epsYear1Input;
    @NonNull
    public final TextInputLayout epsYear2Layout;
    @NonNull
    public final CustomEditText epsYear2Input;
    /**
     * Slot 9. It shows dividendYieldMessage errors for epsYear3Input.
     */
    @NonNull
    public final TextInputLayout epsYear3Layout;

    /**
     * Pending-change bits, one per entry in the flag mapping. Every read and write of this field
     * is inside synchronized(this). The -1 initializer sets all bits only until the constructor's
     * invalidateAll replaces it with the full-rebind bit.
     */
    public long mDirtyFlags = -1;

    /**
     * Assigns rather than ORs, so pending bits are dropped, but nothing is lost because bit 28 is
     * in every mask executeBindings tests. Example: a pending 0x10 (peRatio) becomes 0x10000000,
     * and the peRatio block still runs through its 0x18000010 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a requested pass has not yet run. executeBindings zeroes
     * the flags as its first step.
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
     * Dispatches by variable id: 3 selects the header model and 2 the body model, the same ids the
     * setters pass to notifyPropertyChanged. Any other id returns false to tell the caller this
     * layout has no such variable. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setHeaderModel((PeIntrinsicContext) variable);
        }
        else if (2 == variableId) {
            setBodyModel((IntrinsicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only flag 26, so the next pass reattaches both click listeners but rereads no body
     * fields, because the outer body mask 0x1bffffff leaves out bit 26. Passing null makes that
     * pass clear both click listeners.
     */
    @Override
    public void setHeaderModel(@Nullable PeIntrinsicContext HeaderModel) {
        this.headerModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Marks flag 27, which every per-field mask (0x18000000 plus one bit) contains. The next pass
     * therefore rereads all 26 fields of the new model, and updateRegistration moves each observer
     * from the old model's field to the new one. A null model stops all observation and pushes
     * null text and messages.
     */
    @Override
    public void setBodyModel(@Nullable IntrinsicViewModel BodyModel) {
        this.bodyModel = BodyModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observed field notifies. localFieldId is the id given to updateRegistration
     * and is also the flag bit number, so id n sets bit 1<<n. Example: 22 (dividendYield) sets
     * 0x400000. Returning true makes the framework schedule a rebind, and unknown ids return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBodyModelPeRatioMessage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBodyModelCurrentPrice((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBodyModelProjectedEps4To6Message((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBodyModelGrowthRate((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeBodyModelPeRatio((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeBodyModelCurrentPriceMessage((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeBodyModelBaseEpsMessage((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeBodyModelEpsGrowthRateMessage((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeBodyModelMarginOfSafetyMessage((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeBodyModelDiscountRate((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeBodyModelEpsGrowthRate((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeBodyModelProjectedEps7To10Message((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeBodyModelBaseEps((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeBodyModelProjectedEps7To10((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeBodyModelDividendPayoutRatio((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeBodyModelRequiredReturnMessage((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeBodyModelMarginOfSafety((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeBodyModelRequiredReturn((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeBodyModelDiscountRateMessage((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeBodyModelProjectedEps4To6((ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeBodyModelDividendYieldMessage((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeBodyModelProjectedEps1To3Message((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeBodyModelDividendYield((ObservableField<String>) object, fieldId);
            case 23 :
                return onChangeBodyModelProjectedEps1To3((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeBodyModelDividendPayoutRatioMessage((ObservableField<String>) object, fieldId);
            case 25 :
                return onChangeBodyModelGrowthRateMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification that ObservableField.set sends, and any other
     * property id is ignored with false. Bit 0x1 later drives bindErrorMessage on peRatioLayout.
     * This path runs when CalculateClickListener writes an error into peRatioMessage.
     */
    private boolean onChangeBodyModelPeRatioMessage(ObservableField<String> BodyModelPeRatioMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later drives setText on currentPriceInput.
     */
    private boolean onChangeBodyModelCurrentPrice(ObservableField<String> BodyModelCurrentPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later drives the error message on growth4To6Layout.
     */
    private boolean onChangeBodyModelProjectedEps4To6Message(ObservableField<String> BodyModelProjectedEps4To6Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later drives setText on epsYear2Input.
     */
    private boolean onChangeBodyModelGrowthRate(ObservableField<String> BodyModelGrowthRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later drives setText on peRatioInput.
     */
    private boolean onChangeBodyModelPeRatio(ObservableField<String> BodyModelPeRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 later drives the error message on currentPriceLayout.
     */
    private boolean onChangeBodyModelCurrentPriceMessage(ObservableField<String> BodyModelCurrentPriceMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 later drives the error message on epsYear1Layout.
     */
    private boolean onChangeBodyModelBaseEpsMessage(ObservableField<String> BodyModelBaseEpsMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 later drives the error message on epsYear5Layout.
     */
    private boolean onChangeBodyModelEpsGrowthRateMessage(ObservableField<String> BodyModelEpsGrowthRateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 later drives the error message on marginOfSafetyLayout.
     */
    private boolean onChangeBodyModelMarginOfSafetyMessage(ObservableField<String> BodyModelMarginOfSafetyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 later drives setText on discountRateInput.
     */
    private boolean onChangeBodyModelDiscountRate(ObservableField<String> BodyModelDiscountRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 later drives setText on epsYear5Input.
     */
    private boolean onChangeBodyModelEpsGrowthRate(ObservableField<String> BodyModelEpsGrowthRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 later drives the error message on growth7To10Layout.
     */
    private boolean onChangeBodyModelProjectedEps7To10Message(ObservableField<String> BodyModelProjectedEps7To10Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 later drives setText on epsYear1Input.
     */
    private boolean onChangeBodyModelBaseEps(ObservableField<String> BodyModelBaseEps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 later drives setText on growth7To10Input.
     */
    private boolean onChangeBodyModelProjectedEps7To10(ObservableField<String> BodyModelProjectedEps7To10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 later drives setText on dividendPayoutRatioInput.
     */
    private boolean onChangeBodyModelDividendPayoutRatio(ObservableField<String> BodyModelDividendPayoutRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 later drives the error message on epsYear4Layout.
     */
    private boolean onChangeBodyModelRequiredReturnMessage(ObservableField<String> BodyModelRequiredReturnMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 later drives setText on marginOfSafetyInput.
     */
    private boolean onChangeBodyModelMarginOfSafety(ObservableField<String> BodyModelMarginOfSafety, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 later drives setText on epsYear4Input.
     */
    private boolean onChangeBodyModelRequiredReturn(ObservableField<String> BodyModelRequiredReturn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 later drives the error message on discountRateLayout.
     */
    private boolean onChangeBodyModelDiscountRateMessage(ObservableField<String> BodyModelDiscountRateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 later drives setText on growth4To6Input.
     */
    private boolean onChangeBodyModelProjectedEps4To6(ObservableField<String> BodyModelProjectedEps4To6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 later drives the error message on epsYear3Layout.
     */
    private boolean onChangeBodyModelDividendYieldMessage(ObservableField<String> BodyModelDividendYieldMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 later drives the error message on growth1To3Layout.
     */
    private boolean onChangeBodyModelProjectedEps1To3Message(ObservableField<String> BodyModelProjectedEps1To3Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 later drives setText on epsYear3Input.
     */
    private boolean onChangeBodyModelDividendYield(ObservableField<String> BodyModelDividendYield, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 later drives setText on growth1To3Input.
     */
    private boolean onChangeBodyModelProjectedEps1To3(ObservableField<String> BodyModelProjectedEps1To3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 later drives the error message on dividendPayoutRatioLayout.
     */
    private boolean onChangeBodyModelDividendPayoutRatioMessage(ObservableField<String> BodyModelDividendPayoutRatioMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 later drives the error message on epsYear2Layout.
     */
    private boolean onChangeBodyModelGrowthRateMessage(ObservableField<String> BodyModelGrowthRateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first snapshots the flags and reads every dirty model value into
     * locals, then writes to views, so all view writes in one pass use values read in that pass.
     * Locals default to null, and the color to 0, and are filled only when their mask matches.
     * Each view write is guarded by the same mask as its read, so an unread default is never
     * pushed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero under the lock. A change that lands while this pass runs sets fresh bits,
        // and its requestRebind schedules another pass instead of the change being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bodyModelPeRatioMessageGet = null;
        java.lang.String bodyModelCurrentPriceGet = null;
        java.lang.String bodyModelProjectedEps4To6MessageGet = null;
        java.lang.String bodyModelGrowthRateGet = null;
        ActionClickListener headerModelOnPdfClickedListener = null;
        java.lang.String bodyModelPeRatioGet = null;
        java.lang.String bodyModelCurrentPriceMessageGet = null;
        java.lang.String bodyModelBaseEpsMessageGet = null;
        java.lang.String bodyModelEpsGrowthRateMessageGet = null;
        java.lang.String bodyModelMarginOfSafetyMessageGet = null;
        java.lang.String bodyModelDiscountRateGet = null;
        int backgroundColor = 0;
        java.lang.String bodyModelEpsGrowthRateGet = null;
        java.lang.String bodyModelProjectedEps7To10MessageGet = null;
        java.lang.String bodyModelBaseEpsGet = null;
        // Both model references are read once into locals, so a setter running during the pass
        // cannot mix two models in one pass. The setter's own bit brings a later pass.
        IntrinsicViewModel bodyModel = this.bodyModel;
        java.lang.String bodyModelProjectedEps7To10Get = null;
        java.lang.String bodyModelDividendPayoutRatioGet = null;
        PeIntrinsicContext headerModel = this.headerModel;
        CalculateClickListener headerModelOnCalculateClickedListener = null;
        java.lang.String bodyModelRequiredReturnMessageGet = null;
        java.lang.String bodyModelMarginOfSafetyGet = null;
        java.lang.String bodyModelRequiredReturnGet = null;
        java.lang.String bodyModelDiscountRateMessageGet = null;
        java.lang.String bodyModelProjectedEps4To6Get = null;
        java.lang.String bodyModelDividendYieldMessageGet = null;
        java.lang.String bodyModelProjectedEps1To3MessageGet = null;
        java.lang.String bodyModelDividendYieldGet = null;
        java.lang.String bodyModelProjectedEps1To3Get = null;
        java.lang.String bodyModelDividendPayoutRatioMessageGet = null;
        java.lang.String bodyModelGrowthRateMessageGet = null;

        // 0x1bffffff covers flags 0-25, 27 and 28 but not 26, so a header-only change skips all
        // body reads. Example: 0x4000000 fails this test, while 0x400000 (dividendYield) passes.
        if ((dirtyFlags & 0x1bffffffL) != 0) {


            // Each block matches its own bit plus bodyModel (bit 27) and full rebind (bit 28).
            // updateRegistration runs even when the field is null: it starts observing a new field
            // under that id and drops the one it replaces, or stops observing when given null, so
            // a model swap leaves no listener on the old model's field.
            if ((dirtyFlags & (0x18000001L)/*bodyModel.peRatioMessage*/) != 0) {
                    ObservableField<String> bodyModelPeRatioMessage = null;
                    if (bodyModel != null) {
                        bodyModelPeRatioMessage = bodyModel.peRatioMessage;
                    }
                    updateRegistration(0, bodyModelPeRatioMessage);
                    if (bodyModelPeRatioMessage != null) {
                        // read bodyModel.peRatioMessage
                        bodyModelPeRatioMessageGet = bodyModelPeRatioMessage.get();
                    }
            }
            if ((dirtyFlags & (0x18000002L)/*bodyModel.currentPrice*/) != 0) {
                    ObservableField<String> bodyModelCurrentPrice = null;
                    if (bodyModel != null) {
                        bodyModelCurrentPrice = bodyModel.currentPrice;
                    }
                    updateRegistration(1, bodyModelCurrentPrice);
                    if (bodyModelCurrentPrice != null) {
                        // read bodyModel.currentPrice
                        bodyModelCurrentPriceGet = bodyModelCurrentPrice.get();
                    }
            }
            if ((dirtyFlags & (0x18000004L)/*bodyModel.projectedEps4To6Message*/) != 0) {
                    ObservableField<String> bodyModelProjectedEps4To6Message = null;
                    if (bodyModel != null) {
                        bodyModelProjectedEps4To6Message = bodyModel.projectedEps4To6Message;
                    }
                    updateRegistration(2, bodyModelProjectedEps4To6Message);
                    if (bodyModelProjectedEps4To6Message != null) {
                        // read bodyModel.projectedEps4To6Message
                        bodyModelProjectedEps4To6MessageGet = bodyModelProjectedEps4To6Message.get();
                    }
            }
            if ((dirtyFlags & (0x18000008L)/*bodyModel.growthRate*/) != 0) {
                    ObservableField<String> bodyModelGrowthRate = null;
                    if (bodyModel != null) {
                        bodyModelGrowthRate = bodyModel.growthRate;
                    }
                    updateRegistration(3, bodyModelGrowthRate);
                    if (bodyModelGrowthRate != null) {
                        // read bodyModel.growthRate
                        bodyModelGrowthRateGet = bodyModelGrowthRate.get();
                    }
            }
            if ((dirtyFlags & (0x18000010L)/*bodyModel.peRatio*/) != 0) {
                    ObservableField<String> bodyModelPeRatio = null;
                    if (bodyModel != null) {
                        bodyModelPeRatio = bodyModel.peRatio;
                    }
                    updateRegistration(4, bodyModelPeRatio);
                    if (bodyModelPeRatio != null) {
                        // read bodyModel.peRatio
                        bodyModelPeRatioGet = bodyModelPeRatio.get();
                    }
            }
            if ((dirtyFlags & (0x18000020L)/*bodyModel.currentPriceMessage*/) != 0) {
                    ObservableField<String> bodyModelCurrentPriceMessage = null;
                    if (bodyModel != null) {
                        bodyModelCurrentPriceMessage = bodyModel.currentPriceMessage;
                    }
                    updateRegistration(5, bodyModelCurrentPriceMessage);
                    if (bodyModelCurrentPriceMessage != null) {
                        // read bodyModel.currentPriceMessage
                        bodyModelCurrentPriceMessageGet = bodyModelCurrentPriceMessage.get();
                    }
            }
            if ((dirtyFlags & (0x18000040L)/*bodyModel.baseEpsMessage*/) != 0) {
                    ObservableField<String> bodyModelBaseEpsMessage = null;
                    if (bodyModel != null) {
                        bodyModelBaseEpsMessage = bodyModel.baseEpsMessage;
                    }
                    updateRegistration(6, bodyModelBaseEpsMessage);
                    if (bodyModelBaseEpsMessage != null) {
                        // read bodyModel.baseEpsMessage
                        bodyModelBaseEpsMessageGet = bodyModelBaseEpsMessage.get();
                    }
            }
            if ((dirtyFlags & (0x18000080L)/*bodyModel.epsGrowthRateMessage*/) != 0) {
                    ObservableField<String> bodyModelEpsGrowthRateMessage = null;
                    if (bodyModel != null) {
                        bodyModelEpsGrowthRateMessage = bodyModel.epsGrowthRateMessage;
                    }
                    updateRegistration(7, bodyModelEpsGrowthRateMessage);
                    if (bodyModelEpsGrowthRateMessage != null) {
                        // read bodyModel.epsGrowthRateMessage
                        bodyModelEpsGrowthRateMessageGet = bodyModelEpsGrowthRateMessage.get();
                    }
            }
            if ((dirtyFlags & (0x18000100L)/*bodyModel.marginOfSafetyMessage*/) != 0) {
                    ObservableField<String> bodyModelMarginOfSafetyMessage = null;
                    if (bodyModel != null) {
                        bodyModelMarginOfSafetyMessage = bodyModel.marginOfSafetyMessage;
                    }
                    updateRegistration(8, bodyModelMarginOfSafetyMessage);
                    if (bodyModelMarginOfSafetyMessage != null) {
                        // read bodyModel.marginOfSafetyMessage
                        bodyModelMarginOfSafetyMessageGet = bodyModelMarginOfSafetyMessage.get();
                    }
            }
            if ((dirtyFlags & (0x18000200L)/*bodyModel.discountRate*/) != 0) {
                    ObservableField<String> bodyModelDiscountRate = null;
                    if (bodyModel != null) {
                        bodyModelDiscountRate = bodyModel.discountRate;
                    }
                    updateRegistration(9, bodyModelDiscountRate);
                    if (bodyModelDiscountRate != null) {
                        // read bodyModel.discountRate
                        bodyModelDiscountRateGet = bodyModelDiscountRate.get();
                    }
            }
            if ((dirtyFlags & (0x18000400L)/*bodyModel.epsGrowthRate*/) != 0) {
                    ObservableField<String> bodyModelEpsGrowthRate = null;
                    if (bodyModel != null) {
                        bodyModelEpsGrowthRate = bodyModel.epsGrowthRate;
                    }
                    updateRegistration(10, bodyModelEpsGrowthRate);
                    if (bodyModelEpsGrowthRate != null) {
                        // read bodyModel.epsGrowthRate
                        bodyModelEpsGrowthRateGet = bodyModelEpsGrowthRate.get();
                    }
            }
            if ((dirtyFlags & (0x18000800L)/*bodyModel.projectedEps7To10Message*/) != 0) {
                    ObservableField<String> bodyModelProjectedEps7To10Message = null;
                    if (bodyModel != null) {
                        bodyModelProjectedEps7To10Message = bodyModel.projectedEps7To10Message;
                    }
                    updateRegistration(11, bodyModelProjectedEps7To10Message);
                    if (bodyModelProjectedEps7To10Message != null) {
                        // read bodyModel.projectedEps7To10Message
                        bodyModelProjectedEps7To10MessageGet = bodyModelProjectedEps7To10Message.get();
                    }
            }
            if ((dirtyFlags & (0x18001000L)/*bodyModel.baseEps*/) != 0) {
                    ObservableField<String> bodyModelBaseEps = null;
                    if (bodyModel != null) {
                        bodyModelBaseEps = bodyModel.baseEps;
                    }
                    updateRegistration(12, bodyModelBaseEps);
                    if (bodyModelBaseEps != null) {
                        // read bodyModel.baseEps
                        bodyModelBaseEpsGet = bodyModelBaseEps.get();
                    }
            }
            if ((dirtyFlags & (0x18002000L)/*bodyModel.projectedEps7To10*/) != 0) {
                    ObservableField<String> bodyModelProjectedEps7To10 = null;
                    if (bodyModel != null) {
                        bodyModelProjectedEps7To10 = bodyModel.projectedEps7To10;
                    }
                    updateRegistration(13, bodyModelProjectedEps7To10);
                    if (bodyModelProjectedEps7To10 != null) {
                        // read bodyModel.projectedEps7To10
                        bodyModelProjectedEps7To10Get = bodyModelProjectedEps7To10.get();
                    }
            }
            if ((dirtyFlags & (0x18004000L)/*bodyModel.dividendPayoutRatio*/) != 0) {
                    ObservableField<String> bodyModelDividendPayoutRatio = null;
                    if (bodyModel != null) {
                        bodyModelDividendPayoutRatio = bodyModel.dividendPayoutRatio;
                    }
                    updateRegistration(14, bodyModelDividendPayoutRatio);
                    if (bodyModelDividendPayoutRatio != null) {
                        // read bodyModel.dividendPayoutRatio
                        bodyModelDividendPayoutRatioGet = bodyModelDividendPayoutRatio.get();
                    }
            }
            if ((dirtyFlags & (0x18008000L)/*bodyModel.requiredReturnMessage*/) != 0) {
                    ObservableField<String> bodyModelRequiredReturnMessage = null;
                    if (bodyModel != null) {
                        bodyModelRequiredReturnMessage = bodyModel.requiredReturnMessage;
                    }
                    updateRegistration(15, bodyModelRequiredReturnMessage);
                    if (bodyModelRequiredReturnMessage != null) {
                        // read bodyModel.requiredReturnMessage
                        bodyModelRequiredReturnMessageGet = bodyModelRequiredReturnMessage.get();
                    }
            }
            if ((dirtyFlags & (0x18010000L)/*bodyModel.marginOfSafety*/) != 0) {
                    ObservableField<String> bodyModelMarginOfSafety = null;
                    if (bodyModel != null) {
                        bodyModelMarginOfSafety = bodyModel.marginOfSafety;
                    }
                    updateRegistration(16, bodyModelMarginOfSafety);
                    if (bodyModelMarginOfSafety != null) {
                        // read bodyModel.marginOfSafety
                        bodyModelMarginOfSafetyGet = bodyModelMarginOfSafety.get();
                    }
            }
            if ((dirtyFlags & (0x18020000L)/*bodyModel.requiredReturn*/) != 0) {
                    ObservableField<String> bodyModelRequiredReturn = null;
                    if (bodyModel != null) {
                        bodyModelRequiredReturn = bodyModel.requiredReturn;
                    }
                    updateRegistration(17, bodyModelRequiredReturn);
                    if (bodyModelRequiredReturn != null) {
                        // read bodyModel.requiredReturn
                        bodyModelRequiredReturnGet = bodyModelRequiredReturn.get();
                    }
            }
            if ((dirtyFlags & (0x18040000L)/*bodyModel.discountRateMessage*/) != 0) {
                    ObservableField<String> bodyModelDiscountRateMessage = null;
                    if (bodyModel != null) {
                        bodyModelDiscountRateMessage = bodyModel.discountRateMessage;
                    }
                    updateRegistration(18, bodyModelDiscountRateMessage);
                    if (bodyModelDiscountRateMessage != null) {
                        // read bodyModel.discountRateMessage
                        bodyModelDiscountRateMessageGet = bodyModelDiscountRateMessage.get();
                    }
            }
            if ((dirtyFlags & (0x18080000L)/*bodyModel.projectedEps4To6*/) != 0) {
                    ObservableField<String> bodyModelProjectedEps4To6 = null;
                    if (bodyModel != null) {
                        bodyModelProjectedEps4To6 = bodyModel.projectedEps4To6;
                    }
                    updateRegistration(19, bodyModelProjectedEps4To6);
                    if (bodyModelProjectedEps4To6 != null) {
                        // read bodyModel.projectedEps4To6
                        bodyModelProjectedEps4To6Get = bodyModelProjectedEps4To6.get();
                    }
            }
            if ((dirtyFlags & (0x18100000L)/*bodyModel.dividendYieldMessage*/) != 0) {
                    ObservableField<String> bodyModelDividendYieldMessage = null;
                    if (bodyModel != null) {
                        bodyModelDividendYieldMessage = bodyModel.dividendYieldMessage;
                    }
                    updateRegistration(20, bodyModelDividendYieldMessage);
                    if (bodyModelDividendYieldMessage != null) {
                        // read bodyModel.dividendYieldMessage
                        bodyModelDividendYieldMessageGet = bodyModelDividendYieldMessage.get();
                    }
            }
            if ((dirtyFlags & (0x18200000L)/*bodyModel.projectedEps1To3Message*/) != 0) {
                    ObservableField<String> bodyModelProjectedEps1To3Message = null;
                    if (bodyModel != null) {
                        bodyModelProjectedEps1To3Message = bodyModel.projectedEps1To3Message;
                    }
                    updateRegistration(21, bodyModelProjectedEps1To3Message);
                    if (bodyModelProjectedEps1To3Message != null) {
                        // read bodyModel.projectedEps1To3Message
                        bodyModelProjectedEps1To3MessageGet = bodyModelProjectedEps1To3Message.get();
                    }
            }
            if ((dirtyFlags & (0x18400000L)/*bodyModel.dividendYield*/) != 0) {
                    ObservableField<String> bodyModelDividendYield = null;
                    if (bodyModel != null) {
                        bodyModelDividendYield = bodyModel.dividendYield;
                    }
                    updateRegistration(22, bodyModelDividendYield);
                    if (bodyModelDividendYield != null) {
                        // read bodyModel.dividendYield
                        bodyModelDividendYieldGet = bodyModelDividendYield.get();
                    }
            }
            if ((dirtyFlags & (0x18800000L)/*bodyModel.projectedEps1To3*/) != 0) {
                    ObservableField<String> bodyModelProjectedEps1To3 = null;
                    if (bodyModel != null) {
                        bodyModelProjectedEps1To3 = bodyModel.projectedEps1To3;
                    }
                    updateRegistration(23, bodyModelProjectedEps1To3);
                    if (bodyModelProjectedEps1To3 != null) {
                        // read bodyModel.projectedEps1To3
                        bodyModelProjectedEps1To3Get = bodyModelProjectedEps1To3.get();
                    }
            }
            // The mask reads differently only because the bit shares a hex digit: 0x1000000 plus
            // 0x18000000 is 0x19000000.
            if ((dirtyFlags & (0x19000000L)/*bodyModel.dividendPayoutRatioMessage*/) != 0) {
                    ObservableField<String> bodyModelDividendPayoutRatioMessage = null;
                    if (bodyModel != null) {
                        bodyModelDividendPayoutRatioMessage = bodyModel.dividendPayoutRatioMessage;
                    }
                    updateRegistration(24, bodyModelDividendPayoutRatioMessage);
                    if (bodyModelDividendPayoutRatioMessage != null) {
                        // read bodyModel.dividendPayoutRatioMessage
                        bodyModelDividendPayoutRatioMessageGet = bodyModelDividendPayoutRatioMessage.get();
                    }
            }
            // Same carry as the block above: 0x2000000 plus 0x18000000 is 0x1a000000.
            if ((dirtyFlags & (0x1a000000L)/*bodyModel.growthRateMessage*/) != 0) {
                    ObservableField<String> bodyModelGrowthRateMessage = null;
                    if (bodyModel != null) {
                        bodyModelGrowthRateMessage = bodyModel.growthRateMessage;
                    }
                    updateRegistration(25, bodyModelGrowthRateMessage);
                    if (bodyModelGrowthRateMessage != null) {
                        // read bodyModel.growthRateMessage
                        bodyModelGrowthRateMessageGet = bodyModelGrowthRateMessage.get();
                    }
            }
        }
        // Runs for a header change (bit 26) or a full rebind (bit 28), not for a body-only change,
        // so swapping the body model keeps the current click listeners.
        if ((dirtyFlags & (0x14000000L)/*headerModel*/) != 0) {

                // When headerModel is null, both locals stay null, and the setOnClickListener
                // calls below clear click handling on the button and the PDF image.
                if (headerModel != null) {
                    // reuse the click listeners, pointing them at the current headerModel
                    headerModelOnCalculateClickedListener = calculateListener;
                    if (headerModelOnCalculateClickedListener == null) {
                        headerModelOnCalculateClickedListener = new CalculateClickListener();
                        calculateListener = headerModelOnCalculateClickedListener;
                    }
                    // Repointing the kept listeners means a tap always acts on the header model
                    // bound most recently.
                    headerModelOnCalculateClickedListener.headerModel = headerModel;
                    headerModelOnPdfClickedListener = pdfClickListener;
                    if (headerModelOnPdfClickedListener == null) {
                        headerModelOnPdfClickedListener = new ActionClickListener();
                        pdfClickListener = headerModelOnPdfClickedListener;
                    }
                    headerModelOnPdfClickedListener.headerModel = headerModel;
                }
        }
        // The color is parsed only on a full rebind, so a later change to
        // StatusBarHelper.statusBarBackground reaches the toolbar only after another
        // invalidateAll.
        if ((dirtyFlags & (0x10000000L)/*StatusBarHelper.statusBarBackground*/) != 0) {

                // read StatusBarHelper.statusBarBackground
                backgroundColor = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground);
        }
        if ((dirtyFlags & (0x14000000L)/*headerModel*/) != 0) {

            // Both are set together in one guarded block, so the button and the PDF image always
            // follow the same header model.
            this.calculateButton.setOnClickListener(headerModelOnCalculateClickedListener);
            this.pdfImage.setOnClickListener(headerModelOnPdfClickedListener);
        }
        if ((dirtyFlags & (0x18040000L)/*bodyModel.discountRateMessage*/) != 0) {

            // The error text comes from discountRateMessage, which CalculateClickListener fills
            // when discountRate fails validation. It is null when there is no model or no message
            // field.
            AppUtils.bindErrorMessage(this.discountRateLayout, bodyModelDiscountRateMessageGet);
        }
        if ((dirtyFlags & (0x18000020L)/*bodyModel.currentPriceMessage*/) != 0) {

            // currentPriceMessage is filled when the typed price fails the decimal check in
            // CalculateClickListener.
            AppUtils.bindErrorMessage(this.currentPriceLayout, bodyModelCurrentPriceMessageGet);
        }
        // Everything in this block runs only on a full rebind: the label and hint text, the
        // thirteen text watchers and the toolbar background. A later setBodyModel does not
        // reinstall the watchers. It does not need to, because each watcher reads bodyModel at
        // the moment text changes.
        if ((dirtyFlags & (0x10000000L)/*StatusBarHelper.statusBarBackground*/) != 0) {

            // A fresh StringBuilder is made on every pass, so appendAndSetText never sees text
            // left over from an earlier pass.
            CustomTextView label = this.epsGrowthLabel;
            StringBuilder builder = new StringBuilder();
            StringUtils.appendAndSetText(this.epsGrowthLabel, R.string.eps_growth_rate, builder, " (%)", label);
            // The hint is the margin_of_safety string followed by " % ", read through the layout's
            // own resources.
            this.marginOfSafetyLayout.setHint(
                this.marginOfSafetyLayout.getResources().getString(R.string.margin_of_safety)+ " % ");
            // Each setTextWatcher call installs a watcher that calls only the inverse listener,
            // because the three null callbacks add no before, on or after hooks. It replaces the
            // watcher the adapter installed before, so repeated full rebinds do not stack
            // watchers. A new input needs its call here as well as its listener field.
            TextViewBindingAdapter.setTextWatcher(this.epsYear3Input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, epsYear3InputListener);
            TextViewBindingAdapter.setTextWatcher(this.epsYear4Input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, epsYear4InputListener);
            TextViewBindingAdapter.setTextWatcher(this.epsYear5Input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, epsYear5InputListener);
            TextViewBindingAdapter.setTextWatcher(this.growth1To3Input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, growth1To3InputListener);
            TextViewBindingAdapter.setTextWatcher(this.growth4To6Input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, growth4To6InputListener);
            TextViewBindingAdapter.setTextWatcher(this.growth7To10Input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, growth7To10InputListener);
            TextViewBindingAdapter.setTextWatcher(this.currentPriceInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, currentPriceInputListener);
            TextViewBindingAdapter.setTextWatcher(this.dividendPayoutRatioInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, dividendPayoutRatioInputListener);
            TextViewBindingAdapter.setTextWatcher(this.discountRateInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, discountRateInputListener);
            TextViewBindingAdapter.setTextWatcher(this.marginOfSafetyInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, marginOfSafetyInputListener);
            TextViewBindingAdapter.setTextWatcher(this.peRatioInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, peRatioInputListener);
            TextViewBindingAdapter.setTextWatcher(this.epsYear1Input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, epsYear1InputListener);
            TextViewBindingAdapter.setTextWatcher(this.epsYear2Input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, epsYear2InputListener);
            // Converters wraps the parsed color in a ColorDrawable, which becomes the toolbar
            // background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & (0x18000100L)/*bodyModel.marginOfSafetyMessage*/) != 0) {

            // marginOfSafetyMessage errors are shown on the layout that wraps marginOfSafetyInput.
            AppUtils.bindErrorMessage(this.marginOfSafetyLayout, bodyModelMarginOfSafetyMessageGet);
        }
        // epsYear3Input shows dividendYield. The input-to-field pairing here must match the pairing
        // in the inverse listeners above, or typed text will be written to one field and shown
        // from another.
        if ((dirtyFlags & (0x18400000L)/*bodyModel.dividendYield*/) != 0) {

            TextViewBindingAdapter.setText(this.epsYear3Input, bodyModelDividendYieldGet);
        }
        if ((dirtyFlags & (0x18008000L)/*bodyModel.requiredReturnMessage*/) != 0) {

            // requiredReturnMessage errors appear on epsYear4Layout, next to the input that writes
            // requiredReturn.
            AppUtils.bindErrorMessage(this.epsYear4Layout, bodyModelRequiredReturnMessageGet);
        }
        if ((dirtyFlags & (0x18020000L)/*bodyModel.requiredReturn*/) != 0) {

            // setText skips the write when the text already matches. An update that came from
            // typing in this same input therefore leaves the caret and selection in place.
            TextViewBindingAdapter.setText(this.epsYear4Input, bodyModelRequiredReturnGet);
        }
        if ((dirtyFlags & (0x18000080L)/*bodyModel.epsGrowthRateMessage*/) != 0) {

            // epsGrowthRateMessage errors appear on epsYear5Layout, next to the input that writes
            // epsGrowthRate.
            AppUtils.bindErrorMessage(this.epsYear5Layout, bodyModelEpsGrowthRateMessageGet);
        }
        if ((dirtyFlags & (0x18000400L)/*bodyModel.epsGrowthRate*/) != 0) {

            TextViewBindingAdapter.setText(this.epsYear5Input, bodyModelEpsGrowthRateGet);
        }
        if ((dirtyFlags & (0x18200000L)/*bodyModel.projectedEps1To3Message*/) != 0) {

            // projectedEps1To3Message errors appear on growth1To3Layout.
            AppUtils.bindErrorMessage(this.growth1To3Layout, bodyModelProjectedEps1To3MessageGet);
        }
        if ((dirtyFlags & (0x18800000L)/*bodyModel.projectedEps1To3*/) != 0) {

            TextViewBindingAdapter.setText(this.growth1To3Input, bodyModelProjectedEps1To3Get);
        }
        if ((dirtyFlags & (0x18000004L)/*bodyModel.projectedEps4To6Message*/) != 0) {

            AppUtils.bindErrorMessage(this.growth4To6Layout, bodyModelProjectedEps4To6MessageGet);
        }
        if ((dirtyFlags & (0x18080000L)/*bodyModel.projectedEps4To6*/) != 0) {

            TextViewBindingAdapter.setText(this.growth4To6Input, bodyModelProjectedEps4To6Get);
        }
        if ((dirtyFlags & (0x18000800L)/*bodyModel.projectedEps7To10Message*/) != 0) {

            AppUtils.bindErrorMessage(this.growth7To10Layout, bodyModelProjectedEps7To10MessageGet);
        }
        if ((dirtyFlags & (0x18002000L)/*bodyModel.projectedEps7To10*/) != 0) {

            TextViewBindingAdapter.setText(this.growth7To10Input, bodyModelProjectedEps7To10Get);
        }
        if ((dirtyFlags & (0x18000002L)/*bodyModel.currentPrice*/) != 0) {

            // This same currentPrice string is also copied, unformatted, into the results list by
            // CalculateClickListener.
            TextViewBindingAdapter.setText(this.currentPriceInput, bodyModelCurrentPriceGet);
        }
        if ((dirtyFlags & (0x18004000L)/*bodyModel.dividendPayoutRatio*/) != 0) {

            TextViewBindingAdapter.setText(this.dividendPayoutRatioInput, bodyModelDividendPayoutRatioGet);
        }
        if ((dirtyFlags & (0x18000200L)/*bodyModel.discountRate*/) != 0) {

            TextViewBindingAdapter.setText(this.discountRateInput, bodyModelDiscountRateGet);
        }
        if ((dirtyFlags & (0x18010000L)/*bodyModel.marginOfSafety*/) != 0) {

            TextViewBindingAdapter.setText(this.marginOfSafetyInput, bodyModelMarginOfSafetyGet);
        }
        if ((dirtyFlags & (0x18000001L)/*bodyModel.peRatioMessage*/) != 0) {

            // peRatioMessage errors appear on peRatioLayout, next to peRatioInput.
            AppUtils.bindErrorMessage(this.peRatioLayout, bodyModelPeRatioMessageGet);
        }
        if ((dirtyFlags & (0x18000010L)/*bodyModel.peRatio*/) != 0) {

            TextViewBindingAdapter.setText(this.peRatioInput, bodyModelPeRatioGet);
        }
        if ((dirtyFlags & (0x18000040L)/*bodyModel.baseEpsMessage*/) != 0) {

            // baseEpsMessage errors appear on epsYear1Layout, next to the input that writes
            // baseEps.
            AppUtils.bindErrorMessage(this.epsYear1Layout, bodyModelBaseEpsMessageGet);
        }
        if ((dirtyFlags & (0x18001000L)/*bodyModel.baseEps*/) != 0) {

            TextViewBindingAdapter.setText(this.epsYear1Input, bodyModelBaseEpsGet);
        }
        if ((dirtyFlags & (0x1a000000L)/*bodyModel.growthRateMessage*/) != 0) {

            // growthRateMessage errors appear on epsYear2Layout, next to the input that writes
            // growthRate.
            AppUtils.bindErrorMessage(this.epsYear2Layout, bodyModelGrowthRateMessageGet);
        }
        if ((dirtyFlags & (0x18000008L)/*bodyModel.growthRate*/) != 0) {

            TextViewBindingAdapter.setText(this.epsYear2Input, bodyModelGrowthRateGet);
        }
        if ((dirtyFlags & (0x18100000L)/*bodyModel.dividendYieldMessage*/) != 0) {

            // dividendYieldMessage errors appear on epsYear3Layout, next to the input that writes
            // dividendYield.
            AppUtils.bindErrorMessage(this.epsYear3Layout, bodyModelDividendYieldMessageGet);
        }
        if ((dirtyFlags & (0x19000000L)/*bodyModel.dividendPayoutRatioMessage*/) != 0) {

            // dividendPayoutRatioMessage errors appear on the layout wrapping
            // dividendPayoutRatioInput.
            AppUtils.bindErrorMessage(this.dividendPayoutRatioLayout, bodyModelDividendPayoutRatioMessageGet);
        }
    }
    // Listener Stub Implementations
    public static class CalculateClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings whenever a non-null header model is bound. The click reads
         * headerModel.viewModel, not the binding's bodyModel field, so the calculation runs on
         * whatever model the header holds.
         */
        public PeIntrinsicContext headerModel;

        @Override
        public void onClick(android.view.View view) {
            // All thirteen fields are checked before anything is parsed. Parsing and the
            // projection run only when every field passes isDecimalNumber, so NumberParser only
            // ever sees strings that check accepted.
            IntrinsicViewModel bodyModel = headerModel.viewModel;
            boolean peRatioValid = AppUtils.isDecimalNumber(bodyModel.peRatio.get());
            boolean baseEpsValid = AppUtils.isDecimalNumber(bodyModel.baseEps.get());
            boolean growthRateValid = AppUtils.isDecimalNumber(bodyModel.growthRate.get());
            boolean dividendYieldValid = AppUtils.isDecimalNumber(bodyModel.dividendYield.get());
            boolean requiredReturnValid = AppUtils.isDecimalNumber(bodyModel.requiredReturn.get());
            boolean epsGrowthRateValid = AppUtils.isDecimalNumber(bodyModel.epsGrowthRate.get());
            boolean projectedEps1To3Valid = AppUtils.isDecimalNumber(bodyModel.projectedEps1To3.get());
            boolean projectedEps4To6Valid = AppUtils.isDecimalNumber(bodyModel.projectedEps4To6.get());
            boolean projectedEps7To10Valid = AppUtils.isDecimalNumber(bodyModel.projectedEps7To10.get());
            boolean currentPriceValid = AppUtils.isDecimalNumber(bodyModel.currentPrice.get());
            boolean dividendPayoutRatioValid = AppUtils.isDecimalNumber(bodyModel.dividendPayoutRatio.get());
            boolean discountRateValid = AppUtils.isDecimalNumber(bodyModel.discountRate.get());
            boolean marginOfSafetyValid = AppUtils.isDecimalNumber(bodyModel.marginOfSafety.get());
            boolean allValid;
            // Every check has already run before this test, so one tap marks all invalid fields at
            // once, not just the first.
            if (peRatioValid && baseEpsValid && growthRateValid && dividendYieldValid && requiredReturnValid
                    && epsGrowthRateValid && projectedEps1To3Valid && projectedEps4To6Valid && projectedEps7To10Valid
                    && currentPriceValid && dividendPayoutRatioValid && discountRateValid && marginOfSafetyValid) {
                allValid = true;
            } else {
                // Each failing field gets the error_not_valid string in its message field. That
                // set notifies the binding, whose flag shows the error on the matching layout.
                // Message fields of inputs that pass are not touched by this method.
                if (!peRatioValid) {
                    StringUtils.setContextResourceText(bodyModel.activity, R.string.error_not_valid, bodyModel.peRatioMessage);
                }
                if (!baseEpsValid) {
                    StringUtils.setContextResourceText(bodyModel.activity, R.string.error_not_valid, bodyModel.baseEpsMessage);
                }
                if (!growthRateValid) {
                    StringUtils.setContextResourceText(bodyModel.activity, R.string.error_not_valid, bodyModel.growthRateMessage);
                }
                if (!dividendYieldValid) {
                    StringUtils.setContextResourceText(bodyModel.activity, R.string.error_not_valid, bodyModel.dividendYieldMessage);
                }
                if (!requiredReturnValid) {
                    StringUtils.setContextResourceText(bodyModel.activity, R.string.error_not_valid, bodyModel.requiredReturnMessage);
                }
                if (!epsGrowthRateValid) {
                    StringUtils.setContextResourceText(bodyModel.activity, R.string.error_not_valid, bodyModel.epsGrowthRateMessage);
                }
                if (!projectedEps1To3Valid) {
                    StringUtils.setContextResourceText(bodyModel.activity, R.string.error_not_valid, bodyModel.projectedEps1To3Message);
                }
                if (!projectedEps4To6Valid) {
                    StringUtils.setContextResourceText(bodyModel.activity, R.string.error_not_valid, bodyModel.projectedEps4To6Message);
                }
                if (!projectedEps7To10Valid) {
                    StringUtils.setContextResourceText(bodyModel.activity, R.string.error_not_valid, bodyModel.projectedEps7To10Message);
                }
                if (!currentPriceValid) {
                    StringUtils.setContextResourceText(bodyModel.activity, R.string.error_not_valid, bodyModel.currentPriceMessage);
                }
                if (!dividendPayoutRatioValid) {
                    StringUtils.setContextResourceText(bodyModel.activity, R.string.error_not_valid, bodyModel.dividendPayoutRatioMessage);
                }
                if (!discountRateValid) {
                    StringUtils.setContextResourceText(bodyModel.activity, R.string.error_not_valid, bodyModel.discountRateMessage);
                }
                if (!marginOfSafetyValid) {
                    StringUtils.setContextResourceText(bodyModel.activity, R.string.error_not_valid, bodyModel.marginOfSafetyMessage);
                }
                allValid = false;
            }
            if (allValid) {
                // Clearing first makes each successful tap replace the previous results instead of
                // appending to them. The list is then refilled in display order.
                bodyModel.items.clear();
                double peRatio = NumberParser.parseNumber(bodyModel.peRatio.get());
                double eps1 = NumberParser.parseNumber(bodyModel.baseEps.get());
                double eps2 = NumberParser.parseNumber(bodyModel.growthRate.get());
                double eps3 = NumberParser.parseNumber(bodyModel.dividendYield.get());
                double eps4 = NumberParser.parseNumber(bodyModel.requiredReturn.get());
                double eps5 = NumberParser.parseNumber(bodyModel.epsGrowthRate.get());
                double growth1To3 = NumberParser.parseNumber(bodyModel.projectedEps1To3.get());
                double growth4To6 = NumberParser.parseNumber(bodyModel.projectedEps4To6.get());
                double growth7To10 = NumberParser.parseNumber(bodyModel.projectedEps7To10.get());
                double payoutRatio = NumberParser.parseNumber(bodyModel.dividendPayoutRatio.get());
                double discountRate = NumberParser.parseNumber(bodyModel.discountRate.get());
                double marginOfSafety = NumberParser.parseNumber(bodyModel.marginOfSafety.get());
                // The five values in eps1 to eps5 (baseEps, growthRate, dividendYield,
                // requiredReturn, epsGrowthRate, typed into epsYear1Input to epsYear5Input) are
                // averaged into the starting EPS. Example: 1, 2, 3, 4 and 5 give 3.0.
                double eps = (eps1 + eps2 + eps3 + eps4 + eps5) / 5.0;
                List<ListItem> averageItems = bodyModel.items;
                String averageEps = bodyModel.decimalFormat.format(eps);
                averageItems.add(new TwinTextModel("5 year average EPS", averageEps));
                // Turns the percent into a yearly factor: a discount rate of 10 gives 1.1, and
                // year n divides by 1.1 to the power n.
                double discountFactor = discountRate / 100.0 + 1.0;
                double totalDiscountedDividend = 0.0;
                // project EPS and discounted dividends over ten years
                for (int year = 1; year <= 10; year++) {
                    ProjectionEntry projection = new ProjectionEntry();
                    projection.year = StringUtils.concatWithInt("Year ", year);
                    double growth;
                    // Picks the growth band by year: years 1-3 use growth1To3, 4-6 use growth4To6
                    // and 7-10 use growth7To10, each divided by 100 because the inputs are
                    // percentages.
                    switch (year) {
                        case 1:
                        case 2:
                        case 3:
                            growth = growth1To3 / 100.0;
                            break;
                        case 4:
                        case 5:
                        case 6:
                            growth = growth4To6 / 100.0;
                            break;
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            growth = growth7To10 / 100.0;
                            break;
                        default:
                            growth = 0.0;
                            break;
                    }
                    // EPS compounds in place, so each year builds on the one before. Example: a
                    // 3.0 average with growth1To3 of 10 gives 3.3, 3.63 and 3.993 for years 1-3.
                    eps *= growth + 1.0;
                    projection.projectedEps = bodyModel.decimalFormat.format(eps);
                    // The dividend is payoutRatio percent of that year's EPS. Example: 50 with EPS
                    // 3.3 gives 1.65.
                    double dividend = payoutRatio / 100.0 * eps;
                    projection.projectedDividend = bodyModel.decimalFormat.format(dividend);
                    // Discounts back by the factor raised to the year: 1.65 / 1.1 = 1.5 for year 1
                    // and 1.815 / 1.21 = 1.5 for year 2. Growth equal to the discount rate
                    // therefore gives equal discounted dividends, and the running total collects
                    // them.
                    double discountedDividend = 1.0 / Math.pow(discountFactor, year) * dividend;
                    totalDiscountedDividend += discountedDividend;
                    projection.discountDividend = bodyModel.decimalFormat.format(discountedDividend);
                    PeIntrinsicItem projectionItem = new PeIntrinsicItem(projection);
                    bodyModel.items.add(projectionItem);
                }
                List<ListItem> totalItems = bodyModel.items;
                String totalText = bodyModel.decimalFormat.format(totalDiscountedDividend);
                totalItems.add(new PairTextModel("Total Discount Dividend", totalText));
                // After the loop, eps holds the year-10 value, so the terminal value is year-10
                // EPS times the P/E input. Example: with growth4To6 of 5 and growth7To10 of 0,
                // year-10 EPS is about 4.622, and a P/E of 15 gives about 69.34.
                double terminalValue = eps * peRatio;
                List<ListItem> terminalItems = bodyModel.items;
                String terminalText = bodyModel.decimalFormat.format(terminalValue);
                terminalItems.add(new PairTextModel("Terminal Value", terminalText));
                // Discounted over the full ten years: 69.34 divided by 1.1 to the tenth (about
                // 2.594) gives about 26.73.
                double discountedTerminalValue = 1.0 / Math.pow(discountFactor, 10.0) * terminalValue;
                List<ListItem> discountedTerminalItems = bodyModel.items;
                String discountedTerminalText = bodyModel.decimalFormat.format(discountedTerminalValue);
                discountedTerminalItems.add(new PairTextModel("Discounted Terminal Value", discountedTerminalText));
                List<ListItem> priceItems = bodyModel.items;
                // The current price is shown as the raw input string and is not run through
                // decimalFormat.
                String priceText = bodyModel.currentPrice.get();
                priceItems.add(new PairTextModel("Current Stock Price", priceText));
                // Intrinsic value is the discounted dividend total plus the discounted terminal
                // value. In the running example, with payout 50 and discount rate 10, that is
                // about 12.74 + 26.73 = 39.47.
                double intrinsicValue = totalDiscountedDividend + discountedTerminalValue;
                List<ListItem> intrinsicItems = bodyModel.items;
                String intrinsicText = bodyModel.decimalFormat.format(intrinsicValue);
                intrinsicItems.add(new DualTextModel("Intrinsic Value", intrinsicText));
                List<ListItem> entryItems = bodyModel.items;
                // The margin of safety is a percentage cut from intrinsic value. Example: 20 on
                // 39.47 gives about 31.58.
                String entryText = bodyModel.decimalFormat.format((1.0 - marginOfSafety / 100.0) * intrinsicValue);
                entryItems.add(new DualTextModel("Entry Price", entryText));
                // The list ends with an EmptyItem, for 18 items in all: one average row, ten
                // projections, four pair rows, two dual rows and this one.
                bodyModel.items.add(new EmptyItem());
                StockItemAdapter adapter = bodyModel.adapter;
                // The adapter gets the same list object and is told the whole data set changed, so
                // every row is redrawn.
                adapter.items = bodyModel.items;
                adapter.notifyDataSetChanged();
                // The keyboard is hidden only after a successful calculation. When validation
                // fails this line is not reached.
                AppUtils.hideKeyboard(bodyModel.activity, view);
            }
        }
    }
    /**
     * Asks for storage permission (request type 1) and then exports the PDF for the bound header
     * model. context.activity must be a BaseActivity, or the cast throws a ClassCastException.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener{
        /**
         * Repointed by executeBindings each time a header model is bound, like
         * CalculateClickListener, so a tap uses the most recently bound header.
         */
        public PeIntrinsicContext headerModel;

        @Override
        public void onClick(android.view.View view) {
            PeIntrinsicContext context = headerModel;
            // A new StoragePermissionHandler is created on each click and bound to the header model
            // current at click time.
            AppUtils.requestStoragePermission((BaseActivity) context.activity, 1, new StoragePermissionHandler(context));
        }
    }
    /* flag mapping
        flag 0 (0x1L): bodyModel.peRatioMessage
        flag 1 (0x2L): bodyModel.currentPrice
        flag 2 (0x4L): bodyModel.projectedEps4To6Message
        flag 3 (0x8L): bodyModel.growthRate
        flag 4 (0x10L): bodyModel.peRatio
        flag 5 (0x20L): bodyModel.currentPriceMessage
        flag 6 (0x40L): bodyModel.baseEpsMessage
        flag 7 (0x80L): bodyModel.epsGrowthRateMessage
        flag 8 (0x100L): bodyModel.marginOfSafetyMessage
        flag 9 (0x200L): bodyModel.discountRate
        flag 10 (0x400L): bodyModel.epsGrowthRate
        flag 11 (0x800L): bodyModel.projectedEps7To10Message
        flag 12 (0x1000L): bodyModel.baseEps
        flag 13 (0x2000L): bodyModel.projectedEps7To10
        flag 14 (0x4000L): bodyModel.dividendPayoutRatio
        flag 15 (0x8000L): bodyModel.requiredReturnMessage
        flag 16 (0x10000L): bodyModel.marginOfSafety
        flag 17 (0x20000L): bodyModel.requiredReturn
        flag 18 (0x40000L): bodyModel.discountRateMessage
        flag 19 (0x80000L): bodyModel.projectedEps4To6
        flag 20 (0x100000L): bodyModel.dividendYieldMessage
        flag 21 (0x200000L): bodyModel.projectedEps1To3Message
        flag 22 (0x400000L): bodyModel.dividendYield
        flag 23 (0x800000L): bodyModel.projectedEps1To3
        flag 24 (0x1000000L): bodyModel.dividendPayoutRatioMessage
        flag 25 (0x2000000L): bodyModel.growthRateMessage
        flag 26 (0x4000000L): headerModel
        flag 27 (0x8000000L): bodyModel
        flag 28 (0x10000000L): full rebind (set by invalidateAll)
    flag mapping end*/
}
