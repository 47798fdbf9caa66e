/*
 * Binds a valuation form layout to two objects: an ExpectedReturnViewModel, whose
 * ObservableField<String> values feed nine text fields and nine error messages in both directions,
 * and an ExpectedReturnController, whose click listeners drive export, calculate and clear.
 * Setters and observable changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose bits are set.
 * Typing flows back through the InverseBindingListener fields into the view model, which marks the
 * matching bit, and the rebind writes the same text back. The calculate listener validates the
 * inputs, derives a CAGR-based valuation into summary.items and hands that list to
 * summary.adapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.opengo.stockmonitor.R;

import java.util.List;

/**
 * The TextInputLayout fields, the toolbar, and a LinearLayout and RecyclerView found by id are
 * inherited from ToolbarFormBinding, and the private constructor passes them to super from the
 * bindings array. This class adds the edit texts, buttons and icon, the two-way listeners and the
 * dirty-bit logic.
 */
public class ValuationFragmentBinding extends ToolbarFormBinding {

    /**
     * Lists the views that carry no binding tag but still need a field. mapBindings looks up
     * R.id.resetResultLayout and R.id.recyclerView under root and stores them in slots 23 and 24
     * of the bindings array, which the private constructor passes on to super.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resetResultLayout, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
    }
    // views
    @NonNull
    public final com.stock.sharedcode.widgets.CustomButton calculateButton;
    /**
     * The layout root is slot 0 of the bindings array. Its tag is cleared in the constructor, and
     * setRootTag then tags the root view with this binding.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText discountRateField;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText sharesField;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText marginField;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText initialIncomeField;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText endingIncomeField;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomImageView actionIcon;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText yearsField;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomButton clearButton;
    /**
     * priceField edits summary.currentPrice. Its writes go through priceListener, and its reads
     * come from observable slot 15.
     */
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText priceField;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText peRatioField;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText exitPeField;
    // listeners
    public ClearClickListener clearListener;
    /**
     * The three click listener fields start null and are created in executeBindings the first time
     * details is non-null. Later rebinds reuse the same instance and only repoint its viewModel,
     * so each view keeps one listener object per binding.
     */
    public ActionClickListener actionListener;
    public CalculateClickListener calculateListener;
    /**
     * Two-way path for the discount rate field. The text watcher installed in executeBindings
     * calls onChange after each edit, and this copies the field's current text into
     * summary.discountRate. When mSummary or its discountRate is null, the edit is dropped and the
     * view model is left unchanged.
     */
    public InverseBindingListener discountRateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of summary.discountRate.get()
            String summaryDiscountRateJavaLangStringGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(discountRateField);
            // summary.discountRate != null
            boolean summaryDiscountRateJavaLangObjectNull = false;
            // summary.discountRate
            androidx.databinding.ObservableField<String> summaryDiscountRate = null;
            // summary
            expectedreturn.ui.ExpectedReturnViewModel summary = mSummary;
            // summary != null
            boolean summaryJavaLangObjectNull = false;



            // mSummary is read once into a local, so the null check and the write below always
            // refer to the same view model even if setSummary runs meanwhile.
            summaryJavaLangObjectNull = (summary) != (null);
            if (summaryJavaLangObjectNull) {


                summaryDiscountRate = summary.discountRate;
                summaryDiscountRateJavaLangObjectNull = (summaryDiscountRate) != (null);
                if (summaryDiscountRateJavaLangObjectNull) {



                    // Setting the field notifies its listeners with field id 0, which reaches
                    // onChangeSummaryDiscountRate through slot 14, sets bit 0x4000 and requests a
                    // rebind. The rebind's setText gets the text the field already shows, and
                    // TextViewBindingAdapter.setText leaves such a field untouched, so the edit
                    // does not loop.
                    summaryDiscountRate.set(summaryDiscountRateJavaLangStringGet);
                }
            }
        }
    };
    /**
     * Same route as discountRateListener, from sharesField into summary.shares. The write comes
     * back as slot 17 and dirty bit 0x20000, which executeBindings tests with mask 0x1a0000.
     */
    public InverseBindingListener sharesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of summary.shares.get()
            String summarySharesJavaLangStringGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sharesField);
            // summary.shares != null
            boolean summarySharesJavaLangObjectNull = false;
            // summary.shares
            androidx.databinding.ObservableField<String> summaryShares = null;
            // summary
            expectedreturn.ui.ExpectedReturnViewModel summary = mSummary;
            // summary != null
            boolean summaryJavaLangObjectNull = false;



            summaryJavaLangObjectNull = (summary) != (null);
            if (summaryJavaLangObjectNull) {


                summaryShares = summary.shares;
                summarySharesJavaLangObjectNull = (summaryShares) != (null);
                if (summarySharesJavaLangObjectNull) {



                    summaryShares.set(summarySharesJavaLangStringGet);
                }
            }
        }
    };
    /**
     * Copies marginField into summary.marginOfSafety; the write returns as slot 1 and bit 0x2.
     * CalculateClickListener treats this value as a percentage taken off the per-share value.
     */
    public InverseBindingListener marginListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of summary.marginOfSafety.get()
            String summaryMarginOfSafetyJavaLangStringGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(marginField);
            // summary.marginOfSafety != null
            boolean summaryMarginOfSafetyJavaLangObjectNull = false;
            // summary.marginOfSafety
            androidx.databinding.ObservableField<String> summaryMarginOfSafety = null;
            // summary
            expectedreturn.ui.ExpectedReturnViewModel summary = mSummary;
            // summary != null
            boolean summaryJavaLangObjectNull = false;



            summaryJavaLangObjectNull = (summary) != (null);
            if (summaryJavaLangObjectNull) {


                summaryMarginOfSafety = summary.marginOfSafety;
                summaryMarginOfSafetyJavaLangObjectNull = (summaryMarginOfSafety) != (null);
                if (summaryMarginOfSafetyJavaLangObjectNull) {



                    summaryMarginOfSafety.set(summaryMarginOfSafetyJavaLangStringGet);
                }
            }
        }
    };
    /**
     * Copies initialIncomeField into summary.initialIncome, returning as slot 8 and bit 0x100.
     * This is the starting figure passed first to calculateCagr.
     */
    public InverseBindingListener initialIncomeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of summary.initialIncome.get()
            String summaryInitialIncomeJavaLangStringGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(initialIncomeField);
            // summary.initialIncome != null
            boolean summaryInitialIncomeJavaLangObjectNull = false;
            // summary.initialIncome
            androidx.databinding.ObservableField<String> summaryInitialIncome = null;
            // summary
            expectedreturn.ui.ExpectedReturnViewModel summary = mSummary;
            // summary != null
            boolean summaryJavaLangObjectNull = false;



            summaryJavaLangObjectNull = (summary) != (null);
            if (summaryJavaLangObjectNull) {


                summaryInitialIncome = summary.initialIncome;
                summaryInitialIncomeJavaLangObjectNull = (summaryInitialIncome) != (null);
                if (summaryInitialIncomeJavaLangObjectNull) {



                    summaryInitialIncome.set(summaryInitialIncomeJavaLangStringGet);
                }
            }
        }
    };
    /**
     * Copies endingIncomeField into summary.endingIncome, returning as slot 3 and bit 0x8. The
     * calculation uses this value twice: as the second calculateCagr input and as the base that is
     * grown into future profit.
     */
    public InverseBindingListener endingIncomeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of summary.endingIncome.get()
            String summaryEndingIncomeJavaLangStringGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(endingIncomeField);
            // summary.endingIncome != null
            boolean summaryEndingIncomeJavaLangObjectNull = false;
            // summary.endingIncome
            androidx.databinding.ObservableField<String> summaryEndingIncome = null;
            // summary
            expectedreturn.ui.ExpectedReturnViewModel summary = mSummary;
            // summary != null
            boolean summaryJavaLangObjectNull = false;



            summaryJavaLangObjectNull = (summary) != (null);
            if (summaryJavaLangObjectNull) {


                summaryEndingIncome = summary.endingIncome;
                summaryEndingIncomeJavaLangObjectNull = (summaryEndingIncome) != (null);
                if (summaryEndingIncomeJavaLangObjectNull) {



                    summaryEndingIncome.set(summaryEndingIncomeJavaLangStringGet);
                }
            }
        }
    };
    /**
     * Copies yearsField into summary.years, returning as slot 2 and bit 0x4. The calculation uses
     * years both as the compounding period and as the discounting period.
     */
    public InverseBindingListener yearsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of summary.years.get()
            String summaryYearsJavaLangStringGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(yearsField);
            // summary.years != null
            boolean summaryYearsJavaLangObjectNull = false;
            // summary.years
            androidx.databinding.ObservableField<String> summaryYears = null;
            // summary
            expectedreturn.ui.ExpectedReturnViewModel summary = mSummary;
            // summary != null
            boolean summaryJavaLangObjectNull = false;



            summaryJavaLangObjectNull = (summary) != (null);
            if (summaryJavaLangObjectNull) {


                summaryYears = summary.years;
                summaryYearsJavaLangObjectNull = (summaryYears) != (null);
                if (summaryYearsJavaLangObjectNull) {



                    summaryYears.set(summaryYearsJavaLangStringGet);
                }
            }
        }
    };
    /**
     * Copies priceField into summary.currentPrice, returning as slot 15 and bit 0x8000. Price
     * times shares gives the current market cap row.
     */
    public InverseBindingListener priceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of summary.currentPrice.get()
            String summaryCurrentPriceJavaLangStringGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceField);
            // summary.currentPrice != null
            boolean summaryCurrentPriceJavaLangObjectNull = false;
            // summary.currentPrice
            androidx.databinding.ObservableField<String> summaryCurrentPrice = null;
            // summary
            expectedreturn.ui.ExpectedReturnViewModel summary = mSummary;
            // summary != null
            boolean summaryJavaLangObjectNull = false;



            summaryJavaLangObjectNull = (summary) != (null);
            if (summaryJavaLangObjectNull) {


                summaryCurrentPrice = summary.currentPrice;
                summaryCurrentPriceJavaLangObjectNull = (summaryCurrentPrice) != (null);
                if (summaryCurrentPriceJavaLangObjectNull) {



                    summaryCurrentPrice.set(summaryCurrentPriceJavaLangStringGet);
                }
            }
        }
    };
    /**
     * Copies peRatioField into summary.peRatio, returning as slot 7 and bit 0x80. The value takes
     * part in the validity check of CalculateClickListener.
     */
    public InverseBindingListener peRatioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of summary.peRatio.get()
            String summaryPeRatioJavaLangStringGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(peRatioField);
            // summary.peRatio != null
            boolean summaryPeRatioJavaLangObjectNull = false;
            // summary.peRatio
            androidx.databinding.ObservableField<String> summaryPeRatio = null;
            // summary
            expectedreturn.ui.ExpectedReturnViewModel summary = mSummary;
            // summary != null
            boolean summaryJavaLangObjectNull = false;



            summaryJavaLangObjectNull = (summary) != (null);
            if (summaryJavaLangObjectNull) {


                summaryPeRatio = summary.peRatio;
                summaryPeRatioJavaLangObjectNull = (summaryPeRatio) != (null);
                if (summaryPeRatioJavaLangObjectNull) {



                    summaryPeRatio.set(summaryPeRatioJavaLangStringGet);
                }
            }
        }
    };
    /**
     * Copies exitPeField into summary.exitPe, returning as slot 10 and bit 0x400. The calculation
     * multiplies the future profit by this value to get the future market cap.
     */
    public InverseBindingListener exitPeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of summary.exitPe.get()
            String summaryExitPeJavaLangStringGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(exitPeField);
            // summary.exitPe != null
            boolean summaryExitPeJavaLangObjectNull = false;
            // summary.exitPe
            androidx.databinding.ObservableField<String> summaryExitPe = null;
            // summary
            expectedreturn.ui.ExpectedReturnViewModel summary = mSummary;
            // summary != null
            boolean summaryJavaLangObjectNull = false;



            summaryJavaLangObjectNull = (summary) != (null);
            if (summaryJavaLangObjectNull) {


                summaryExitPe = summary.exitPe;
                summaryExitPeJavaLangObjectNull = (summaryExitPe) != (null);
                if (summaryExitPeJavaLangObjectNull) {



                    summaryExitPe.set(summaryExitPeJavaLangStringGet);
                }
            }
        }
    };

    /**
     * Entry point after inflation. mapBindings walks root and fills a 25-element array: slots 0 to
     * 22 from the binding tags in the layout, and 23 and 24 from sViewsWithIds. The null argument
     * means no included layouts are mapped.
     */
    public ValuationFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ValuationFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed to super is the number of observable slots, matching cases 0 to 17 of
        // onFieldChange and the updateRegistration calls. The casts must follow the superclass
        // constructor's parameter order; a view of another type at one of these indexes throws
        // ClassCastException here.
        super(bindingComponent, root, 18,
            (com.google.android.material.textfield.TextInputLayout) bindings[5], (com.google.android.material.textfield.TextInputLayout) bindings[19], (com.google.android.material.textfield.TextInputLayout) bindings[9], (com.google.android.material.textfield.TextInputLayout) bindings[3], (com.google.android.material.textfield.TextInputLayout) bindings[17], (com.google.android.material.textfield.TextInputLayout) bindings[11], (com.google.android.material.textfield.TextInputLayout) bindings[13], (com.google.android.material.textfield.TextInputLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[24], (com.google.android.material.textfield.TextInputLayout) bindings[15], (android.widget.LinearLayout) bindings[23], (androidx.appcompat.widget.Toolbar) bindings[1]);
        // Each view is taken from its slot and its tag set to null. The tag held the marker
        // mapBindings used to find it, and clearing it leaves the tag free for other code.
        this.calculateButton = (com.stock.sharedcode.widgets.CustomButton) bindings[22];
        this.calculateButton.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountRateField = (com.stock.sharedcode.widgets.CustomEditText) bindings[10];
        this.discountRateField.setTag(null);
        this.sharesField = (com.stock.sharedcode.widgets.CustomEditText) bindings[12];
        this.sharesField.setTag(null);
        this.marginField = (com.stock.sharedcode.widgets.CustomEditText) bindings[14];
        this.marginField.setTag(null);
        this.initialIncomeField = (com.stock.sharedcode.widgets.CustomEditText) bindings[16];
        this.initialIncomeField.setTag(null);
        this.endingIncomeField = (com.stock.sharedcode.widgets.CustomEditText) bindings[18];
        this.endingIncomeField.setTag(null);
        this.actionIcon = (com.stock.sharedcode.widgets.CustomImageView) bindings[2];
        this.actionIcon.setTag(null);
        this.yearsField = (com.stock.sharedcode.widgets.CustomEditText) bindings[20];
        this.yearsField.setTag(null);
        this.clearButton = (com.stock.sharedcode.widgets.CustomButton) bindings[21];
        this.clearButton.setTag(null);
        this.priceField = (com.stock.sharedcode.widgets.CustomEditText) bindings[4];
        this.priceField.setTag(null);
        this.peRatioField = (com.stock.sharedcode.widgets.CustomEditText) bindings[6];
        this.peRatioField.setTag(null);
        this.exitPeField = (com.stock.sharedcode.widgets.CustomEditText) bindings[8];
        this.exitPeField.setTag(null);
        // Inherited layouts and the toolbar get their tags cleared the same way once super has
        // assigned them.
        this.peRatioLayout.setTag(null);
        this.yearsLayout.setTag(null);
        this.discountRateLayout.setTag(null);
        this.currentPriceLayout.setTag(null);
        this.endingIncomeLayout.setTag(null);
        this.sharesLayout.setTag(null);
        this.marginOfSafetyLayout.setTag(null);
        this.exitPeLayout.setTag(null);
        this.initialIncomeLayout.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full pass that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: whatever bits were set, including the all-ones starting value of
     * mDirtyFlags, are replaced by bit 20 alone. Every mask in executeBindings contains 0x100000,
     * so that single bit makes each block run. It is also the only bit that installs the text
     * watchers, hints and toolbar background.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, for example just after setSummary until
     * executeBindings has taken the flags. There are no child bindings to consult.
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
     * Property-id setter used by the data binding library: 3 routes to setDetails and 2 to
     * setSummary, and the cast throws if the object has the wrong type. Any other id leaves this
     * binding untouched and returns false, so the caller can tell the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setDetails((expectedreturn.ui.ExpectedReturnController) variable);
        }
        else if (2 == variableId) {
            setSummary((expectedreturn.ui.ExpectedReturnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model sets bit 0x80000, which is part of every summary mask. The next pass
     * therefore re-reads all eighteen observable fields from the new object and moves each
     * registration onto them. Passing null unregisters every slot and hands null to every setText
     * and bindErrorMessage call.
     */
    @Override
    public void setSummary(@Nullable expectedreturn.ui.ExpectedReturnViewModel Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding that property id 2, the one setVariable maps to summary,
        // changed. It does not touch the views, which wait for the rebind requested next.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 only appears in mask 0x140000. A new controller therefore repoints the three
     * click listeners and nothing else is re-read.
     */
    @Override
    public void setDetails(@Nullable expectedreturn.ui.ExpectedReturnController Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Entry for change callbacks from registered observables: localFieldId is the slot given to
     * updateRegistration, and each case forwards to the handler that owns that slot's dirty bit. A
     * true result makes the base class request a rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryInitialIncomeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSummaryMarginOfSafety((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSummaryYears((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSummaryEndingIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSummaryYearsError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSummaryDiscountRateError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSummaryExitPeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSummaryPeRatio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSummaryInitialIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSummaryCurrentPriceError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSummaryExitPe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeSummaryPeRatioError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeSummaryMarginOfSafetyError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeSummaryEndingIncomeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeSummaryDiscountRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeSummaryCurrentPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeSummarySharesError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeSummaryShares((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The slot handlers below all follow this shape. Only field id 0, the id ObservableField
     * reports when its value is set, sets the slot's bit (here 0x1 for initialIncomeError) and
     * asks for a rebind; any other id is ignored.
     */
    private boolean onChangeSummaryInitialIncomeError(androidx.databinding.ObservableField<java.lang.String> summaryInitialIncomeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: a new marginOfSafety value makes only the marginField read and setText
     * blocks run, since no other mask includes 0x2.
     */
    private boolean onChangeSummaryMarginOfSafety(androidx.databinding.ObservableField<java.lang.String> summaryMarginOfSafety, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryYears(androidx.databinding.ObservableField<java.lang.String> summaryYears, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryEndingIncome(androidx.databinding.ObservableField<java.lang.String> summaryEndingIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryYearsError(androidx.databinding.ObservableField<java.lang.String> summaryYearsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryDiscountRateError(androidx.databinding.ObservableField<java.lang.String> summaryDiscountRateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryExitPeError(androidx.databinding.ObservableField<java.lang.String> summaryExitPeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryPeRatio(androidx.databinding.ObservableField<java.lang.String> summaryPeRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. For example, set("50") on summary.initialIncome gives flags 0x100, and
     * the next pass reads the value under mask 0x180100 and writes 50 into initialIncomeField.
     */
    private boolean onChangeSummaryInitialIncome(androidx.databinding.ObservableField<java.lang.String> summaryInitialIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryCurrentPriceError(androidx.databinding.ObservableField<java.lang.String> summaryCurrentPriceError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryExitPe(androidx.databinding.ObservableField<java.lang.String> summaryExitPe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryPeRatioError(androidx.databinding.ObservableField<java.lang.String> summaryPeRatioError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryMarginOfSafetyError(androidx.databinding.ObservableField<java.lang.String> summaryMarginOfSafetyError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryEndingIncomeError(androidx.databinding.ObservableField<java.lang.String> summaryEndingIncomeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryDiscountRate(androidx.databinding.ObservableField<java.lang.String> summaryDiscountRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryCurrentPrice(androidx.databinding.ObservableField<java.lang.String> summaryCurrentPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummarySharesError(androidx.databinding.ObservableField<java.lang.String> summarySharesError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, is the highest observable bit. Bits 18 to 20 belong to details,
     * summary and invalidateAll and are set only by the setters and invalidateAll.
     */
    private boolean onChangeSummaryShares(androidx.databinding.ObservableField<java.lang.String> summaryShares, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending work described by the dirty bits in two phases. First it reads each
     * observable whose own bit, the summary bit or the invalidate bit is set, re-registering the
     * slot on the way. Then it writes each collected value to its view under the same mask. Views
     * whose mask is clear are not written and keep their content.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated sets a new bit for the next pass instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryMarginOfSafetyGet = null;
        java.lang.String summaryMarginOfSafetyErrorGet = null;
        java.lang.String summaryYearsGet = null;
        int StatusBarHelperStatusBarBackgroundInt0 = 0;
        java.lang.String summaryEndingIncomeGet = null;
        ClearClickListener detailsClearViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> summaryInitialIncome = null;
        java.lang.String summaryYearsErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> summaryMarginOfSafetyError = null;
        CalculateClickListener detailsCalculateViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> summaryEndingIncome = null;
        androidx.databinding.ObservableField<java.lang.String> summaryYears = null;
        java.lang.String summaryExitPeGet = null;
        java.lang.String summaryEndingIncomeErrorGet = null;
        java.lang.String summaryDiscountRateErrorGet = null;
        java.lang.String summaryInitialIncomeErrorGet = null;
        java.lang.String summaryPeRatioErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> summaryExitPe = null;
        androidx.databinding.ObservableField<java.lang.String> summaryDiscountRate = null;
        ActionClickListener detailsActionViewModel = null;
        java.lang.String summaryDiscountRateGet = null;
        java.lang.String summaryExitPeErrorGet = null;
        java.lang.String summarySharesGet = null;
        androidx.databinding.ObservableField<java.lang.String> summarySharesError = null;
        androidx.databinding.ObservableField<java.lang.String> summaryCurrentPriceError = null;
        java.lang.String summaryCurrentPriceErrorGet = null;
        // summary and details are read once from the inherited fields, so this whole pass works
        // against one view model and one controller even if a setter runs meanwhile.
        expectedreturn.ui.ExpectedReturnViewModel summary = mSummary;
        java.lang.String summarySharesErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> summaryCurrentPrice = null;
        java.lang.String summaryCurrentPriceGet = null;
        expectedreturn.ui.ExpectedReturnController details = mDetails;
        androidx.databinding.ObservableField<java.lang.String> summaryMarginOfSafety = null;
        java.lang.String summaryPeRatioGet = null;
        androidx.databinding.ObservableField<java.lang.String> summaryPeRatioError = null;
        androidx.databinding.ObservableField<java.lang.String> summaryDiscountRateError = null;
        androidx.databinding.ObservableField<java.lang.String> summaryPeRatio = null;
        androidx.databinding.ObservableField<java.lang.String> summaryShares = null;
        java.lang.String summaryInitialIncomeGet = null;
        androidx.databinding.ObservableField<java.lang.String> summaryInitialIncomeError = null;
        androidx.databinding.ObservableField<java.lang.String> summaryExitPeError = null;
        androidx.databinding.ObservableField<java.lang.String> summaryYearsError = null;
        androidx.databinding.ObservableField<java.lang.String> summaryEndingIncomeError = null;

        // 0x140000 is the details bit plus the invalidate bit.
        if ((dirtyFlags & 0x140000L) != 0) {

                // With a null details the three locals stay null, and the later setOnClickListener
                // calls remove the listeners from the icon and both buttons.
                if (details != null) {
                    // reuse the click listeners and point them at the current details
                    detailsCalculateViewModel = (((calculateListener == null) ? (calculateListener = new CalculateClickListener()) : calculateListener));
                    // Only viewModel is repointed; the same listener object stays attached to its
                    // view across controller changes.
                    detailsCalculateViewModel.viewModel = details;
                    detailsActionViewModel = (((actionListener == null) ? (actionListener = new ActionClickListener()) : actionListener));
                    detailsActionViewModel.viewModel = details;
                    detailsClearViewModel = (((clearListener == null) ? (clearListener = new ClearClickListener()) : clearListener));
                    detailsClearViewModel.viewModel = details;
                }
        }
        // 0x1bffff covers the 18 observable bits, the summary bit and the invalidate bit, which is
        // everything except the details bit. A pass caused by setDetails alone therefore skips all
        // reads.
        if ((dirtyFlags & 0x1bffffL) != 0) {

                // Each block below reads one field when its own bit, the summary bit 0x80000 or
                // the invalidate bit 0x100000 is set. Here 0x180008 is endingIncome's bit 0x8 plus
                // those two.
                if ((dirtyFlags & 0x180008L) != 0) {

                        if (summary != null) {
                            // read summary.endingIncome
                            summaryEndingIncome = summary.endingIncome;
                        }
                        // updateRegistration moves slot 3's listener onto the field just read and
                        // drops the old one. When summary is null, the field stays null and the
                        // slot is simply unregistered, so an old view model no longer triggers
                        // rebinds.
                        updateRegistration(3, summaryEndingIncome);


                        // A null field leaves the text null, and the setText below then clears
                        // endingIncomeField.
                        if (summaryEndingIncome != null) {
                            // read summary.endingIncome.get()
                            summaryEndingIncomeGet = summaryEndingIncome.get();
                        }
                }
                if ((dirtyFlags & 0x180040L) != 0) {

                        if (summary != null) {
                            // read summary.exitPeError
                            summaryExitPeError = summary.exitPeError;
                        }
                        updateRegistration(6, summaryExitPeError);


                        if (summaryExitPeError != null) {
                            // read summary.exitPeError.get()
                            summaryExitPeErrorGet = summaryExitPeError.get();
                        }
                }
                if ((dirtyFlags & 0x181000L) != 0) {

                        if (summary != null) {
                            // read summary.marginOfSafetyError
                            summaryMarginOfSafetyError = summary.marginOfSafetyError;
                        }
                        updateRegistration(12, summaryMarginOfSafetyError);


                        if (summaryMarginOfSafetyError != null) {
                            // read summary.marginOfSafetyError.get()
                            summaryMarginOfSafetyErrorGet = summaryMarginOfSafetyError.get();
                        }
                }
                // 0x190000 is sharesError's bit 0x10000 with the summary and invalidate bits. The
                // error text read here is shown on sharesLayout further down.
                if ((dirtyFlags & 0x190000L) != 0) {

                        if (summary != null) {
                            // read summary.sharesError
                            summarySharesError = summary.sharesError;
                        }
                        updateRegistration(16, summarySharesError);


                        if (summarySharesError != null) {
                            // read summary.sharesError.get()
                            summarySharesErrorGet = summarySharesError.get();
                        }
                }
                if ((dirtyFlags & 0x180200L) != 0) {

                        if (summary != null) {
                            // read summary.currentPriceError
                            summaryCurrentPriceError = summary.currentPriceError;
                        }
                        updateRegistration(9, summaryCurrentPriceError);


                        if (summaryCurrentPriceError != null) {
                            // read summary.currentPriceError.get()
                            summaryCurrentPriceErrorGet = summaryCurrentPriceError.get();
                        }
                }
                if ((dirtyFlags & 0x180100L) != 0) {

                        if (summary != null) {
                            // read summary.initialIncome
                            summaryInitialIncome = summary.initialIncome;
                        }
                        updateRegistration(8, summaryInitialIncome);


                        if (summaryInitialIncome != null) {
                            // read summary.initialIncome.get()
                            summaryInitialIncomeGet = summaryInitialIncome.get();
                        }
                }
                if ((dirtyFlags & 0x180004L) != 0) {

                        if (summary != null) {
                            // read summary.years
                            summaryYears = summary.years;
                        }
                        updateRegistration(2, summaryYears);


                        if (summaryYears != null) {
                            // read summary.years.get()
                            summaryYearsGet = summaryYears.get();
                        }
                }
                if ((dirtyFlags & 0x180800L) != 0) {

                        if (summary != null) {
                            // read summary.peRatioError
                            summaryPeRatioError = summary.peRatioError;
                        }
                        updateRegistration(11, summaryPeRatioError);


                        if (summaryPeRatioError != null) {
                            // read summary.peRatioError.get()
                            summaryPeRatioErrorGet = summaryPeRatioError.get();
                        }
                }
                if ((dirtyFlags & 0x180001L) != 0) {

                        if (summary != null) {
                            // read summary.initialIncomeError
                            summaryInitialIncomeError = summary.initialIncomeError;
                        }
                        updateRegistration(0, summaryInitialIncomeError);


                        if (summaryInitialIncomeError != null) {
                            // read summary.initialIncomeError.get()
                            summaryInitialIncomeErrorGet = summaryInitialIncomeError.get();
                        }
                }
                // shares uses bit 0x20000, so its mask is 0x1a0000 rather than the 0x18xxxx form
                // of the lower slots.
                if ((dirtyFlags & 0x1a0000L) != 0) {

                        if (summary != null) {
                            // read summary.shares
                            summaryShares = summary.shares;
                        }
                        updateRegistration(17, summaryShares);


                        if (summaryShares != null) {
                            // read summary.shares.get()
                            summarySharesGet = summaryShares.get();
                        }
                }
                if ((dirtyFlags & 0x184000L) != 0) {

                        if (summary != null) {
                            // read summary.discountRate
                            summaryDiscountRate = summary.discountRate;
                        }
                        updateRegistration(14, summaryDiscountRate);


                        if (summaryDiscountRate != null) {
                            // read summary.discountRate.get()
                            summaryDiscountRateGet = summaryDiscountRate.get();
                        }
                }
                if ((dirtyFlags & 0x180010L) != 0) {

                        if (summary != null) {
                            // read summary.yearsError
                            summaryYearsError = summary.yearsError;
                        }
                        updateRegistration(4, summaryYearsError);


                        if (summaryYearsError != null) {
                            // read summary.yearsError.get()
                            summaryYearsErrorGet = summaryYearsError.get();
                        }
                }
                if ((dirtyFlags & 0x180400L) != 0) {

                        if (summary != null) {
                            // read summary.exitPe
                            summaryExitPe = summary.exitPe;
                        }
                        updateRegistration(10, summaryExitPe);


                        if (summaryExitPe != null) {
                            // read summary.exitPe.get()
                            summaryExitPeGet = summaryExitPe.get();
                        }
                }
                if ((dirtyFlags & 0x180080L) != 0) {

                        if (summary != null) {
                            // read summary.peRatio
                            summaryPeRatio = summary.peRatio;
                        }
                        updateRegistration(7, summaryPeRatio);


                        if (summaryPeRatio != null) {
                            // read summary.peRatio.get()
                            summaryPeRatioGet = summaryPeRatio.get();
                        }
                }
                if ((dirtyFlags & 0x182000L) != 0) {

                        if (summary != null) {
                            // read summary.endingIncomeError
                            summaryEndingIncomeError = summary.endingIncomeError;
                        }
                        updateRegistration(13, summaryEndingIncomeError);


                        if (summaryEndingIncomeError != null) {
                            // read summary.endingIncomeError.get()
                            summaryEndingIncomeErrorGet = summaryEndingIncomeError.get();
                        }
                }
                if ((dirtyFlags & 0x180020L) != 0) {

                        if (summary != null) {
                            // read summary.discountRateError
                            summaryDiscountRateError = summary.discountRateError;
                        }
                        updateRegistration(5, summaryDiscountRateError);


                        if (summaryDiscountRateError != null) {
                            // read summary.discountRateError.get()
                            summaryDiscountRateErrorGet = summaryDiscountRateError.get();
                        }
                }
                if ((dirtyFlags & 0x180002L) != 0) {

                        if (summary != null) {
                            // read summary.marginOfSafety
                            summaryMarginOfSafety = summary.marginOfSafety;
                        }
                        updateRegistration(1, summaryMarginOfSafety);


                        if (summaryMarginOfSafety != null) {
                            // read summary.marginOfSafety.get()
                            summaryMarginOfSafetyGet = summaryMarginOfSafety.get();
                        }
                }
                // For example, typing in priceField sets currentPrice, and a pass with dirtyFlags
                // 0x8000 runs only this read block and the priceField setText. The other seventeen
                // reads and every error binding are skipped.
                if ((dirtyFlags & 0x188000L) != 0) {

                        if (summary != null) {
                            // read summary.currentPrice
                            summaryCurrentPrice = summary.currentPrice;
                        }
                        updateRegistration(15, summaryCurrentPrice);


                        if (summaryCurrentPrice != null) {
                            // read summary.currentPrice.get()
                            summaryCurrentPriceGet = summaryCurrentPrice.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {

                // read app.ads.AppUtils.parseColorOrDefault(app.valuation.StatusBarHelper.statusBarBackground)
                StatusBarHelperStatusBarBackgroundInt0 = app.ads.AppUtils.parseColorOrDefault(app.valuation.StatusBarHelper.statusBarBackground);
        }
        // batch finished
        if ((dirtyFlags & 0x180800L) != 0) {

            // Error texts go to AppUtils.bindErrorMessage together with their layout; the text is
            // null when summary or the error field is null. The toolbar colour just above is read
            // from StatusBarHelper.statusBarBackground only on a full invalidation, so a later
            // change to that value shows only after invalidateAll.
            app.ads.AppUtils.bindErrorMessage(this.peRatioLayout, summaryPeRatioErrorGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            app.ads.AppUtils.bindErrorMessage(this.yearsLayout, summaryYearsErrorGet);
        }
        // Work done only on a full invalidation: the two percent hints, the nine text watchers
        // that feed the inverse listeners, and the toolbar background. setTextWatcher replaces the
        // watcher it installed before, so repeated invalidateAll calls do not stack watchers.
        if ((dirtyFlags & 0x100000L) != 0) {

            // The hint is the string resource text followed by a space and a percent sign;
            // marginOfSafetyLayout gets the same treatment on the next line.
            this.discountRateLayout.setHint(discountRateLayout.getResources().getString(R.string.discount_rate) + " %");
            this.marginOfSafetyLayout.setHint(marginOfSafetyLayout.getResources().getString(R.string.margin_of_safety) + " %");
            // Only the after-change listener is supplied. With the before and on-change callbacks
            // left null, each edit ends in discountRateListener.onChange, which writes the text
            // into summary.discountRate.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discountRateField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discountRateListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sharesField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sharesListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.marginField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, marginListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.initialIncomeField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, initialIncomeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endingIncomeField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endingIncomeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yearsField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yearsListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.peRatioField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, peRatioListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.exitPeField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, exitPeListener);
            // The int from parseColorOrDefault is wrapped as a colour drawable by
            // Converters.convertColorToDrawable and set as the toolbar background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(StatusBarHelperStatusBarBackgroundInt0));
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            app.ads.AppUtils.bindErrorMessage(this.discountRateLayout, summaryDiscountRateErrorGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            app.ads.AppUtils.bindErrorMessage(this.currentPriceLayout, summaryCurrentPriceErrorGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            app.ads.AppUtils.bindErrorMessage(this.endingIncomeLayout, summaryEndingIncomeErrorGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            app.ads.AppUtils.bindErrorMessage(this.sharesLayout, summarySharesErrorGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            app.ads.AppUtils.bindErrorMessage(this.marginOfSafetyLayout, summaryMarginOfSafetyErrorGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            // The library skips setText when the field already shows the same characters, which is
            // the case after an edit echoes back through discountRateListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountRateField, summaryDiscountRateGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharesField, summarySharesGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marginField, summaryMarginOfSafetyGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initialIncomeField, summaryInitialIncomeGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endingIncomeField, summaryEndingIncomeGet);
        }
        // On a details change or a full invalidation, the three listeners are attached, or nulls
        // when details is null.
        if ((dirtyFlags & 0x140000L) != 0) {

                this.actionIcon.setOnClickListener(detailsActionViewModel);
                this.clearButton.setOnClickListener(detailsClearViewModel);
                this.calculateButton.setOnClickListener(detailsCalculateViewModel);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearsField, summaryYearsGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceField, summaryCurrentPriceGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peRatioField, summaryPeRatioGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exitPeField, summaryExitPeGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            // The exitPe and initialIncome errors are bound last. The order of these write blocks
            // does not matter, because each touches a different view.
            app.ads.AppUtils.bindErrorMessage(this.exitPeLayout, summaryExitPeErrorGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            app.ads.AppUtils.bindErrorMessage(this.initialIncomeLayout, summaryInitialIncomeErrorGet);
        }
    }
    // Click listeners
    public static class ActionClickListener implements android.view.View.OnClickListener{
        /**
         * The controller used for the export request. executeBindings sets it before the listener
         * is attached, and when details becomes null the listener is detached from the icon.
         */
        public expectedreturn.ui.ExpectedReturnController viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            expectedreturn.ui.ExpectedReturnController details = this.viewModel;
            // Casts the controller's activity to BaseActivity and asks
            // AppUtils.requestStoragePermission for request code 1, handing it an
            // ExpectedReturnExportListener built on the same controller. The cast throws if the
            // activity is of another type.
            app.ads.AppUtils.requestStoragePermission((app.data.BaseActivity) details.activity, 1, new expectedreturn.ui.ExpectedReturnExportListener(details));
        }
    }
    /**
     * Runs the valuation when the calculate button is pressed. It validates the nine inputs and
     * marks errors on failure; otherwise it rebuilds summary.items with the result rows and
     * refreshes the adapter.
     */
    public static class CalculateClickListener implements android.view.View.OnClickListener{
        public expectedreturn.ui.ExpectedReturnController viewModel;
        @Override
        public void onClick(android.view.View view) {
            // The controller's viewModel field is the ExpectedReturnViewModel used throughout, and
            // every input is read from its ObservableFields as a string.
            expectedreturn.ui.ExpectedReturnViewModel summary = this.viewModel.viewModel;
            // Each input is checked with AppUtils.isDecimalNumber before anything is parsed, so
            // the parsing below only runs on strings that check accepts.
            boolean currentPriceValid = app.ads.AppUtils.isDecimalNumber(summary.currentPrice.get());
            boolean peRatioValid = app.ads.AppUtils.isDecimalNumber(summary.peRatio.get());
            boolean exitPeValid = app.ads.AppUtils.isDecimalNumber(summary.exitPe.get());
            boolean discountRateValid = app.ads.AppUtils.isDecimalNumber(summary.discountRate.get());
            boolean sharesValid = app.ads.AppUtils.isDecimalNumber(summary.shares.get());
            boolean marginOfSafetyValid = app.ads.AppUtils.isDecimalNumber(summary.marginOfSafety.get());
            boolean initialIncomeValid = app.ads.AppUtils.isDecimalNumber(summary.initialIncome.get());
            boolean endingIncomeValid = app.ads.AppUtils.isDecimalNumber(summary.endingIncome.get());
            boolean yearsValid = app.ads.AppUtils.isDecimalNumber(summary.years.get());
            boolean allValid;
            // All nine checks must pass. One failed field is enough to skip the whole calculation
            // and leave summary.items as it was.
            if (currentPriceValid && peRatioValid && exitPeValid && discountRateValid && sharesValid
                    && marginOfSafetyValid && initialIncomeValid && endingIncomeValid && yearsValid) {
                allValid = true;
            } else {
                if (!currentPriceValid) {
                    // The message goes into the ObservableField that executeBindings shows on a
                    // layout.
                    app.ui.util.StringUtils.setContextResourceText(summary.context, R.string.error_not_valid, summary.currentPriceError);
                }
                // Setting an error observable marks that error's own slot bit, for example 0x800
                // for peRatioError. This branch only writes errors for failing fields; fields that
                // now pass keep whatever error text they already had.
                if (!peRatioValid) {
                    app.ui.util.StringUtils.setContextResourceText(summary.context, R.string.error_not_valid, summary.peRatioError);
                }
                if (!exitPeValid) {
                    app.ui.util.StringUtils.setContextResourceText(summary.context, R.string.error_not_valid, summary.exitPeError);
                }
                if (!discountRateValid) {
                    app.ui.util.StringUtils.setContextResourceText(summary.context, R.string.error_not_valid, summary.discountRateError);
                }
                if (!sharesValid) {
                    app.ui.util.StringUtils.setContextResourceText(summary.context, R.string.error_not_valid, summary.sharesError);
                }
                if (!marginOfSafetyValid) {
                    app.ui.util.StringUtils.setContextResourceText(summary.context, R.string.error_not_valid, summary.marginOfSafetyError);
                }
                if (!initialIncomeValid) {
                    app.ui.util.StringUtils.setContextResourceText(summary.context, R.string.error_not_valid, summary.initialIncomeError);
                }
                if (!endingIncomeValid) {
                    app.ui.util.StringUtils.setContextResourceText(summary.context, R.string.error_not_valid, summary.endingIncomeError);
                }
                if (!yearsValid) {
                    app.ui.util.StringUtils.setContextResourceText(summary.context, R.string.error_not_valid, summary.yearsError);
                }
                allValid = false;
            }
            // Only this branch changes the list. It clears summary.items first so rows from an
            // earlier press do not remain.
            if (allValid) {
                summary.items.clear();
                // Inputs are parsed into doubles with app.pdf.NumberParser.parseNumber.
                double currentPrice = app.pdf.NumberParser.parseNumber(summary.currentPrice.get());
                app.pdf.NumberParser.parseNumber(summary.peRatio.get());
                double exitPe = app.pdf.NumberParser.parseNumber(summary.exitPe.get());
                double discountRate = app.pdf.NumberParser.parseNumber(summary.discountRate.get());
                double shares = app.pdf.NumberParser.parseNumber(summary.shares.get());
                double marginOfSafety = app.pdf.NumberParser.parseNumber(summary.marginOfSafety.get());
                double initialIncome = app.pdf.NumberParser.parseNumber(summary.initialIncome.get());
                double endingIncome = app.pdf.NumberParser.parseNumber(summary.endingIncome.get());
                double years = app.pdf.NumberParser.parseNumber(summary.years.get());
                // calculateCagr gets the starting income, the latest income and the period, and
                // the code below treats the result as a percentage by dividing it by 100. Worked
                // example used below: cagr 10, endingIncome 200, exitPe 15, discountRate 8, years
                // 10, shares 100, marginOfSafety 25.
                double cagr = app.ads.AppUtils.calculateCagr(initialIncome, endingIncome, years);
                List<app.ui.recycler.ListItem> cagrResults = summary.items;
                // years is a double, so a years value of 10 prints as 10.0 in this label and in
                // the net profit label.
                String cagrLabel = "Estimated CAGR in Net Income over next " + years + " year";
                StringBuilder builder = new StringBuilder();
                // The CAGR text comes from StringUtils.appendFormatted, given
                // summary.decimalFormat, the cagr value, the builder and a % suffix.
                String cagrText = app.ui.util.StringUtils.appendFormatted(summary.decimalFormat, cagr, builder, "%");
                // Every results local below is the same summary.items list, so the order of the
                // adds is the order of the rows.
                cagrResults.add(new app.portfolio.TwinTextModel(cagrLabel, cagrText));
                // grow the latest net income at the CAGR for the same number of years
                double futureProfit = Math.pow(cagr / 100.0 + 1.0, years) * endingIncome;
                // With the example values, 1.1 to the 10th power is about 2.5937, so futureProfit
                // is about 518.75 for an endingIncome of 200.
                List<app.ui.recycler.ListItem> profitResults = summary.items;
                String profitLabel = "Estimated Net Profit after " + years + " year";
                String profitText = summary.decimalFormat.format(futureProfit);
                profitResults.add(new app.portfolio.TwinTextModel(profitLabel, profitText));
                // The future market cap is that profit times exitPe; in the example, 518.75 times
                // 15 is about 7781.22.
                double futureMarketCap = futureProfit * exitPe;
                List<app.ui.recycler.ListItem> marketCapResults = summary.items;
                String marketCapText = summary.decimalFormat.format(futureMarketCap);
                marketCapResults.add(new app.portfolio.TwinTextModel("Estimated Market Cap", marketCapText));
                // discount the future market cap back to today
                double intrinsicMarketCap = futureMarketCap / Math.pow(discountRate / 100.0 + 1.0, years);
                // In the example, 1.08 to the 10th power is about 2.1589, so the intrinsic market
                // cap is about 7781.22 / 2.1589, about 3604.21. This row is a DualTextModel,
                // unlike the TwinTextModel rows before it.
                List<app.ui.recycler.ListItem> intrinsicResults = summary.items;
                String intrinsicText = summary.decimalFormat.format(intrinsicMarketCap);
                intrinsicResults.add(new app.portfolio.DualTextModel("Intrinsic Value (Market Cap)", intrinsicText));
                List<app.ui.recycler.ListItem> currentCapResults = summary.items;
                // The current market cap is shares times currentPrice. It is only formatted for
                // display and feeds no later step.
                String currentCapText = summary.decimalFormat.format(shares * currentPrice);
                currentCapResults.add(new app.portfolio.TwinTextModel("Current Market Cap", currentCapText));
                // Per-share intrinsic value: in the example, about 3604.21 over 100 shares is
                // about 36.04. If shares parses to 0, double division yields infinity or NaN
                // instead of throwing, and that result is what gets formatted.
                double intrinsicPerShare = intrinsicMarketCap / shares;
                List<app.ui.recycler.ListItem> perShareResults = summary.items;
                String perShareText = summary.decimalFormat.format(intrinsicPerShare);
                perShareResults.add(new app.portfolio.PairTextModel("Intrinsic Value per Share", perShareText));
                List<app.ui.recycler.ListItem> entryResults = summary.items;
                // The entry price takes marginOfSafety percent off the per-share value, that is
                // intrinsicPerShare times (1 - margin/100). With 25, the example gives 36.04 times
                // 0.75, about 27.03.
                String entryText = summary.decimalFormat.format(intrinsicPerShare - marginOfSafety / 100.0 * intrinsicPerShare);
                entryResults.add(new app.portfolio.PairTextModel("Entry Price", entryText));
                // An EmptyItem is appended as the final row after the seven result rows.
                summary.items.add(new app.empty.EmptyItem());
                // Adding to summary.items alone does not update the RecyclerView. Assigning the
                // list to the adapter and calling notifyDataSetChanged is what makes the rows
                // appear.
                expectedreturn.ui.ExpectedReturnAdapter adapter = summary.adapter;
                // The adapter takes the same list instance, not a copy. A later clear of
                // summary.items also empties what the adapter holds.
                adapter.items = summary.items;
                adapter.notifyDataSetChanged();
                // The keyboard is hidden only after a successful calculation; on a validation
                // failure it stays open on the form.
                app.ads.AppUtils.hideKeyboard(summary.context, view);
            }
        }
    }
    /**
     * Restores the form to its starting values and empties the results when the clear button is
     * pressed.
     */
    public static class ClearClickListener implements android.view.View.OnClickListener{
        public expectedreturn.ui.ExpectedReturnController viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            expectedreturn.ui.ExpectedReturnViewModel summary = this.viewModel.viewModel;
            // summary.items is emptied first, and the notify at the end then shows the empty list.
            summary.items.clear();
            // Each set notifies its slot, so the next pass writes the new values into the text
            // fields; for example, years set to 10 marks bit 0x4 and yearsField shows 10. The
            // error observables are not reset here, so messages from a failed calculation stay on
            // their layouts.
            summary.currentPrice.set("");
            summary.peRatio.set("");
            summary.exitPe.set("");
            // Discount rate, margin of safety and years get defaults of 8, 25 and 10; the other
            // six fields start empty.
            summary.discountRate.set("8");
            summary.shares.set("");
            summary.marginOfSafety.set("25");
            summary.initialIncome.set("");
            summary.endingIncome.set("");
            summary.years.set("10");
            // Reassigning makes the adapter hold summary.items even if it held another list
            // before.
            expectedreturn.ui.ExpectedReturnAdapter adapter = summary.adapter;
            adapter.items = summary.items;
            // notifyDataSetChanged makes the RecyclerView drop the cleared rows.
            adapter.notifyDataSetChanged();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary.initialIncomeError
        flag 1 (0x2L): summary.marginOfSafety
        flag 2 (0x4L): summary.years
        flag 3 (0x8L): summary.endingIncome
        flag 4 (0x10L): summary.yearsError
        flag 5 (0x20L): summary.discountRateError
        flag 6 (0x40L): summary.exitPeError
        flag 7 (0x80L): summary.peRatio
        flag 8 (0x100L): summary.initialIncome
        flag 9 (0x200L): summary.currentPriceError
        flag 10 (0x400L): summary.exitPe
        flag 11 (0x800L): summary.peRatioError
        flag 12 (0x1000L): summary.marginOfSafetyError
        flag 13 (0x2000L): summary.endingIncomeError
        flag 14 (0x4000L): summary.discountRate
        flag 15 (0x8000L): summary.currentPrice
        flag 16 (0x10000L): summary.sharesError
        flag 17 (0x20000L): summary.shares
        flag 18 (0x40000L): details
        flag 19 (0x80000L): summary
        flag 20 (0x100000L): invalidateAll
    flag mapping end*/
}
