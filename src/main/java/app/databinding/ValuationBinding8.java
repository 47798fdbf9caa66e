/*
 * Binds a forward-EPS valuation form made of five text inputs, a cap-size radio group, error hints
 * on the input layouts, a clear button and a calculate button. Text flows both ways.
 * executeBindings copies ten ObservableField strings of ForwardEpsViewModel into the edit texts
 * and error hints, and each edit text's inverse listener writes typed text back into its field.
 * Each registered field owns one dirty bit through onFieldChange; model and viewModel own bits
 * 0x400 and 0x800, and 0x1000 marks a full rebind. The calculate listener checks the inputs,
 * derives forward EPS and forward PE, and writes a verdict back into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomEditText;
import com.stock.sharedcode.widgets.CustomRadioButton;

import app.ads.AppUtils;
import app.pdf.NumberParser;
import app.valuation.StatusBarHelper;
import c.g.a.n.forwardeps.ForwardEpsCalFactory;
import c.g.a.n.forwardeps.ForwardEpsCalHolder;
import c.g.a.n.forwardeps.ForwardEpsCompleteListener;
import c.g.a.n.forwardeps.ForwardEpsViewModel;

/**
 * The superclass constructor receives the ten layouts, radio buttons, group and toolbar that this
 * class tags and binds.
 */
public class ValuationBinding8 extends ShippingFormBinding  {

    /**
     * Places the midSmall and large radio buttons in slots 15 and 16 and the reset-result layout
     * in slot 17 of the 18-slot bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.midSmall, 15);
        sViewsWithIds.put(R.id.large, 16);
        sViewsWithIds.put(R.id.resetResultLayout, 17);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final CustomEditText mboundView10;
    @NonNull
    public final CustomButton mboundView11;
    @NonNull
    public final CustomButton mboundView12;
    @NonNull
    public final CustomEditText mboundView2;
    @NonNull
    public final CustomEditText mboundView4;
    @NonNull
    public final CustomEditText mboundView6;
    @NonNull
    public final CustomEditText mboundView8;

    // listeners
    public OnClickListenerImpl mModelCalculateAndroidViewViewOnClickListener;
    /**
     * Like the calculate listener above it, this is created lazily in executeBindings and kept, so
     * later passes only swap its model.
     */
    public OnClickListenerImpl1 mModelClearAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs once executeBindings installs it as mboundView10's text watcher; it copies the
        // view's text into viewModel.currentPe, and does nothing if viewModel or that field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPe
            //         is viewModel.currentPe.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPe
            ObservableField<String> viewModelCurrentPe = null;
            // viewModel
            ForwardEpsViewModel viewModel = mViewModel;
            // viewModel.currentPe != null
            boolean viewModelCurrentPeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCurrentPe = viewModel.currentPe;

                viewModelCurrentPeJavaLangObjectNull = (viewModelCurrentPe) != (null);
                if (viewModelCurrentPeJavaLangObjectNull) {

                    // Setting the field fires onChangeViewModelCurrentPe, which sets bit 0x4 and
                    // leads to setText on this same view; TextViewBindingAdapter.setText leaves
                    // the view alone when the text is equal, so typing does not loop.
                    viewModelCurrentPe.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as above, from mboundView2 into viewModel.initialEps, whose change sets
        // bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.initialEps
            //         is viewModel.initialEps.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.initialEps != null
            boolean viewModelInitialEpsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.initialEps
            ObservableField<String> viewModelInitialEps = null;
            // viewModel
            ForwardEpsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInitialEps = viewModel.initialEps;

                viewModelInitialEpsJavaLangObjectNull = (viewModelInitialEps) != (null);
                if (viewModelInitialEpsJavaLangObjectNull) {

                    viewModelInitialEps.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView4's text into viewModel.endingEps, whose change sets bit 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.endingEps
            //         is viewModel.endingEps.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.endingEps
            ObservableField<String> viewModelEndingEps = null;
            // viewModel
            ForwardEpsViewModel viewModel = mViewModel;
            // viewModel.endingEps != null
            boolean viewModelEndingEpsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEndingEps = viewModel.endingEps;

                viewModelEndingEpsJavaLangObjectNull = (viewModelEndingEps) != (null);
                if (viewModelEndingEpsJavaLangObjectNull) {

                    viewModelEndingEps.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView6's text into viewModel.years, whose change sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.years
            //         is viewModel.years.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.years != null
            boolean viewModelYearsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.years
            ObservableField<String> viewModelYears = null;
            // viewModel
            ForwardEpsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelYears = viewModel.years;

                viewModelYearsJavaLangObjectNull = (viewModelYears) != (null);
                if (viewModelYearsJavaLangObjectNull) {

                    viewModelYears.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView8's text into viewModel.currentPrice, whose change sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPrice
            //         is viewModel.currentPrice.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPrice
            ObservableField<String> viewModelCurrentPrice = null;
            // viewModel
            ForwardEpsViewModel viewModel = mViewModel;
            // viewModel.currentPrice != null
            boolean viewModelCurrentPriceJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCurrentPrice = viewModel.currentPrice;

                viewModelCurrentPriceJavaLangObjectNull = (viewModelCurrentPrice) != (null);
                if (viewModelCurrentPriceJavaLangObjectNull) {

                    viewModelCurrentPrice.set(callbackArg_0);
                }
            }
        }
    };
    // Structure

    public ValuationBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers 18 views; slots 15 to 17 are fixed by sViewsWithIds and the rest are located by
        // mapBindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ValuationBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields, matching the ten cases of onFieldChange
        // and the updateRegistration slots 0 to 9 in executeBindings.
        super(bindingComponent, root, 10
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[2]
            , (CustomRadioButton) bindings[16]
            , (CustomRadioButton) bindings[15]
            , (RadioGroup) bindings[12]
            , (TextInputLayout) bindings[6]
            , (LinearLayout) bindings[17]
            , (Toolbar) bindings[1]
            );
        this.endingEpsLayout.setTag(null);
        this.currentPeLayout.setTag(null);
        this.currentPriceLayout.setTag(null);
        this.initialEpsLayout.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Field names and slots differ: mboundView10 is slot 11, mboundView11 slot 13 and
        // mboundView12 slot 14, and each even mboundViewN is slot N+1.
        this.mboundView10 = (CustomEditText) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CustomButton) bindings[13];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CustomButton) bindings[14];
        this.mboundView12.setTag(null);
        this.mboundView2 = (CustomEditText) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView4 = (CustomEditText) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView6 = (CustomEditText) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView8 = (CustomEditText) bindings[9];
        this.mboundView8.setTag(null);
        this.capSizeGroup.setTag(null);
        this.yearsLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Begins with bit 0x1000, so the first pass reads and registers every field, installs the
        // text watchers and listeners, and colours the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 alone suffices because every mask tested in executeBindings contains it,
                // for example 0x1801 for currentPrice and 0x1400 for the buttons.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 sets the calculator model and id 2 the view model; any other id returns
        // false.
        if (3 == variableId) {
            setModel((ForwardEpsCalFactory) variable);
        }
        else if (2 == variableId) {
            setViewModel((ForwardEpsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ForwardEpsCalFactory Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x400 only reaches the two button listeners, whose mask 0x1400 contains it; the
            // view-model reads are skipped.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ForwardEpsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every view-model mask, so a new view model causes all ten fields and
            // the radio listener to be reread and re-registered.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot i
        // sets bit 1 << i in the helper it routes to; for example, slot 4 reaches
        // onChangeViewModelYearsDerived and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPrice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelYears((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPe((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelInitialEps((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelYearsDerived((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelEndingEpsDerived((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentPriceDerived((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelEndingEps((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelInitialEpsDerived((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelCurrentPeDerived((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPrice(ObservableField<String> ViewModelCurrentPrice, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableField sends when set; returning true
        // tells the base class to schedule a rebind, while other ids mark nothing and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYears(ObservableField<String> ViewModelYears, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPe(ObservableField<String> ViewModelCurrentPe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitialEps(ObservableField<String> ViewModelInitialEps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Derived fields carry error text; their bits drive bindErrorMessage on the matching input
     * layout rather than setText.
     */
    private boolean onChangeViewModelYearsDerived(ObservableField<String> ViewModelYearsDerived, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndingEpsDerived(ObservableField<String> ViewModelEndingEpsDerived, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPriceDerived(ObservableField<String> ViewModelCurrentPriceDerived, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndingEps(ObservableField<String> ViewModelEndingEps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitialEpsDerived(ObservableField<String> ViewModelInitialEpsDerived, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPeDerived(ObservableField<String> ViewModelCurrentPeDerived, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so that changes arriving mid-pass set new bits and
        // trigger another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForwardEpsCalFactory model = mModel;
        ForwardEpsViewModel viewModel = mViewModel;
        // Nonzero when the model changed (0x400) or on a full rebind (0x1000).
        long modelDirtyFlags = dirtyFlags & 0x1400L;
        OnClickListenerImpl calculateListener = null;
        OnClickListenerImpl1 clearListener = null;
        String viewModelCurrentPrice = null;
        String viewModelInitialEps = null;
        String viewModelEndingEpsDerived = null;
        String viewModelEndingEps = null;
        String viewModelCurrentPeDerived = null;
        String viewModelCurrentPriceDerived = null;
        String viewModelInitialEpsDerived = null;
        String viewModelYears = null;
        String viewModelYearsDerived = null;
        String viewModelCurrentPe = null;
        RadioGroup.OnCheckedChangeListener viewModelRadioListener = null;

        // A null model leaves both listeners null, so both buttons lose their click handlers in
        // this pass.
        if (modelDirtyFlags != 0 && model != null) {
            // read model.calculate
            calculateListener = mModelCalculateAndroidViewViewOnClickListener;
            if (calculateListener == null) {
                calculateListener = new OnClickListenerImpl();
                mModelCalculateAndroidViewViewOnClickListener = calculateListener;
            }
            calculateListener.value = model;
            // read model.clear
            clearListener = mModelClearAndroidViewViewOnClickListener;
            if (clearListener == null) {
                clearListener = new OnClickListenerImpl1();
                mModelClearAndroidViewViewOnClickListener = clearListener;
            }
            clearListener.value = model;
        }

        // 0x1bff is every bit except 0x400, so a change to the model alone skips all view-model
        // reads.
        if ((dirtyFlags & 0x1bffL) != 0) {

            // Mask 0x1801 means full rebind, new viewModel or changed currentPrice.
            // updateRegistration moves the slot-0 observer to the current field, or drops it when
            // the field is null, so a replaced view model stops feeding changes.
            if ((dirtyFlags & 0x1801L) != 0) {
                // read viewModel.currentPrice
                ObservableField<String> currentPriceField = null;
                if (viewModel != null) {
                    currentPriceField = viewModel.currentPrice;
                }
                updateRegistration(0, currentPriceField);
                if (currentPriceField != null) {
                    viewModelCurrentPrice = currentPriceField.get();
                }
            }
            // Each following block repeats the pattern with its own slot and bit: fetch the field
            // only if viewModel exists, re-register slot i, then take the field's current string,
            // leaving null when either is missing.
            if ((dirtyFlags & 0x1802L) != 0) {
                // read viewModel.years
                ObservableField<String> yearsField = null;
                if (viewModel != null) {
                    yearsField = viewModel.years;
                }
                updateRegistration(1, yearsField);
                if (yearsField != null) {
                    viewModelYears = yearsField.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                // read viewModel.currentPe
                ObservableField<String> currentPeField = null;
                if (viewModel != null) {
                    currentPeField = viewModel.currentPe;
                }
                updateRegistration(2, currentPeField);
                if (currentPeField != null) {
                    viewModelCurrentPe = currentPeField.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // read viewModel.initialEps
                ObservableField<String> initialEpsField = null;
                if (viewModel != null) {
                    initialEpsField = viewModel.initialEps;
                }
                updateRegistration(3, initialEpsField);
                if (initialEpsField != null) {
                    viewModelInitialEps = initialEpsField.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                // read viewModel.yearsDerived
                ObservableField<String> yearsDerivedField = null;
                if (viewModel != null) {
                    yearsDerivedField = viewModel.yearsDerived;
                }
                updateRegistration(4, yearsDerivedField);
                if (yearsDerivedField != null) {
                    viewModelYearsDerived = yearsDerivedField.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // read viewModel.endingEpsDerived
                ObservableField<String> endingEpsDerivedField = null;
                if (viewModel != null) {
                    endingEpsDerivedField = viewModel.endingEpsDerived;
                }
                updateRegistration(5, endingEpsDerivedField);
                if (endingEpsDerivedField != null) {
                    viewModelEndingEpsDerived = endingEpsDerivedField.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // read viewModel.currentPriceDerived
                ObservableField<String> currentPriceDerivedField = null;
                if (viewModel != null) {
                    currentPriceDerivedField = viewModel.currentPriceDerived;
                }
                updateRegistration(6, currentPriceDerivedField);
                if (currentPriceDerivedField != null) {
                    viewModelCurrentPriceDerived = currentPriceDerivedField.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // read viewModel.endingEps
                ObservableField<String> endingEpsField = null;
                if (viewModel != null) {
                    endingEpsField = viewModel.endingEps;
                }
                updateRegistration(7, endingEpsField);
                if (endingEpsField != null) {
                    viewModelEndingEps = endingEpsField.get();
                }
            }
            // radioListener is read without being registered, so it refreshes only with a new view
            // model or a full rebind (0x1800).
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                // read viewModel.radioListener
                viewModelRadioListener = viewModel.radioListener;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                // read viewModel.initialEpsDerived
                ObservableField<String> initialEpsDerivedField = null;
                if (viewModel != null) {
                    initialEpsDerivedField = viewModel.initialEpsDerived;
                }
                updateRegistration(8, initialEpsDerivedField);
                if (initialEpsDerivedField != null) {
                    viewModelInitialEpsDerived = initialEpsDerivedField.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read viewModel.currentPeDerived
                ObservableField<String> currentPeDerivedField = null;
                if (viewModel != null) {
                    currentPeDerivedField = viewModel.currentPeDerived;
                }
                updateRegistration(9, currentPeDerivedField);
                if (currentPeDerivedField != null) {
                    viewModelCurrentPeDerived = currentPeDerivedField.get();
                }
            }
        }

        // The toolbar colour is parsed only on a full rebind; otherwise 0 is held but never
        // applied, since the background is set under the same test.
        long rebindAllFlags = dirtyFlags & 0x1000L;
        // toolbar background taken from the app colour
        int toolbarColor = rebindAllFlags != 0 ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;

        // batch finished
        if ((dirtyFlags & 0x1820L) != 0) {
            // The error text goes through AppUtils.bindErrorMessage; a null string is passed when
            // the view model or the field is null.
            AppUtils.bindErrorMessage(this.endingEpsLayout, viewModelEndingEpsDerived);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            AppUtils.bindErrorMessage(this.currentPeLayout, viewModelCurrentPeDerived);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            AppUtils.bindErrorMessage(this.currentPriceLayout, viewModelCurrentPriceDerived);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            AppUtils.bindErrorMessage(this.initialEpsLayout, viewModelInitialEpsDerived);
        }
        // setText runs only when currentPe's bit, the viewModel bit or a full rebind is set, so
        // changes to other fields leave this view untouched.
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelCurrentPe);
        }
        if (rebindAllFlags != 0) {
            // Text watchers are installed only on a full rebind; each routes the view's edits to
            // the matching inverse listener declared above.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
        if (modelDirtyFlags != 0) {
            // mboundView11 gets the clear listener and mboundView12 the calculate listener; both
            // may be null when the model is null.
            this.mboundView11.setOnClickListener(clearListener);
            this.mboundView12.setOnClickListener(calculateListener);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelInitialEps);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEndingEps);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelYears);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelCurrentPrice);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Passes the view model's listener as the checked-change listener and null as the
            // inverse attribute listener.
            RadioGroupBindingAdapter.setListeners(this.capSizeGroup, viewModelRadioListener, null);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            AppUtils.bindErrorMessage(this.yearsLayout, viewModelYearsDerived);
        }
    }



    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public ForwardEpsCalFactory value;
        @Override
        public void onClick(View arg0) {
            // All five inputs are checked with isDecimalNumber first; only when each passes does
            // it compute, otherwise the failing inputs get messages in their Derived fields.
            ForwardEpsViewModel viewModel = this.value.viewModel;
            boolean initialEpsValid = AppUtils.isDecimalNumber(viewModel.initialEps.get());
            boolean endingEpsValid = AppUtils.isDecimalNumber(viewModel.endingEps.get());
            boolean yearsValid = AppUtils.isDecimalNumber(viewModel.years.get());
            boolean currentPriceValid = AppUtils.isDecimalNumber(viewModel.currentPrice.get());
            boolean currentPeValid = AppUtils.isDecimalNumber(viewModel.currentPe.get());
            if (initialEpsValid && endingEpsValid && yearsValid && currentPriceValid && currentPeValid) {
                // Both cap flags are set by ForwardEpsRadioListener.
                if (!viewModel.largeCapSelected && !viewModel.midSmallCapSelected.get()) {
                    AppUtils.showToast(viewModel.contextRef.get(), "Please select Mid cap/Small cap & Large cap", Toast.LENGTH_LONG);
                } else {
                    // The keyboard is hidden using the clicked view before results are written.
                    AppUtils.hideKeyboard(viewModel.contextRef.get(), arg0);
                    double initialEps = NumberParser.parseNumber(viewModel.initialEps.get());
                    double endingEps = NumberParser.parseNumber(viewModel.endingEps.get());
                    double years = NumberParser.parseNumber(viewModel.years.get());
                    // growthRate is treated as a percent in the steps below.
                    double growthRate = AppUtils.calculateCagr(initialEps, endingEps, years);
                    viewModel.cagr.set(viewModel.decimalFormat.format(growthRate));
                    // next year's EPS grown by the rate (in percent)
                    double forwardEps = growthRate * endingEps / 100.0 + endingEps;
                    // With growthRate 10 and endingEps 5, forwardEps is 10 × 5 / 100 + 5 = 5.5,
                    // formatted with decimalFormat before being stored.
                    viewModel.estimatedEps.set(viewModel.decimalFormat.format(forwardEps));
                    // Price divided by forward EPS: a price of 55 with forwardEps 5.5 gives
                    // forwardPe 10.
                    double forwardPe = NumberParser.parseNumber(viewModel.currentPrice.get()) / forwardEps;
                    viewModel.forwardPe.set(viewModel.decimalFormat.format(forwardPe));
                    double currentPe = NumberParser.parseNumber(viewModel.currentPe.get());
                    // Mid or small cap compares forwardPe directly against the entered current PE;
                    // with forwardPe 10 and currentPe 18 the text is the formatted 10, " < ",
                    // "18.0" and the under-valued string.
                    if (viewModel.midSmallCapSelected.get()) {
                        StringBuilder builder;
                        // The comparison uses unformatted doubles, while the text shows forwardPe
                        // formatted and currentPe as a raw double.
                        if (forwardPe < currentPe) {
                            builder = new StringBuilder("");
                            builder.append(viewModel.decimalFormat.format(forwardPe));
                            builder.append(" < ");
                            builder.append(currentPe);
                            builder.append(" = ");
                            builder.append(viewModel.contextRef.get().getResources().getString(R.string.under_valued));
                            viewModel.result.set(builder.toString());
                        } else if (forwardPe == currentPe) {
                            builder = new StringBuilder("");
                            builder.append(viewModel.decimalFormat.format(forwardPe));
                            builder.append(" = ");
                            builder.append(currentPe);
                            builder.append(" = ");
                            builder.append(viewModel.contextRef.get().getResources().getString(R.string.fair_valued));
                            viewModel.result.set(builder.toString());
                        } else if (forwardPe > currentPe) {
                            builder = new StringBuilder("");
                            builder.append(viewModel.decimalFormat.format(forwardPe));
                            builder.append(" > ");
                            builder.append(currentPe);
                            builder.append(" = ");
                            builder.append(viewModel.contextRef.get().getResources().getString(R.string.over_valued));
                            viewModel.result.set(builder.toString());
                        }
                    }
                    // This runs after the mid/small branch, so when both flags are true the
                    // large-cap verdict overwrites result.
                    if (viewModel.largeCapSelected) {
                        // compare against two thirds of the current PE
                        double targetPe = currentPe * 0.6666666666666666;
                        // With currentPe 18, targetPe is 12; it is also stored as marginOfSafety.
                        viewModel.marginOfSafety.set(viewModel.decimalFormat.format(targetPe));
                        StringBuilder builder;
                        // forwardPe 10 against targetPe 12 gives the under-valued text, and both
                        // numbers appear formatted.
                        if (forwardPe < targetPe) {
                            builder = new StringBuilder("");
                            builder.append(viewModel.decimalFormat.format(forwardPe));
                            builder.append(" < ");
                            builder.append(viewModel.decimalFormat.format(targetPe));
                            builder.append(" = ");
                            viewModel.result.set(builder.append(viewModel.contextRef.get().getResources().getString(R.string.under_valued)).toString());
                        } else if (forwardPe != targetPe) {
                            if (forwardPe > targetPe) {
                                builder = new StringBuilder("");
                                builder.append(viewModel.decimalFormat.format(forwardPe));
                                builder.append(" > ");
                                builder.append(viewModel.decimalFormat.format(targetPe));
                                builder.append(" = ");
                                viewModel.result.set(builder.append(viewModel.contextRef.get().getResources().getString(R.string.over_valued)).toString());
                            }
                        } else {
                            builder = new StringBuilder("");
                            builder.append(viewModel.decimalFormat.format(forwardPe));
                            builder.append(" = ");
                            builder.append(viewModel.decimalFormat.format(targetPe));
                            builder.append(" = ");
                            viewModel.result.set(builder.append(viewModel.contextRef.get().getResources().getString(R.string.fair_valued)).toString());
                        }
                    }
                    // Stores the view model in the ForwardEpsCalHolder singleton, then hands the
                    // same view model to ForwardEpsCompleteListener through showDelayedProgress
                    // with a delay argument of 400.
                    ForwardEpsCalHolder.getInstance().state = viewModel;
                    AppUtils.showDelayedProgress(viewModel.contextRef.get(), 400, new ForwardEpsCompleteListener(viewModel));
                }
            } else {
                // Each failing input gets its own message; inputs that pass keep any error text
                // they already had, since nothing here clears it.
                if (!initialEpsValid) {
                    viewModel.initialEpsDerived.set("Please enter valid initial EPS");
                }
                if (!endingEpsValid) {
                    viewModel.endingEpsDerived.set("Please enter valid ending EPS");
                }
                if (!yearsValid) {
                    viewModel.yearsDerived.set("Year not valid");
                }
                if (!currentPriceValid) {
                    viewModel.currentPriceDerived.set("Please enter valid current stock price");
                }
                if (!currentPeValid) {
                    viewModel.currentPeDerived.set("Please enter valid current PE Ratio");
                }
            }
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public ForwardEpsCalFactory value;
        @Override
        public void onClick(View arg0) {
            // Empties four inputs and leaves years, the error texts and the results as they are;
            // each set fires the field's observer, so the edit texts are emptied on the next pass.
            ForwardEpsViewModel viewModel = this.value.viewModel;
            viewModel.initialEps.set("");
            viewModel.endingEps.set("");
            viewModel.currentPrice.set("");
            viewModel.currentPe.set("");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPrice
        flag 1 (0x2L): viewModel.years
        flag 2 (0x4L): viewModel.currentPe
        flag 3 (0x8L): viewModel.initialEps
        flag 4 (0x10L): viewModel.yearsDerived
        flag 5 (0x20L): viewModel.endingEpsDerived
        flag 6 (0x40L): viewModel.currentPriceDerived
        flag 7 (0x80L): viewModel.endingEps
        flag 8 (0x100L): viewModel.initialEpsDerived
        flag 9 (0x200L): viewModel.currentPeDerived
        flag 10 (0x400L): model
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
    //end
}
