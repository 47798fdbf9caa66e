/*
 * Shows one balance-sheet row from a BalanceSheetItem. Four observed string fields fill four text
 * views, three other text views get fixed captions built from string resources, and an image view
 * gets a click handler. setVariable marks bit 0x10 and invalidateAll sets 0x20, and each field's
 * observer slot sets one of the bits 0x1 to 0x8. executeBindings reads each field only when its
 * own bit, the item bit or the full-refresh bit is set. Tapping the image copies the row's values
 * into the BalanceSheetViewModel held as the item's model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.util.StringUtils;
import c.g.a.n.balancesheet.BalanceSheetItem;
import c.g.a.n.balancesheet.BalanceSheetModel;
import c.g.a.n.balancesheet.BalanceSheetViewModel;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

public class FinancialSummaryBinding2 extends ReportSummaryBinding  {

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomImageView imageView;
    // listeners
    public FinancialSummaryBinding2.ClickHandler clickHandler;

    public FinancialSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    /**
     * Nine views: 0 is the root, 2 the image, and the rest go to the superclass in its parameter
     * order. That is why the text view fields below are set by super and only have their tags
     * cleared here. The 4 is the number of observer slots, one per watched field.
     */
    private FinancialSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 4
              , (CustomTextView) bindings[6]
              , (CustomTextView) bindings[5]
              , (CustomTextView) bindings[4]
              , (CustomTextView) bindings[3]
              , (CustomTextView) bindings[7]
              , (CustomTextView) bindings[8]
              , (CustomTextView) bindings[1]
        );
        this.rootLayout= (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView= (com.stock.sharedcode.widgets.CustomImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.amountText.setTag(null);
        this.totalText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
	
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Replacing the item sets 0x10, which is in every read mask (0x31, 0x32, 0x34, 0x38) and
        // in 0x30. So all four texts and the click handler are refreshed on the next pass; other
        // ids return false.
        if (3 == variableId) {
            mReportSummary = (c.g.a.n.balancesheet.BalanceSheetItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 year, 1 reserves, 2 shareCapital, 3
        // totalDebt.
        switch (localFieldId) {
            case 0 :
                return onChangeItemYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemReserves((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemShareCapital((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemTotalDebt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change (field id 0) sets bit 0x1, so only the year is re-read and only
     * footerText is rewritten. Other ids are ignored and return false. The three handlers below
     * follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeItemYear(androidx.databinding.ObservableField<java.lang.String> ItemYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemReserves(androidx.databinding.ObservableField<java.lang.String> ItemReserves, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShareCapital(androidx.databinding.ObservableField<java.lang.String> ItemShareCapital, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTotalDebt(androidx.databinding.ObservableField<java.lang.String> ItemTotalDebt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the item for this pass. A null item leaves every observed text null and
        // removes the click listener.
        c.g.a.n.balancesheet.BalanceSheetItem item = mReportSummary;
        java.lang.String itemYear = null;
        java.lang.String itemReserves = null;
        java.lang.String itemShareCapital = null;
        FinancialSummaryBinding2.ClickHandler itemClickHandler = null;
        java.lang.String itemTotalDebt = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is year (0x1), item (0x10) or full refresh (0x20). Example: year.set sets 0x1.
            // 0x1 & 0x31 is nonzero, but 0x1 & 0x32, 0x34, 0x38 and 0x30 are all zero, so only the
            // year is read and only footerText is set.
            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<String> itemYearField = null;
                    if (item != null) {
                        // read item.year
                        itemYearField = item.year;
                    }
                    // Moves observer slot 0 onto the current item's year field, so an earlier
                    // item's field stops marking this binding dirty. A null field just drops the
                    // observer.
                    updateRegistration(0, itemYearField);
                    if (itemYearField != null) {
                        itemYear = itemYearField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> itemReservesField = null;
                    if (item != null) {
                        // read item.reserves
                        itemReservesField = item.reserves;
                    }
                    updateRegistration(1, itemReservesField);
                    if (itemReservesField != null) {
                        itemReserves = itemReservesField.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<String> itemShareCapitalField = null;
                    if (item != null) {
                        // read item.shareCapital
                        itemShareCapitalField = item.shareCapital;
                    }
                    updateRegistration(2, itemShareCapitalField);
                    if (itemShareCapitalField != null) {
                        itemShareCapital = itemShareCapitalField.get();
                    }
            }
            // Skipped for a null item, which leaves itemClickHandler null so the listener set
            // below is cleared. The cached clickHandler keeps its previous viewModel until a
            // non-null item arrives.
            if ((dirtyFlags & 0x30L) != 0 && item != null) {
                    // reuse the click handler and point it at the current item
                    itemClickHandler = clickHandler;
                    if (itemClickHandler == null) {
                        itemClickHandler = new FinancialSummaryBinding2.ClickHandler();
                        clickHandler = itemClickHandler;
                    }
                    itemClickHandler.viewModel = item;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<String> itemTotalDebtField = null;
                    if (item != null) {
                        // read item.totalDebt
                        itemTotalDebtField = item.totalDebt;
                    }
                    updateRegistration(3, itemTotalDebtField);
                    if (itemTotalDebtField != null) {
                        itemTotalDebt = itemTotalDebtField.get();
                    }
            }
        }

        // Views and fields are paired by layout slot, not by name: titleText shows reserves,
        // valueText shareCapital, totalText totalDebt and footerText year.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemReserves);
        }
        // The three captions depend on nothing observed, so they are written only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            StringUtils.appendAndSetText(this.subtitleText, R.string.hint_reserves, new StringBuilder(), " : ", this.subtitleText);
            StringUtils.appendAndSetText(this.labelText, R.string.hint_share_capital, new StringBuilder(), " : ", this.labelText);
            StringUtils.appendAndSetText(this.amountText, R.string.hint_total_debt, new StringBuilder(), " : ", this.amountText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, itemShareCapital);
        }
        // Uses the same 0x30 mask as the handler block, so the listener is replaced exactly when
        // the handler may have changed.
        if ((dirtyFlags & 0x30L) != 0) {
            this.imageView.setOnClickListener(itemClickHandler);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, itemTotalDebt);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, itemYear);
        }
    }

    /**
     * Listener for the image view; viewModel holds the item from the most recent pass that had a
     * non-null item.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        public BalanceSheetItem viewModel;

    public ClickHandler() { }

        /**
         * Does nothing when the item's model is null. Otherwise the model must be a
         * BalanceSheetViewModel, or the cast throws. The model is marked loaded and its result
         * display is switched off. Then year, share capital, reserves and total debt are copied
         * from the item's fields as they stand at click time.
         */
        @Override
        public void onClick(android.view.View view) {
            BalanceSheetItem vm = viewModel;
            BalanceSheetModel model = vm.model;
            if(model != null) {
                BalanceSheetViewModel viewMdl = (BalanceSheetViewModel) model;
                viewMdl.loaded = true;
                viewMdl.showResult.set(false);
                viewMdl.year.set(vm.year.get());
                viewMdl.shareCapitalInput.set(vm.shareCapital.get());
                viewMdl.reservesInput.set(vm.reserves.get());
                viewMdl.totalDebtInput.set(vm.totalDebt.get());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.year
        flag 1 (0x2L): item.reserves
        flag 2 (0x4L): item.shareCapital
        flag 3 (0x8L): item.totalDebt
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
