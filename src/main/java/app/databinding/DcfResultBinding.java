/*
 * Keeps a DCF result screen's views in step with a DcfCalViewModel and a DcfDialogHost through
 * Android data binding. Setters and ObservableField callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes a snapshot of those bits and clears them, re-reads
 * only the fields whose bits are set, re-registers observers on those fields, and pushes their
 * strings into the text views. The edit text is two-way: its text watcher writes back into
 * settings.freeCashFlow, and that write marks the same field dirty again. Three reusable click
 * listener objects carry the current item or settings into handlers that request storage
 * permission for PDF or image output, or that build and share a plain-text summary of the results.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.opengo.stockmonitor.R;

import app.ShareUtils;
import app.ads.AppUtils;
import app.data.BaseActivity;
import app.valuation.StatusBarHelper;
import stock.calc.dcf.ui.DcfCalViewModel;
import stock.calc.dcf.ui.DcfDialogHost;
import stock.calc.dcf.ui.DcfImagePermissionCallback;
import stock.calc.dcf.ui.DcfPdfPermissionCallback;
import app.ui.util.StringUtils;

public class DcfResultBinding extends SettingsPanelBinding {


    /**
     * Maps the resultLayout view id to slot 14 of the bindings array, so mapBindings can find that
     * view by id; slot 14 is then passed to the superclass as the LinearLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray resultLayoutIds = new android.util.SparseIntArray();

    static {
        // Filled once when the class loads, so the table is ready before any constructor hands it
        // to mapBindings.
        resultLayoutIds.put(R.id.resultLayout, 14);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Bound both ways to settings.freeCashFlow: its text is set from that field, and edits are
     * written back to it through companyNameInputandroidTextAttrChanged.
     */
    @NonNull
    public final com.stock.sharedcode.widgets.CustomEditText companyNameInput;
    /**
     * Shows settings.averageEpsGrowth passed through StringUtils.concatTwo with "%".
     */
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView epsGrowthText;
    /**
     * Shows settings.discountRate passed through StringUtils.concatTwo with "%".
     */
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView discountRateText;
    /**
     * Shows settings.terminalGrowthRate passed through StringUtils.concatTwo with "%".
     */
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView terminalGrowthText;
    /**
     * Shows settings.sumOfPresentValues as is, with no suffix.
     */
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView pvSumText;
    /**
     * Shows settings.terminalValue as is.
     */
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView terminalValueText;
    /**
     * Shows settings.presentValueOfTerminal as is.
     */
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView pvTerminalText;
    /**
     * Shows settings.enterpriseValue as is.
     */
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView enterpriseValueText;
    /**
     * Shows settings.equityValue as is.
     */
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView equityValueText;
    // listeners
    public SaveClickListener saveClickListenerForItem;
    /**
     * Created on the first bind that has a non-null settings and reused after that; each rebind
     * only repoints its value field at the current settings.
     */
    public ShareClickListener shareClickListenerForSettings;
    /**
     * Created on the first bind with a non-null item and reused; it is attached to appBarLayout,
     * while the save listener goes on cardFooter.
     */
    public CalcClickListener calcClickListenerForItem;
    /**
     * Called by the text watcher that the first bind installs on companyNameInput each time its
     * text changes. It reads the current text and stores it in settings.freeCashFlow. If settings
     * or its freeCashFlow field is null, the edit is dropped and nothing is stored.
     */
    public InverseBindingListener companyNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.freeCashFlow.get()
            //         is settings.freeCashFlow.set((String) inputText)
            String inputText = TextViewBindingAdapter.getTextString(companyNameInput);
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            DcfCalViewModel settings = DcfResultBinding.this.settings;

            // settings was copied into a local, so a setSettings call on another thread cannot
            // swap the object between this null check and its use.
            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {



                // settings.freeCashFlow != null
                boolean settingsFreeCashFlowJavaLangObjectNull = false;
                // settings.freeCashFlow
                androidx.databinding.ObservableField<java.lang.String> settingsFreeCashFlow = settings.freeCashFlow;

                settingsFreeCashFlowJavaLangObjectNull = ((settingsFreeCashFlow) != (null));
                if (settingsFreeCashFlowJavaLangObjectNull) {




                    // Setting the field notifies this binding, which reaches
                    // onChangeSettingsFreeCashFlow (bit 0x4) and asks for a rebind. That rebind
                    // calls setText with the same string, which the adapter skips, so the round
                    // trip stops there.
                    settingsFreeCashFlow.set(inputText);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 15-slot array with the tagged views, plus
     * the view found by id through resultLayoutIds. The private constructor then hands those slots
     * out to fields.
     */
    public DcfResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, resultLayoutIds));
    }
    private DcfResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 14, 11, 13 and 1 go to the superclass's views; the remaining slots are cast
        // and stored in this class's fields below.
        super(bindingComponent, root, 9
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (com.stock.sharedcode.widgets.CustomButton) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each view's tag is cleared once its slot is taken, so the binding markers that
        // mapBindings used do not stay on the views.
        this.rootLayout.setTag(null);
        this.companyNameInput = (com.stock.sharedcode.widgets.CustomEditText) bindings[12];
        this.companyNameInput.setTag(null);
        this.epsGrowthText = (com.stock.sharedcode.widgets.CustomTextView) bindings[2];
        this.epsGrowthText.setTag(null);
        this.discountRateText = (com.stock.sharedcode.widgets.CustomTextView) bindings[3];
        this.discountRateText.setTag(null);
        this.terminalGrowthText = (com.stock.sharedcode.widgets.CustomTextView) bindings[4];
        this.terminalGrowthText.setTag(null);
        this.pvSumText = (com.stock.sharedcode.widgets.CustomTextView) bindings[5];
        this.pvSumText.setTag(null);
        this.terminalValueText = (com.stock.sharedcode.widgets.CustomTextView) bindings[6];
        this.terminalValueText.setTag(null);
        this.pvTerminalText = (com.stock.sharedcode.widgets.CustomTextView) bindings[7];
        this.pvTerminalText.setTag(null);
        this.enterpriseValueText = (com.stock.sharedcode.widgets.CustomTextView) bindings[8];
        this.enterpriseValueText.setTag(null);
        this.equityValueText = (com.stock.sharedcode.widgets.CustomTextView) bindings[9];
        this.equityValueText.setTag(null);
        this.appBarLayout.setTag(null);
        this.cardFooter.setTag(null);
        this.submitButton.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind; the views are not filled until that bind runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x800 instead of OR-ing it in. Every mask tested in
     * executeBindings contains 0x800, so the next pass refreshes every view and also runs the
     * steps that happen only once: installing the text watcher and setting the toolbar background.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which means setters or field callbacks have queued work
     * that executeBindings has not yet used up.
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
     * Routes by variable id: 3 goes to setItem and 2 to setSettings, the same ids those setters
     * pass to notifyPropertyChanged. Any other id returns false and stores nothing. A wrong object
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((DcfDialogHost) variable);
        }
        else if (2 == variableId) {
            setSettings((DcfCalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x200. executeBindings tests that bit only through mask 0xa00, so a new item
     * re-targets the calc and save listeners and changes nothing else.
     */
    @Override
    public void setItem(@Nullable DcfDialogHost Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x400, which is part of every settings mask (0xc01 through 0xd00, and 0xc00).
     * Swapping the view model therefore re-reads all nine fields, moves the observer registrations
     * to the new object, and re-targets the share listener.
     */
    @Override
    public void setSettings(@Nullable DcfCalViewModel Settings) {
        this.settings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passes to updateRegistration, from 0
     * (averageEpsGrowth) to 8 (presentValueOfTerminal). Each slot has one handler that sets its
     * own bit; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsAverageEpsGrowth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsTerminalValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSettingsFreeCashFlow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSettingsTerminalGrowthRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSettingsDiscountRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSettingsEnterpriseValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSettingsSumOfPresentValues((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSettingsEquityValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSettingsPresentValueOfTerminal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on fieldId 0: it sets the field's bit and returns true so a rebind follows. Any
     * other fieldId returns false and leaves the flags as they were. The eight handlers below work
     * the same way, with bits 0x2 through 0x100.
     */
    private boolean onChangeSettingsAverageEpsGrowth(androidx.databinding.ObservableField<java.lang.String> SettingsAverageEpsGrowth, int fieldId)  {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 leads to terminalValueText being refreshed on the next pass.
     */
    private boolean onChangeSettingsTerminalValue(androidx.databinding.ObservableField<java.lang.String> SettingsTerminalValue, int fieldId)  {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes companyNameInput; it is also set by the two-way write from the edit text
     * itself.
     */
    private boolean onChangeSettingsFreeCashFlow(androidx.databinding.ObservableField<java.lang.String> SettingsFreeCashFlow, int fieldId)  {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSettingsTerminalGrowthRate(androidx.databinding.ObservableField<java.lang.String> SettingsTerminalGrowthRate, int fieldId)  {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes discountRateText only.
     */
    private boolean onChangeSettingsDiscountRate(androidx.databinding.ObservableField<java.lang.String> SettingsDiscountRate, int fieldId)  {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSettingsEnterpriseValue(androidx.databinding.ObservableField<java.lang.String> SettingsEnterpriseValue, int fieldId)  {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSettingsSumOfPresentValues(androidx.databinding.ObservableField<java.lang.String> SettingsSumOfPresentValues, int fieldId)  {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSettingsEquityValue(androidx.databinding.ObservableField<java.lang.String> SettingsEquityValue, int fieldId)  {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 is tested through mask 0xd00, which is 0x100 | 0x400 | 0x800, the same pattern
     * that every other field's mask follows.
     */
    private boolean onChangeSettingsPresentValueOfTerminal(androidx.databinding.ObservableField<java.lang.String> SettingsPresentValueOfTerminal, int fieldId)  {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and zeroes it while holding the lock. Changes that arrive during this
     * pass set fresh bits and schedule another pass, so they are not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        DcfDialogHost item = this.item;
        // settings
        DcfCalViewModel settings = this.settings;
        // settings != null
        boolean settingsJavaLangObjectNull = false;
        // save click listener bound to item
        SaveClickListener itemSaveClickListener = null;
        // calc click listener bound to item
        CalcClickListener itemCalcClickListener = null;
        // share click listener bound to settings
        ShareClickListener settingsShareClickListener = null;
        // settings.averageEpsGrowth
        androidx.databinding.ObservableField<java.lang.String> settingsAverageEpsGrowth = null;
        // settings.averageEpsGrowth.get()
        java.lang.String settingsAverageEpsGrowthGet = null;
        // StringUtils.concatTwo(settings.averageEpsGrowth.get(), "%")
        java.lang.String settingsAverageEpsGrowthGetConcatTwoPercent = null;
        // settings.terminalValue
        androidx.databinding.ObservableField<java.lang.String> settingsTerminalValue = null;
        // settings.terminalValue.get()
        java.lang.String settingsTerminalValueGet = null;
        // settings.freeCashFlow
        androidx.databinding.ObservableField<java.lang.String> settingsFreeCashFlow = null;
        // settings.freeCashFlow.get()
        java.lang.String settingsFreeCashFlowGet = null;
        // settings.terminalGrowthRate
        androidx.databinding.ObservableField<java.lang.String> settingsTerminalGrowthRate = null;
        // settings.terminalGrowthRate.get()
        java.lang.String settingsTerminalGrowthRateGet = null;
        // StringUtils.concatTwo(settings.terminalGrowthRate.get(), "%")
        java.lang.String settingsTerminalGrowthRateGetConcatTwoPercent = null;
        // settings.discountRate
        androidx.databinding.ObservableField<java.lang.String> settingsDiscountRate = null;
        // settings.discountRate.get()
        java.lang.String settingsDiscountRateGet = null;
        // StringUtils.concatTwo(settings.discountRate.get(), "%")
        java.lang.String settingsDiscountRateGetConcatTwoPercent = null;
        // settings.enterpriseValue
        androidx.databinding.ObservableField<java.lang.String> settingsEnterpriseValue = null;
        // settings.enterpriseValue.get()
        java.lang.String settingsEnterpriseValueGet = null;
        // settings.sumOfPresentValues
        androidx.databinding.ObservableField<java.lang.String> settingsSumOfPresentValues = null;
        // settings.sumOfPresentValues.get()
        java.lang.String settingsSumOfPresentValuesGet = null;
        // settings.equityValue
        androidx.databinding.ObservableField<java.lang.String> settingsEquityValue = null;
        // settings.equityValue.get()
        java.lang.String settingsEquityValueGet = null;
        // settings.presentValueOfTerminal
        androidx.databinding.ObservableField<java.lang.String> settingsPresentValueOfTerminal = null;
        // settings.presentValueOfTerminal.get()
        java.lang.String settingsPresentValueOfTerminalGet = null;

        // Runs when the item changes or on the first bind. If item is null, the two listener
        // locals stay null, and the click-listener step at the end then clears the listeners on
        // appBarLayout and cardFooter.
        if ((dirtyFlags & 0xa00L) != 0 && item != null) {
            // Reuses the same listener object across rebinds and only updates its value field, so
            // each view keeps the same listener instance.
            itemSaveClickListener = saveClickListenerForItem;
            if (itemSaveClickListener == null) {
                itemSaveClickListener = new SaveClickListener();
                saveClickListenerForItem = itemSaveClickListener;
            }
            itemSaveClickListener.value = item;

            itemCalcClickListener = calcClickListenerForItem;
            if (itemCalcClickListener == null) {
                itemCalcClickListener = new CalcClickListener();
                calcClickListenerForItem = itemCalcClickListener;
            }
            itemCalcClickListener.value = item;
        }
        // 0xdff covers every bit except item's 0x200, so a change to the item alone skips all of
        // the settings reads.
        if ((dirtyFlags & 0xdffL) != 0) {
            // read settings != null
            settingsJavaLangObjectNull = ((settings) != (null));


            // For example, a change to averageEpsGrowth sets 0x1. Since 0x1 & 0xc01 is nonzero,
            // this block runs; since 0x1 & 0xc02 is zero, terminalValue is not re-read.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (settingsJavaLangObjectNull) {
                        // read settings != null ? settings.averageEpsGrowth : null
                        settingsAverageEpsGrowth = settings.averageEpsGrowth;
                    }
                // Registering slot 0 with the current field, or with null when settings is null,
                // replaces the earlier registration, so a field from an old view model stops
                // notifying this binding.
                updateRegistration(0, settingsAverageEpsGrowth);


                // When the field is null, the local stays null, and that null is what reaches
                // concatTwo and then the text view.
                if (settingsAverageEpsGrowth != null) {
                    // read settings.averageEpsGrowth.get()
                    settingsAverageEpsGrowthGet = settingsAverageEpsGrowth.get();
                }
                // read StringUtils.concatTwo(settings.averageEpsGrowth.get(), "%")
                settingsAverageEpsGrowthGetConcatTwoPercent = StringUtils.concatTwo(settingsAverageEpsGrowthGet, "%");
            }
            // Same steps for terminalValue in slot 1, with no suffix added.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (settingsJavaLangObjectNull) {
                        // read settings != null ? settings.terminalValue : null
                        settingsTerminalValue = settings.terminalValue;
                    }
                updateRegistration(1, settingsTerminalValue);


                if (settingsTerminalValue != null) {
                    // read settings.terminalValue.get()
                    settingsTerminalValueGet = settingsTerminalValue.get();
                }
            }
            // freeCashFlow feeds the editable companyNameInput, not a read-only text view.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (settingsJavaLangObjectNull) {
                        // read settings != null ? settings.freeCashFlow : null
                        settingsFreeCashFlow = settings.freeCashFlow;
                    }
                updateRegistration(2, settingsFreeCashFlow);


                if (settingsFreeCashFlow != null) {
                    // read settings.freeCashFlow.get()
                    settingsFreeCashFlowGet = settingsFreeCashFlow.get();
                }
            }
            // terminalGrowthRate uses slot 3 and gets "%" through concatTwo, as averageEpsGrowth
            // does.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (settingsJavaLangObjectNull) {
                        // read settings != null ? settings.terminalGrowthRate : null
                        settingsTerminalGrowthRate = settings.terminalGrowthRate;
                    }
                updateRegistration(3, settingsTerminalGrowthRate);


                if (settingsTerminalGrowthRate != null) {
                    // read settings.terminalGrowthRate.get()
                    settingsTerminalGrowthRateGet = settingsTerminalGrowthRate.get();
                }
                // read StringUtils.concatTwo(settings.terminalGrowthRate.get(), "%")
                settingsTerminalGrowthRateGetConcatTwoPercent = StringUtils.concatTwo(settingsTerminalGrowthRateGet, "%");
            }
            // discountRate uses slot 4 and also gets "%".
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (settingsJavaLangObjectNull) {
                        // read settings != null ? settings.discountRate : null
                        settingsDiscountRate = settings.discountRate;
                    }
                updateRegistration(4, settingsDiscountRate);


                if (settingsDiscountRate != null) {
                    // read settings.discountRate.get()
                    settingsDiscountRateGet = settingsDiscountRate.get();
                }
                // read StringUtils.concatTwo(settings.discountRate.get(), "%")
                settingsDiscountRateGetConcatTwoPercent = StringUtils.concatTwo(settingsDiscountRateGet, "%");
            }
            // enterpriseValue, sumOfPresentValues and equityValue (slots 5 to 7) are read without
            // any suffix.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (settingsJavaLangObjectNull) {
                        // read settings != null ? settings.enterpriseValue : null
                        settingsEnterpriseValue = settings.enterpriseValue;
                    }
                updateRegistration(5, settingsEnterpriseValue);


                if (settingsEnterpriseValue != null) {
                    // read settings.enterpriseValue.get()
                    settingsEnterpriseValueGet = settingsEnterpriseValue.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (settingsJavaLangObjectNull) {
                        // read settings != null ? settings.sumOfPresentValues : null
                        settingsSumOfPresentValues = settings.sumOfPresentValues;
                    }
                updateRegistration(6, settingsSumOfPresentValues);


                if (settingsSumOfPresentValues != null) {
                    // read settings.sumOfPresentValues.get()
                    settingsSumOfPresentValuesGet = settingsSumOfPresentValues.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (settingsJavaLangObjectNull) {
                        // read settings != null ? settings.equityValue : null
                        settingsEquityValue = settings.equityValue;
                    }
                updateRegistration(7, settingsEquityValue);


                if (settingsEquityValue != null) {
                    // read settings.equityValue.get()
                    settingsEquityValueGet = settingsEquityValue.get();
                }
            }
            // The share listener depends only on settings itself, so it is refreshed when settings
            // is swapped or on the first bind. When settings is null, the local stays null and
            // submitButton's listener is cleared.
            if ((dirtyFlags & 0xc00L) != 0 && settingsJavaLangObjectNull) {
                settingsShareClickListener = shareClickListenerForSettings;
                if (settingsShareClickListener == null) {
                    settingsShareClickListener = new ShareClickListener();
                    shareClickListenerForSettings = settingsShareClickListener;
                }
                settingsShareClickListener.value = settings;
            }
            // Slot 8 follows the same pattern, with presentValueOfTerminal feeding pvTerminalText.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (settingsJavaLangObjectNull) {
                        // read settings != null ? settings.presentValueOfTerminal : null
                        settingsPresentValueOfTerminal = settings.presentValueOfTerminal;
                    }
                updateRegistration(8, settingsPresentValueOfTerminal);


                if (settingsPresentValueOfTerminal != null) {
                    // read settings.presentValueOfTerminal.get()
                    settingsPresentValueOfTerminalGet = settingsPresentValueOfTerminal.get();
                }
            }
        }
        // toolbar background color, read only on the initial bind
        int toolbarBackgroundColor = ((dirtyFlags & 0x800L) != 0) ? AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground) : 0;
        // Writes freeCashFlow's value into the edit text. TextViewBindingAdapter.setText does
        // nothing when the text already matches, so the write-back caused by typing does not reset
        // the field.
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.companyNameInput, settingsFreeCashFlowGet);
        }
        // Done only on the first-bind bit: the text watcher is attached once, and the toolbar
        // background color computed just above exists only under the same bit (it is 0 otherwise
        // and never applied).
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.companyNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, companyNameInputandroidTextAttrChanged);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        // The three percent fields go to their views through the concatTwo results computed above.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.epsGrowthText, settingsAverageEpsGrowthGetConcatTwoPercent);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.discountRateText, settingsDiscountRateGetConcatTwoPercent);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.terminalGrowthText, settingsTerminalGrowthRateGetConcatTwoPercent);
        }
        // The value fields below go out as the raw strings read from settings.
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.pvSumText, settingsSumOfPresentValuesGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.terminalValueText, settingsTerminalValueGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.pvTerminalText, settingsPresentValueOfTerminalGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.enterpriseValueText, settingsEnterpriseValueGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.equityValueText, settingsEquityValueGet);
        }
        // If item was null during this pass, both views get a null listener and stop handling
        // clicks.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.appBarLayout.setOnClickListener(itemCalcClickListener);
            this.cardFooter.setOnClickListener(itemSaveClickListener);
        }
        // submitButton gets the share listener, or null if settings is null.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.submitButton.setOnClickListener(settingsShareClickListener);
        }
    }
    // callback impls
    public static class CalcClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings. onClick casts value.activity to BaseActivity, so the host's
         * activity must be a BaseActivity or the cast throws.
         */
        public DcfDialogHost value;
        @Override
        public void onClick(android.view.View arg0) {
            DcfDialogHost value = this.value;
            // Uses request code 1, the same code as SaveClickListener; this one hands the host to
            // the PDF permission callback.
            AppUtils.requestStoragePermission((BaseActivity) value.activity, 1, new DcfPdfPermissionCallback(value));
        }
    }
    /**
     * Builds a multi-line text summary of the current results from the view model and passes it to
     * the share helper.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public DcfCalViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            DcfCalViewModel value = this.value;
            // If freeCashFlow is null or empty (TextUtils.isEmpty treats both as empty), nothing
            // is shared and a long toast asking for a company name is shown instead.
            if (!TextUtils.isEmpty(value.freeCashFlow.get())) {
                // Hides the keyboard for the tapped view before the share starts.
                AppUtils.hideKeyboard(value.activity, arg0);
                // freeCashFlow's text starts the summary, followed by a newline and then the
                // localized result heading.
                StringBuilder builder = StringUtils.newBuilderPair(value.freeCashFlow.get(), "\n");
                StringUtils.appendContextResourceText(value.activity, R.string.dcf_model_result, builder, "\n");
                StringUtils.appendContextResourceText(value.activity, R.string.average_eps_growth_rate, builder, ": ");
                // Percent fields get "%\n" after them, so a discountRate of "8" shows as its
                // label, ": ", then "8%" and a newline; the value fields below get only "\n".
                builder.append(value.averageEpsGrowth.get());
                builder.append("%\n");
                StringUtils.appendContextResourceText(value.activity, R.string.discount_rate_r, builder, ": ");
                builder.append(value.discountRate.get());
                builder.append("%\n");
                StringUtils.appendContextResourceText(value.activity, R.string.terminal_growth_rate, builder, ": ");
                builder.append(value.terminalGrowthRate.get());
                builder.append("%\n");
                StringUtils.appendContextResourceText(value.activity, R.string.sum_of_present_values_pv, builder, ": ");
                builder.append(value.sumOfPresentValues.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(value.activity, R.string.terminal_value_tv, builder, ": ");
                builder.append(value.terminalValue.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(value.activity, R.string.present_values_of_terminal_value_pv_of_tv, builder, ": ");
                builder.append(value.presentValueOfTerminal.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(value.activity, R.string.enterprise_value_ev, builder, ": ");
                builder.append(value.enterpriseValue.get());
                builder.append("\n");
                StringUtils.appendContextResourceText(value.activity, R.string.equity_value, builder, ": ");
                // The equity line comes last and has no trailing newline.
                String shareText = builder.append(value.equityValue.get()).toString();
                // The finished string goes to ShareUtils together with the view model's activity.
                ShareUtils.shareText(value.activity, shareText);
            } else {
                AppUtils.showToast(value.activity, "Please enter company name", Toast.LENGTH_LONG);
            }
        }
    }
    /**
     * Attached to cardFooter; like CalcClickListener, it asks for storage permission with request
     * code 1, but passes the image callback.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener{
        public DcfDialogHost value;
        @Override
        public void onClick(android.view.View arg0) {
            DcfDialogHost value = this.value;
            // The cast to BaseActivity has the same requirement as in CalcClickListener.
            AppUtils.requestStoragePermission((BaseActivity) value.activity, 1, new DcfImagePermissionCallback(value));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings.averageEpsGrowth
        flag 1 (0x2L): settings.terminalValue
        flag 2 (0x4L): settings.freeCashFlow
        flag 3 (0x8L): settings.terminalGrowthRate
        flag 4 (0x10L): settings.discountRate
        flag 5 (0x20L): settings.enterpriseValue
        flag 6 (0x40L): settings.sumOfPresentValues
        flag 7 (0x80L): settings.equityValue
        flag 8 (0x100L): settings.presentValueOfTerminal
        flag 9 (0x200L): item
        flag 10 (0x400L): settings
        flag 11 (0x800L): null
    flag mapping end*/
}
