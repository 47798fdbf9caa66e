/*
 * Connects the comparable-company form layout to a ComparableFormViewModel (detailModel) and a
 * ComparableFormHolder (headerModel) through androidx data binding. Each change to a model or to
 * one of its 25 observable fields sets a bit in mDirtyFlags, and executeBindings copies only the
 * flagged values into input texts, error messages, result labels and visibility. Eight inputs are
 * two-way: text watchers attached on a full rebind push typed text back into the model's fields.
 * The calculate button validates the inputs, then fills four ratio labels and sets showResults,
 * which reveals the results card and the save button. The save button copies form and results into
 * a ComparableItem, adds it to the presenter's adapter and finishes the activity.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.monitor.calculate.comparable.ComparableCompanyActivity;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.pdf.NumberParser;
import app.ui.util.StringUtils;
import app.valuation.StatusBarHelper;
import app.comparable.ComparableAdapter;
import app.comparable.ComparableItem;
import app.comparable.ComparableModel;
import stock.calc.comparable.ui.ComparableFormHolder;
import stock.calc.comparable.ui.ComparableFormViewModel;

import java.util.Objects;

/**
 * Views handed to ExtendedFormBinding (toolbar, buttons, card, TextInputLayouts), and headerModel
 * and detailModel, are inherited. This subclass adds the edit texts, the result labels, the
 * inverse listeners and the dirty-bit bookkeeping that drives every view update.
 */
public class ComparableCompanyBinding extends ExtendedFormBinding {

    /**
     * Root CoordinatorLayout of the layout, taken from slot 0 of the binding array.
     */
    @NonNull
    public final CoordinatorLayout mboundView0;
    /**
     * The eight CustomEditText inputs are two-way: executeBindings writes model text into them,
     * and the matching InverseBindingListener writes typed text back into the model.
     */
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText salesInput;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText ebitdaInput;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText ebitInput;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText earningsInput;
    /**
     * Each result row has a label showing the formula with its operands and a result label showing
     * the formatted ratio. Both are filled only from detailModel fields, never read back.
     */
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView evSalesLabel;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView evSalesResultLabel;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView evEbitdaLabel;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView evEbitdaResultLabel;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView evEbitLabel;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView evEbitResultLabel;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView peLabel;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView peResultLabel;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText companyNameInput;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText priceInput;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText enterpriseValueInput;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText marketCapInput;
    /**
     * One inverse listener per input. Each is created once in the constructor and attached as a
     * text watcher on every full rebind.
     */
    public InverseBindingListener salesInputListener;
    public InverseBindingListener ebitdaInputListener;
    public InverseBindingListener ebitInputListener;
    public InverseBindingListener earningsInputListener;
    public InverseBindingListener companyNameInputListener;
    public InverseBindingListener priceInputListener;
    public InverseBindingListener enterpriseValueInputListener;
    public InverseBindingListener marketCapInputListener;
    /**
     * Cached save listener. It is created on the first pass that has a non-null headerModel and
     * reused after that; later passes only swap its value.
     */
    public ComparableCompanyBinding.SaveClickListener mHeaderModelSaveAndroidxAppcompatWidgetAppCompatAutoCompleteTextViewOnClickAndroidViewViewOnClickListener;
    /**
     * Cached calculate listener, reused the same way as the save listener.
     */
    public ComparableCompanyBinding.CalculateClickListener mHeaderModelCalculateAndroidViewViewOnClickListener;
    // Bits 0-24: observable fields of detailModel, bit 25: headerModel, bit 26: detailModel, bit 27: full rebind
    public long mDirtyFlags;

    /**
     * mapBindings looks up the views of root into an array of 29 slots, indexes 0 to 28, and
     * passes it to the private constructor.
     */
    public ComparableCompanyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, null));
    }

    /**
     * The 25 passed to the superclass is the number of observable local ids, 0 to 24. They are the
     * ids switched on in onFieldChange and passed to updateRegistration in executeBindings, so all
     * three must stay in step.
     */
    private ComparableCompanyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 25,
                (CustomButton) bindings[28], (TextInputLayout) bindings[2], (TextInputLayout) bindings[8], (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[14], (TextInputLayout) bindings[12], (TextInputLayout) bindings[6], (CustomButton) bindings[18],
                (CardView) bindings[19], (TextInputLayout) bindings[10], (TextInputLayout) bindings[4], (Toolbar) bindings[1]);
        // Text typed into salesInput is written to detailModel.sales. It is dropped when
        // detailModel or that field is null.
        this.salesInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ComparableCompanyBinding.this.salesInput);
                ComparableFormViewModel detailModel = ComparableCompanyBinding.this.detailModel;
                // The write is dropped while no detailModel is bound, so text typed before
                // setDetailModel is stored nowhere.
                if (detailModel != null) {
                    ObservableField<String> salesObj = detailModel.sales;
                    if (salesObj != null) {
                        salesObj.set(textString);
                    }
                }
            }
        };
        // Text typed into ebitdaInput is written to detailModel.ebitda.
        this.ebitdaInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ComparableCompanyBinding.this.ebitdaInput);
                ComparableFormViewModel detailModel = ComparableCompanyBinding.this.detailModel;
                if (detailModel != null) {
                    ObservableField<String> ebitdaObj = detailModel.ebitda;
                    if (ebitdaObj != null) {
                        ebitdaObj.set(textString);
                    }
                }
            }
        };
        // Text typed into ebitInput is written to detailModel.ebit.
        this.ebitInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ComparableCompanyBinding.this.ebitInput);
                ComparableFormViewModel detailModel = ComparableCompanyBinding.this.detailModel;
                if (detailModel != null) {
                    ObservableField<String> ebitObj = detailModel.ebit;
                    if (ebitObj != null) {
                        ebitObj.set(textString);
                    }
                }
            }
        };
        // Text typed into earningsInput is written to detailModel.earnings.
        this.earningsInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ComparableCompanyBinding.this.earningsInput);
                ComparableFormViewModel detailModel = ComparableCompanyBinding.this.detailModel;
                if (detailModel != null) {
                    ObservableField<String> earningsObj = detailModel.earnings;
                    if (earningsObj != null) {
                        earningsObj.set(textString);
                    }
                }
            }
        };
        // Text typed into companyNameInput is written to detailModel.companyName.
        this.companyNameInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ComparableCompanyBinding.this.companyNameInput);
                ComparableFormViewModel detailModel = ComparableCompanyBinding.this.detailModel;
                if (detailModel != null) {
                    ObservableField<String> companyNameObj = detailModel.companyName;
                    if (companyNameObj != null) {
                        companyNameObj.set(textString);
                    }
                }
            }
        };
        // Text typed into priceInput is written to detailModel.price.
        this.priceInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ComparableCompanyBinding.this.priceInput);
                ComparableFormViewModel detailModel = ComparableCompanyBinding.this.detailModel;
                if (detailModel != null) {
                    ObservableField<String> priceObj = detailModel.price;
                    if (priceObj != null) {
                        priceObj.set(textString);
                    }
                }
            }
        };
        // Text typed into enterpriseValueInput is written to detailModel.enterpriseValue.
        this.enterpriseValueInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ComparableCompanyBinding.this.enterpriseValueInput);
                ComparableFormViewModel detailModel = ComparableCompanyBinding.this.detailModel;
                if (detailModel != null) {
                    ObservableField<String> enterpriseValueObj = detailModel.enterpriseValue;
                    if (enterpriseValueObj != null) {
                        enterpriseValueObj.set(textString);
                    }
                }
            }
        };
        // Text typed into marketCapInput is written to detailModel.marketCap.
        this.marketCapInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ComparableCompanyBinding.this.marketCapInput);
                ComparableFormViewModel detailModel = ComparableCompanyBinding.this.detailModel;
                if (detailModel != null) {
                    ObservableField<String> marketCapObj = detailModel.marketCap;
                    if (marketCapObj != null) {
                        marketCapObj.set(textString);
                    }
                }
            }
        };
        // Every bit is set for the rest of construction. invalidateAll at the end replaces this
        // with only the full-rebind bit.
        this.mDirtyFlags = -0x1L;
        // The tag is cleared on each view taken from the layout, so no view keeps the tag that
        // mapBindings used to find it.
        this.saveButton.setTag(null);
        this.companyNameLayout.setTag(null);
        this.marketCapLayout.setTag(null);
        this.earningsLayout.setTag(null);
        this.ebitLayout.setTag(null);
        this.ebitdaLayout.setTag(null);
        this.enterpriseValueLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Input slots in this layout are: company name 3, price 5, enterprise value 7, market cap
        // 9, sales 11, EBITDA 13, EBIT 15 and earnings 17.
        this.salesInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[11];
        this.salesInput.setTag(null);
        this.ebitdaInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[13];
        this.ebitdaInput.setTag(null);
        this.ebitInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[15];
        this.ebitInput.setTag(null);
        this.earningsInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[17];
        this.earningsInput.setTag(null);
        // Result rows use slots 20 to 27 in pairs, label first and then result: EV/Sales 20-21,
        // EV/EBITDA 22-23, EV/EBIT 24-25, P/E 26-27.
        this.evSalesLabel = (com.stock.sharedcode.widgets.CustomTextView) bindings[20];
        this.evSalesLabel.setTag(null);
        this.evSalesResultLabel = (com.stock.sharedcode.widgets.CustomTextView) bindings[21];
        this.evSalesResultLabel.setTag(null);
        this.evEbitdaLabel = (com.stock.sharedcode.widgets.CustomTextView) bindings[22];
        this.evEbitdaLabel.setTag(null);
        this.evEbitdaResultLabel = (com.stock.sharedcode.widgets.CustomTextView) bindings[23];
        this.evEbitdaResultLabel.setTag(null);
        this.evEbitLabel = (com.stock.sharedcode.widgets.CustomTextView) bindings[24];
        this.evEbitLabel.setTag(null);
        this.evEbitResultLabel = (com.stock.sharedcode.widgets.CustomTextView) bindings[25];
        this.evEbitResultLabel.setTag(null);
        this.peLabel = (com.stock.sharedcode.widgets.CustomTextView) bindings[26];
        this.peLabel.setTag(null);
        this.peResultLabel = (com.stock.sharedcode.widgets.CustomTextView) bindings[27];
        this.peResultLabel.setTag(null);
        this.companyNameInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[3];
        this.companyNameInput.setTag(null);
        this.priceInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[5];
        this.priceInput.setTag(null);
        this.enterpriseValueInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[7];
        this.enterpriseValueInput.setTag(null);
        this.marketCapInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[9];
        this.marketCapInput.setTag(null);
        this.calculateButton.setTag(null);
        this.card.setTag(null);
        this.salesLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so the binding can be found from the view later.
        this.setRootTag(root);
        // Schedules the first full pass. No view shows model data, and no input has a text
        // watcher, until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them, so only bit 27 remains. Every mask in
     * executeBindings includes bit 27, so the next pass re-reads every detail field, rewires both
     * buttons, reattaches the text watchers and repaints the toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any field, model or full-rebind bit is waiting. executeBindings clears
     * the flags at the start of each pass.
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

    /**
     * Id 3 is the header model and id 2 the detail model. Any other id returns false so the caller
     * knows the variable is not handled here. An object of the wrong type for id 2 or 3 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setHeaderModel((ComparableFormHolder) variable);
        } else if (2 == variableId) {
            setDetailModel((ComparableFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Sets bit 25 only. The next pass refreshes the two click listeners. The detail mask 0xdffffff
     * leaves bit 25 out, so no form field is re-read.
     */
    @Override
    public void setHeaderModel(@Nullable ComparableFormHolder HeaderModel) {
        this.headerModel = HeaderModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Announces the new header model under id 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Sets bit 26, which every detail-field mask contains. The next pass re-reads all 25 fields of
     * the new model and moves each registration from the old model's fields to the new ones.
     */
    @Override
    public void setDetailModel(@Nullable ComparableFormViewModel DetailModel) {
        this.detailModel = DetailModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Data binding calls this when a registered observable changes. localFieldId is the id that
     * was passed to updateRegistration for that observable. Example: typing in the sales box sets
     * detailModel.sales, which arrives here as id 4 and sets bit 0x10; the next pass updates only
     * views whose mask holds that bit. Unknown ids return false and schedule nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailModelPeLabel((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDetailModelPriceError((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeDetailModelEnterpriseValue((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeDetailModelEvSalesLabel((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeDetailModelSales((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeDetailModelShowResults((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeDetailModelPrice((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeDetailModelEvSalesResult((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeDetailModelEvEbitResult((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeDetailModelEbitError((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeDetailModelEarnings((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeDetailModelCompanyName((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeDetailModelEbit((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeDetailModelEnterpriseValueError((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeDetailModelCompanyNameError((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeDetailModelEarningsError((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeDetailModelMarketCapError((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeDetailModelEbitdaError((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeDetailModelEvEbitdaLabel((ObservableField<String>) object, fieldId);
            case 19:
                return onChangeDetailModelMarketCap((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeDetailModelEvEbitLabel((ObservableField<String>) object, fieldId);
            case 21:
                return onChangeDetailModelEbitda((ObservableField<String>) object, fieldId);
            case 22:
                return onChangeDetailModelSalesError((ObservableField<String>) object, fieldId);
            case 23:
                return onChangeDetailModelEvEbitdaResult((ObservableField<String>) object, fieldId);
            case 24:
                return onChangeDetailModelPeResult((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the id an observable reports when its whole value changes. For that id the
     * handler sets the field's own bit and returns true to request a rebind; other ids return
     * false. Every handler below follows this pattern with its own bit, from 0x1 for peLabel up to
     * 0x1000000 for peResult.
     */
    private boolean onChangeDetailModelPeLabel(ObservableField<String> DetailModelPeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 (id 1) feeds only the price layout's error message.
     */
    private boolean onChangeDetailModelPriceError(ObservableField<String> DetailModelPriceError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 (id 2) feeds only enterpriseValueInput's text.
     */
    private boolean onChangeDetailModelEnterpriseValue(ObservableField<String> DetailModelEnterpriseValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 (id 3) feeds only the EV/Sales formula label.
     */
    private boolean onChangeDetailModelEvSalesLabel(ObservableField<String> DetailModelEvSalesLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 (id 4) feeds only salesInput's text.
     */
    private boolean onChangeDetailModelSales(ObservableField<String> DetailModelSales, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 (id 5) controls the visibility of both the save button and the results card.
     */
    private boolean onChangeDetailModelShowResults(ObservableBoolean DetailModelShowResults, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 (id 6) feeds only priceInput's text.
     */
    private boolean onChangeDetailModelPrice(ObservableField<String> DetailModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 (id 7) feeds only the EV/Sales result label.
     */
    private boolean onChangeDetailModelEvSalesResult(ObservableField<String> DetailModelEvSalesResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelEvEbitResult(ObservableField<String> DetailModelEvEbitResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelEbitError(ObservableField<String> DetailModelEbitError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 (id 10) feeds only earningsInput's text.
     */
    private boolean onChangeDetailModelEarnings(ObservableField<String> DetailModelEarnings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 (id 11) feeds only companyNameInput's text.
     */
    private boolean onChangeDetailModelCompanyName(ObservableField<String> DetailModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelEbit(ObservableField<String> DetailModelEbit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelEnterpriseValueError(ObservableField<String> DetailModelEnterpriseValueError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelCompanyNameError(ObservableField<String> DetailModelCompanyNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 (id 15) feeds only the earnings layout's error message.
     */
    private boolean onChangeDetailModelEarningsError(ObservableField<String> DetailModelEarningsError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelMarketCapError(ObservableField<String> DetailModelMarketCapError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 (id 17) feeds only the EBITDA layout's error message.
     */
    private boolean onChangeDetailModelEbitdaError(ObservableField<String> DetailModelEbitdaError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelEvEbitdaLabel(ObservableField<String> DetailModelEvEbitdaLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 (id 19) feeds only marketCapInput's text.
     */
    private boolean onChangeDetailModelMarketCap(ObservableField<String> DetailModelMarketCap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelEvEbitLabel(ObservableField<String> DetailModelEvEbitLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000 (id 21) feeds only ebitdaInput's text.
     */
    private boolean onChangeDetailModelEbitda(ObservableField<String> DetailModelEbitda, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelSalesError(ObservableField<String> DetailModelSalesError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800000 (id 23) feeds only the EV/EBITDA result label.
     */
    private boolean onChangeDetailModelEvEbitdaResult(ObservableField<String> DetailModelEvEbitdaResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000000 (id 24) is the highest field bit. Its mask 0xd000000 adds bits 26 and 27 to
     * it.
     */
    private boolean onChangeDetailModelPeResult(ObservableField<String> DetailModelPeResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass: it reads only what the dirty bits name, then writes
     * only the views whose masks match.
     */
    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass on one pair of models, even if a setter replaces a model
        // meanwhile.
        ComparableFormHolder headerModel = this.headerModel;
        ComparableFormViewModel detailModel = this.detailModel;
        ComparableCompanyBinding.SaveClickListener headerModelSaveListener = null;
        ComparableCompanyBinding.CalculateClickListener headerModelCalculateListener = null;
        // Mask 0xa000000 is bit 25 (header changed) or bit 27 (full rebind). With a null
        // headerModel both listener locals stay null.
        if ((dirtyFlags & 0xa000000L) != 0 && headerModel != null) {
            headerModelSaveListener = mHeaderModelSaveAndroidxAppcompatWidgetAppCompatAutoCompleteTextViewOnClickAndroidViewViewOnClickListener;
            if (headerModelSaveListener == null) {
                headerModelSaveListener = new ComparableCompanyBinding.SaveClickListener();
                mHeaderModelSaveAndroidxAppcompatWidgetAppCompatAutoCompleteTextViewOnClickAndroidViewViewOnClickListener = headerModelSaveListener;
            }
            // The holder is stored on the listener and read only when the button is clicked, so a
            // new header model needs no new listener object.
            headerModelSaveListener.value = headerModel;
            headerModelCalculateListener = mHeaderModelCalculateAndroidViewViewOnClickListener;
            if (headerModelCalculateListener == null) {
                headerModelCalculateListener = new ComparableCompanyBinding.CalculateClickListener();
                mHeaderModelCalculateAndroidViewViewOnClickListener = headerModelCalculateListener;
            }
            headerModelCalculateListener.value = headerModel;
        }
        // These nulls are what the views receive when detailModel is null: empty texts, no errors
        // and no labels.
        String detailModelCompanyNameGet = null;
        String detailModelCompanyNameErrorGet = null;
        String detailModelPriceGet = null;
        String detailModelPriceErrorGet = null;
        String detailModelEnterpriseValueGet = null;
        String detailModelEnterpriseValueErrorGet = null;
        String detailModelMarketCapGet = null;
        String detailModelMarketCapErrorGet = null;
        String detailModelSalesGet = null;
        String detailModelSalesErrorGet = null;
        String detailModelEbitdaGet = null;
        String detailModelEbitdaErrorGet = null;
        String detailModelEbitGet = null;
        String detailModelEbitErrorGet = null;
        String detailModelEarningsGet = null;
        String detailModelEarningsErrorGet = null;
        String detailModelEvSalesLabelGet = null;
        String detailModelEvSalesResultGet = null;
        String detailModelEvEbitdaLabelGet = null;
        String detailModelEvEbitdaResultGet = null;
        String detailModelEvEbitLabelGet = null;
        String detailModelEvEbitResultGet = null;
        String detailModelPeLabelGet = null;
        String detailModelPeResultGet = null;
        // Zero is View.VISIBLE. It is applied only when the showResults block below runs, and that
        // block always overwrites it.
        int detailModelShowResultsVisibility = 0;

        // Skips every detail read when only the header bit is set.
        if ((dirtyFlags & 0xdffffffL) != 0) {
            // Each block runs when its field's bit, bit 26 (new detailModel) or bit 27 (full
            // rebind) is set. updateRegistration listens to that field of the current model under
            // the given id and drops the earlier one, so swapping detailModel moves listening to
            // the new fields. A null model leaves the id unregistered.
            if ((dirtyFlags & 0xc000001L) != 0) {
                ObservableField<String> detailModelPeLabel = detailModel != null ? detailModel.peLabel : null;
                updateRegistration(0, detailModelPeLabel);
                if (detailModelPeLabel != null) {
                    detailModelPeLabelGet = detailModelPeLabel.get();
                }
            }
            if ((dirtyFlags & 0xc000002L) != 0) {
                ObservableField<String> detailModelPriceError = detailModel != null ? detailModel.priceError : null;
                updateRegistration(1, detailModelPriceError);
                if (detailModelPriceError != null) {
                    detailModelPriceErrorGet = detailModelPriceError.get();
                }
            }
            if ((dirtyFlags & 0xc000004L) != 0) {
                ObservableField<String> detailModelEnterpriseValue = detailModel != null ? detailModel.enterpriseValue : null;
                updateRegistration(2, detailModelEnterpriseValue);
                if (detailModelEnterpriseValue != null) {
                    detailModelEnterpriseValueGet = detailModelEnterpriseValue.get();
                }
            }
            if ((dirtyFlags & 0xc000008L) != 0) {
                ObservableField<String> detailModelEvSalesLabel = detailModel != null ? detailModel.evSalesLabel : null;
                updateRegistration(3, detailModelEvSalesLabel);
                if (detailModelEvSalesLabel != null) {
                    detailModelEvSalesLabelGet = detailModelEvSalesLabel.get();
                }
            }
            if ((dirtyFlags & 0xc000010L) != 0) {
                ObservableField<String> detailModelSales = detailModel != null ? detailModel.sales : null;
                updateRegistration(4, detailModelSales);
                if (detailModelSales != null) {
                    detailModelSalesGet = detailModelSales.get();
                }
            }
            long showResultsFlags = dirtyFlags & 0xc000020L;
            if (showResultsFlags != 0) {
                ObservableBoolean detailModelShowResults = detailModel != null ? detailModel.showResults : null;
                updateRegistration(5, detailModelShowResults);
                // A null model or null showResults counts as false, so the card and save button
                // stay GONE.
                boolean detailModelShowResultsGet = false;
                if (detailModelShowResults != null) {
                    detailModelShowResultsGet = detailModelShowResults.get();
                }
                if (showResultsFlags != 0) {
                    dirtyFlags |= detailModelShowResultsGet ? 0x20000000L : 0x10000000L;
                }
                // Results card and save button are hidden until the results were calculated
                detailModelShowResultsVisibility = detailModelShowResultsGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000040L) != 0) {
                ObservableField<String> detailModelPrice = detailModel != null ? detailModel.price : null;
                updateRegistration(6, detailModelPrice);
                if (detailModelPrice != null) {
                    detailModelPriceGet = detailModelPrice.get();
                }
            }
            if ((dirtyFlags & 0xc000080L) != 0) {
                ObservableField<String> detailModelEvSalesResult = detailModel != null ? detailModel.evSalesResult : null;
                updateRegistration(7, detailModelEvSalesResult);
                if (detailModelEvSalesResult != null) {
                    detailModelEvSalesResultGet = detailModelEvSalesResult.get();
                }
            }
            if ((dirtyFlags & 0xc000100L) != 0) {
                ObservableField<String> detailModelEvEbitResult = detailModel != null ? detailModel.evEbitResult : null;
                updateRegistration(8, detailModelEvEbitResult);
                if (detailModelEvEbitResult != null) {
                    detailModelEvEbitResultGet = detailModelEvEbitResult.get();
                }
            }
            if ((dirtyFlags & 0xc000200L) != 0) {
                ObservableField<String> detailModelEbitError = detailModel != null ? detailModel.ebitError : null;
                updateRegistration(9, detailModelEbitError);
                if (detailModelEbitError != null) {
                    detailModelEbitErrorGet = detailModelEbitError.get();
                }
            }
            if ((dirtyFlags & 0xc000400L) != 0) {
                ObservableField<String> detailModelEarnings = detailModel != null ? detailModel.earnings : null;
                updateRegistration(10, detailModelEarnings);
                if (detailModelEarnings != null) {
                    detailModelEarningsGet = detailModelEarnings.get();
                }
            }
            if ((dirtyFlags & 0xc000800L) != 0) {
                ObservableField<String> detailModelCompanyName = detailModel != null ? detailModel.companyName : null;
                updateRegistration(11, detailModelCompanyName);
                if (detailModelCompanyName != null) {
                    detailModelCompanyNameGet = detailModelCompanyName.get();
                }
            }
            if ((dirtyFlags & 0xc001000L) != 0) {
                ObservableField<String> detailModelEbit = detailModel != null ? detailModel.ebit : null;
                updateRegistration(12, detailModelEbit);
                if (detailModelEbit != null) {
                    detailModelEbitGet = detailModelEbit.get();
                }
            }
            if ((dirtyFlags & 0xc002000L) != 0) {
                ObservableField<String> detailModelEnterpriseValueError = detailModel != null ? detailModel.enterpriseValueError : null;
                updateRegistration(13, detailModelEnterpriseValueError);
                if (detailModelEnterpriseValueError != null) {
                    detailModelEnterpriseValueErrorGet = detailModelEnterpriseValueError.get();
                }
            }
            if ((dirtyFlags & 0xc004000L) != 0) {
                ObservableField<String> detailModelCompanyNameError = detailModel != null ? detailModel.companyNameError : null;
                updateRegistration(14, detailModelCompanyNameError);
                if (detailModelCompanyNameError != null) {
                    detailModelCompanyNameErrorGet = detailModelCompanyNameError.get();
                }
            }
            if ((dirtyFlags & 0xc008000L) != 0) {
                ObservableField<String> detailModelEarningsError = detailModel != null ? detailModel.earningsError : null;
                updateRegistration(15, detailModelEarningsError);
                if (detailModelEarningsError != null) {
                    detailModelEarningsErrorGet = detailModelEarningsError.get();
                }
            }
            if ((dirtyFlags & 0xc010000L) != 0) {
                ObservableField<String> detailModelMarketCapError = detailModel != null ? detailModel.marketCapError : null;
                updateRegistration(16, detailModelMarketCapError);
                if (detailModelMarketCapError != null) {
                    detailModelMarketCapErrorGet = detailModelMarketCapError.get();
                }
            }
            if ((dirtyFlags & 0xc020000L) != 0) {
                ObservableField<String> detailModelEbitdaError = detailModel != null ? detailModel.ebitdaError : null;
                updateRegistration(17, detailModelEbitdaError);
                if (detailModelEbitdaError != null) {
                    detailModelEbitdaErrorGet = detailModelEbitdaError.get();
                }
            }
            if ((dirtyFlags & 0xc040000L) != 0) {
                ObservableField<String> detailModelEvEbitdaLabel = detailModel != null ? detailModel.evEbitdaLabel : null;
                updateRegistration(18, detailModelEvEbitdaLabel);
                if (detailModelEvEbitdaLabel != null) {
                    detailModelEvEbitdaLabelGet = detailModelEvEbitdaLabel.get();
                }
            }
            if ((dirtyFlags & 0xc080000L) != 0) {
                ObservableField<String> detailModelMarketCap = detailModel != null ? detailModel.marketCap : null;
                updateRegistration(19, detailModelMarketCap);
                if (detailModelMarketCap != null) {
                    detailModelMarketCapGet = detailModelMarketCap.get();
                }
            }
            if ((dirtyFlags & 0xc100000L) != 0) {
                ObservableField<String> detailModelEvEbitLabel = detailModel != null ? detailModel.evEbitLabel : null;
                updateRegistration(20, detailModelEvEbitLabel);
                if (detailModelEvEbitLabel != null) {
                    detailModelEvEbitLabelGet = detailModelEvEbitLabel.get();
                }
            }
            if ((dirtyFlags & 0xc200000L) != 0) {
                ObservableField<String> detailModelEbitda = detailModel != null ? detailModel.ebitda : null;
                updateRegistration(21, detailModelEbitda);
                if (detailModelEbitda != null) {
                    detailModelEbitdaGet = detailModelEbitda.get();
                }
            }
            if ((dirtyFlags & 0xc400000L) != 0) {
                ObservableField<String> detailModelSalesError = detailModel != null ? detailModel.salesError : null;
                updateRegistration(22, detailModelSalesError);
                if (detailModelSalesError != null) {
                    detailModelSalesErrorGet = detailModelSalesError.get();
                }
            }
            if ((dirtyFlags & 0xc800000L) != 0) {
                ObservableField<String> detailModelEvEbitdaResult = detailModel != null ? detailModel.evEbitdaResult : null;
                updateRegistration(23, detailModelEvEbitdaResult);
                if (detailModelEvEbitdaResult != null) {
                    detailModelEvEbitdaResultGet = detailModelEvEbitdaResult.get();
                }
            }
            // This mask combines bit 24 with bits 26 and 27, that is 0x1000000 plus 0xc000000.
            if ((dirtyFlags & 0xd000000L) != 0) {
                ObservableField<String> detailModelPeResult = detailModel != null ? detailModel.peResult : null;
                updateRegistration(24, detailModelPeResult);
                if (detailModelPeResult != null) {
                    detailModelPeResultGet = detailModelPeResult.get();
                }
            }
        }
        // Non-zero only on a full rebind. The toolbar colour is parsed from
        // StatusBarHelper.statusBarBackground only then; the 0 used otherwise is never applied.
        long fullRebindFlags = dirtyFlags & 0x8000000L;
        int toolbarColor = fullRebindFlags != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        // Same mask as the listener setup above, so the buttons receive exactly the listeners
        // prepared there.
        if ((dirtyFlags & 0xa000000L) != 0) {
            // saveButton gets SaveClickListener and calculateButton gets CalculateClickListener. A
            // null headerModel clears both click handlers.
            this.saveButton.setOnClickListener(headerModelSaveListener);
            this.calculateButton.setOnClickListener(headerModelCalculateListener);
        }
        // GONE hides the card and save button without reserving space. The save button can
        // therefore only be clicked after a calculation has set showResults.
        if ((dirtyFlags & 0xc000020L) != 0) {
            this.saveButton.setVisibility(detailModelShowResultsVisibility);
            this.card.setVisibility(detailModelShowResultsVisibility);
        }
        // Each TextInputLayout receives its error string through AppUtils.bindErrorMessage,
        // including null when its error field is unset.
        if ((dirtyFlags & 0xc004000L) != 0) {
            AppUtils.bindErrorMessage(this.companyNameLayout, detailModelCompanyNameErrorGet);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            AppUtils.bindErrorMessage(this.marketCapLayout, detailModelMarketCapErrorGet);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            AppUtils.bindErrorMessage(this.earningsLayout, detailModelEarningsErrorGet);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            AppUtils.bindErrorMessage(this.ebitLayout, detailModelEbitErrorGet);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            AppUtils.bindErrorMessage(this.ebitdaLayout, detailModelEbitdaErrorGet);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            AppUtils.bindErrorMessage(this.enterpriseValueLayout, detailModelEnterpriseValueErrorGet);
        }
        // Inputs are refreshed only when their own field, the model or the full-rebind bit
        // changed. Typing in one box therefore rewrites no other box.
        if ((dirtyFlags & 0xc000010L) != 0) {
            TextViewBindingAdapter.setText(this.salesInput, detailModelSalesGet);
        }
        // Text watchers and the toolbar background are applied only on a full rebind, that is
        // after construction or invalidateAll. Replacing detailModel keeps the watchers, because
        // each listener reads this.detailModel at the moment of the change.
        if (fullRebindFlags != 0) {
            TextViewBindingAdapter.setTextWatcher(this.salesInput, null, null, null, salesInputListener);
            TextViewBindingAdapter.setTextWatcher(this.ebitdaInput, null, null, null, ebitdaInputListener);
            TextViewBindingAdapter.setTextWatcher(this.ebitInput, null, null, null, ebitInputListener);
            TextViewBindingAdapter.setTextWatcher(this.earningsInput, null, null, null, earningsInputListener);
            TextViewBindingAdapter.setTextWatcher(this.companyNameInput, null, null, null, companyNameInputListener);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, priceInputListener);
            TextViewBindingAdapter.setTextWatcher(this.enterpriseValueInput, null, null, null, enterpriseValueInputListener);
            TextViewBindingAdapter.setTextWatcher(this.marketCapInput, null, null, null, marketCapInputListener);
            // The parsed colour int is wrapped as a drawable before becoming the toolbar
            // background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            TextViewBindingAdapter.setText(this.ebitdaInput, detailModelEbitdaGet);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            TextViewBindingAdapter.setText(this.ebitInput, detailModelEbitGet);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            TextViewBindingAdapter.setText(this.earningsInput, detailModelEarningsGet);
        }
        // Formula and result labels are display-only. Their fields change only when
        // CalculateClickListener sets them.
        if ((dirtyFlags & 0xc000008L) != 0) {
            TextViewBindingAdapter.setText(this.evSalesLabel, detailModelEvSalesLabelGet);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            TextViewBindingAdapter.setText(this.evSalesResultLabel, detailModelEvSalesResultGet);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {
            TextViewBindingAdapter.setText(this.evEbitdaLabel, detailModelEvEbitdaLabelGet);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            TextViewBindingAdapter.setText(this.evEbitdaResultLabel, detailModelEvEbitdaResultGet);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            TextViewBindingAdapter.setText(this.evEbitLabel, detailModelEvEbitLabelGet);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            TextViewBindingAdapter.setText(this.evEbitResultLabel, detailModelEvEbitResultGet);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {
            TextViewBindingAdapter.setText(this.peLabel, detailModelPeLabelGet);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {
            TextViewBindingAdapter.setText(this.peResultLabel, detailModelPeResultGet);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            TextViewBindingAdapter.setText(this.companyNameInput, detailModelCompanyNameGet);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            TextViewBindingAdapter.setText(this.priceInput, detailModelPriceGet);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            TextViewBindingAdapter.setText(this.enterpriseValueInput, detailModelEnterpriseValueGet);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            TextViewBindingAdapter.setText(this.marketCapInput, detailModelMarketCapGet);
        }
        // Sales and price errors are bound here, under the same rule as the other error layouts.
        if ((dirtyFlags & 0xc400000L) != 0) {
            AppUtils.bindErrorMessage(this.salesLayout, detailModelSalesErrorGet);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            AppUtils.bindErrorMessage(this.priceLayout, detailModelPriceErrorGet);
        }
    }

    // Listener Stub Implementations

    public static class CalculateClickListener implements View.OnClickListener {
        /**
         * The holder set by executeBindings. It is assigned before the listener is attached, and
         * the listener is attached only with a non-null headerModel.
         */
        public ComparableFormHolder value;

        /**
         * All eight inputs are validated before anything is parsed. One bad value produces error
         * messages instead of results.
         */
        @Override
        public void onClick(View view) {
            ComparableFormViewModel viewModel = value.viewModel;
            // The company name only has to be non-empty. The seven numbers must pass
            // AppUtils.isDecimalNumber.
            boolean nameValid = !TextUtils.isEmpty(viewModel.companyName.get());
            boolean priceValid = AppUtils.isDecimalNumber(viewModel.price.get());
            boolean enterpriseValueValid = AppUtils.isDecimalNumber(viewModel.enterpriseValue.get());
            boolean marketCapValid = AppUtils.isDecimalNumber(viewModel.marketCap.get());
            boolean salesValid = AppUtils.isDecimalNumber(viewModel.sales.get());
            boolean ebitdaValid = AppUtils.isDecimalNumber(viewModel.ebitda.get());
            boolean ebitValid = AppUtils.isDecimalNumber(viewModel.ebit.get());
            boolean earningsValid = AppUtils.isDecimalNumber(viewModel.earnings.get());
            // Every one of the eight checks must pass. Otherwise the else branch runs and no field
            // of the results is touched.
            if (nameValid && priceValid && enterpriseValueValid && marketCapValid && salesValid && ebitdaValid && ebitValid && earningsValid) {
                viewModel.companyName.get();
                NumberParser.parseNumber(viewModel.price.get());
                // Worked example: an enterprise value of 1000 and sales of 250 give the label "EV
                // / Sales: 1000.0 / 250.0 = ", and decimalFormat applied to 4.0 becomes
                // evSalesResult.
                double enterpriseValue = NumberParser.parseNumber(viewModel.enterpriseValue.get());
                double marketCap = NumberParser.parseNumber(viewModel.marketCap.get());
                double sales = NumberParser.parseNumber(viewModel.sales.get());
                double ebitda = NumberParser.parseNumber(viewModel.ebitda.get());
                double ebit = NumberParser.parseNumber(viewModel.ebit.get());
                double earnings = NumberParser.parseNumber(viewModel.earnings.get());
                // The labels concatenate doubles, so whole numbers appear with a trailing ".0".
                viewModel.evSalesLabel.set("EV / Sales: " + enterpriseValue + " / " + sales + " = ");
                viewModel.evSalesResult.set(viewModel.decimalFormat.format(enterpriseValue / sales));
                viewModel.evEbitdaLabel.set("EV / EBITDA: " + enterpriseValue + " / " + ebitda + " = ");
                viewModel.evEbitdaResult.set(viewModel.decimalFormat.format(enterpriseValue / ebitda));
                viewModel.evEbitLabel.set("EV / EBIT: " + enterpriseValue + " / " + ebit + " = ");
                viewModel.evEbitResult.set(viewModel.decimalFormat.format(enterpriseValue / ebit));
                // P/E divides market cap by earnings. The other three ratios all divide the
                // enterprise value.
                viewModel.peLabel.set("Market Cap / Earnings: (P/E): " + marketCap + " / " + earnings + " = ");
                viewModel.peResult.set(viewModel.decimalFormat.format(marketCap / earnings));
                // showResults is set last. It flips bit 5, and the next pass shows the card and
                // save button with the labels just written.
                AppUtils.hideKeyboard(viewModel.activity, view);
                viewModel.showResults.set(true);
            } else {
                // Only failing inputs receive R.string.error_not_valid. This branch writes nothing
                // to the error fields of inputs that passed and computes no results.
                if (!nameValid) {
                    StringUtils.setResourceText(viewModel.activity, R.string.error_not_valid, viewModel.companyNameError);
                }
                if (!priceValid) {
                    StringUtils.setResourceText(viewModel.activity, R.string.error_not_valid, viewModel.priceError);
                }
                if (!enterpriseValueValid) {
                    StringUtils.setResourceText(viewModel.activity, R.string.error_not_valid, viewModel.enterpriseValueError);
                }
                if (!marketCapValid) {
                    StringUtils.setResourceText(viewModel.activity, R.string.error_not_valid, viewModel.marketCapError);
                }
                if (!salesValid) {
                    StringUtils.setResourceText(viewModel.activity, R.string.error_not_valid, viewModel.salesError);
                }
                if (!ebitdaValid) {
                    StringUtils.setResourceText(viewModel.activity, R.string.error_not_valid, viewModel.ebitdaError);
                }
                if (!ebitValid) {
                    StringUtils.setResourceText(viewModel.activity, R.string.error_not_valid, viewModel.ebitError);
                }
                if (!earningsValid) {
                    StringUtils.setResourceText(viewModel.activity, R.string.error_not_valid, viewModel.earningsError);
                }
            }
        }
    }

    /**
     * Copies the current form and its results into a new ComparableItem, appends it to the list
     * adapter of the presenter's ComparableModel, and closes the form's activity. It reads the
     * result fields as they stand, which were filled by the calculate step that made this button
     * visible.
     */
    public static class SaveClickListener implements View.OnClickListener {
        public ComparableFormHolder value;

        @Override
        public void onClick(View view) {
            // Uses the holder assigned in executeBindings, as CalculateClickListener does.
            ComparableFormViewModel viewModel = this.value.viewModel;
            ComparableItem item = new ComparableItem(viewModel.activity);
            // The eight input strings are copied as typed, not as the parsed numbers.
            item.companyName.set(viewModel.companyName.get());
            item.price.set(viewModel.price.get());
            item.enterpriseValue.set(viewModel.enterpriseValue.get());
            item.marketCap.set(viewModel.marketCap.get());
            item.sales.set(viewModel.sales.get());
            item.ebitda.set(viewModel.ebitda.get());
            item.ebit.set(viewModel.ebit.get());
            item.earnings.set(viewModel.earnings.get());
            ObservableField<String> evSalesFormula = item.evSalesFormula;
            // Formulas are built from the raw texts. A builder holding the enterprise value text
            // and " / " goes, with the sales text, to StringUtils.appendAndSetField, whose target
            // is evSalesFormula.
            StringUtils.appendAndSetField(new StringBuilder().append(viewModel.enterpriseValue.get()).append(" / "), viewModel.sales.get(), evSalesFormula);
            // Result strings are copied as already formatted by the calculate step.
            item.evSalesResult.set(viewModel.evSalesResult.get());
            ObservableField<String> evEbitdaFormula = item.evEbitdaFormula;
            // Same construction for EV/EBITDA, with the EBITDA text as divisor.
            StringUtils.appendAndSetField(new StringBuilder().append(viewModel.enterpriseValue.get()).append(" / "), viewModel.ebitda.get(), evEbitdaFormula);
            item.evEbitdaResult.set(viewModel.evEbitdaResult.get());
            ObservableField<String> evEbitFormula = item.evEbitFormula;
            StringUtils.appendAndSetField(new StringBuilder().append(viewModel.enterpriseValue.get()).append(" / "), viewModel.ebit.get(), evEbitFormula);
            item.evEbitResult.set(viewModel.evEbitResult.get());
            ObservableField<String> peFormula = item.peFormula;
            // The P/E formula starts from the market cap text, not the enterprise value text.
            StringUtils.appendAndSetField(new StringBuilder().append(viewModel.marketCap.get()).append(" / "), viewModel.earnings.get(), peFormula);
            item.peResult.set(viewModel.peResult.get());
            // The presenter must be a ComparableCompanyActivity, or the cast throws
            // ClassCastException. requireNonNull turns a null presenter into a
            // NullPointerException here, before any model is touched.
            ComparableCompanyActivity activity = (ComparableCompanyActivity) viewModel.presenter;
            Objects.requireNonNull(activity);
            ComparableModel model = activity.presenter;
            model.enabled.set(false);
            ComparableAdapter adapter = model.adapter;
            // The item is added first and notifyDataSetChanged is called after, so the list
            // redraws with the new row.
            adapter.items.add(item);
            adapter.notifyDataSetChanged();
            // The form activity finishes only after the item is in the adapter.
            viewModel.activity.finish();
        }
    }
}
