/*
 * Binds a RimItem's current RimValues to a card of label and value text views: executeBindings
 * copies nine string fields into value cells and fills eight label cells from string resources.
 * Three dirty bits drive the work: 1 when the item's ObservableField of values changes, 2 when
 * setVariable installs a new report, 4 on a full invalidate. Values are rebound on any of the
 * three, labels only on bit 4. Setters and change callbacks only set bits and request a rebind
 * under the object lock, and executeBindings drains them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.util.StringUtils;
import app.rim.result.RimItem;
import app.rim.result.RimValues;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

public class StockCardBinding3 extends ReportBinding {

    /**
     * Starts all ones; the constructor's invalidateAll narrows it to 4 before the first bind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView mboundView0;

    public StockCardBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eighteen slots and no id map, so every bound view is found through its binding tag; slot
        // 0 is the card and the rest go to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, null));
    }

    private StockCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CustomTextView) bindings[5], (CustomTextView) bindings[4], (CustomTextView) bindings[13],
                (CustomTextView) bindings[12], (CustomTextView) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[7],
                (CustomTextView) bindings[6], (CustomTextView) bindings[9], (CustomTextView) bindings[8], (CustomTextView) bindings[10],
                (CustomTextView) bindings[11], (CustomTextView) bindings[17], (CustomTextView) bindings[16], (CustomTextView) bindings[14],
                (CustomTextView) bindings[15], (CustomTextView) bindings[1]);
        this.cell1.setTag(null);
        this.cell2.setTag(null);
        this.cell3.setTag(null);
        this.cell4.setTag(null);
        this.cell5.setTag(null);
        this.cell6.setTag(null);
        this.cell7.setTag(null);
        this.cell8.setTag(null);
        this.cell9.setTag(null);
        this.cell10.setTag(null);
        this.cell11.setTag(null);
        this.cell12.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.cell13.setTag(null);
        this.cell14.setTag(null);
        this.cell15.setTag(null);
        this.cell16.setTag(null);
        this.cell17.setTag(null);
        setRootTag(root);
        // Sets bit 4 so the first pass fills the labels as well as the values.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; bits set by a change during this pass survive for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RimItem rimItem = this.report;
        String discountRateText = null;
        // Bits 1, 2 and 4 all make the values stale. After the constructor the flags are 4, so
        // valuesDirty is 4 and both values and labels are bound; a later set on the
        // ObservableField raises only bit 1, giving valuesDirty 1 and leaving the labels
        // untouched.
        long valuesDirty = 7L & dirtyFlags;
        String residualIncome;
        String beginningBookValue;
        String forecastDividend;
        String presentValue;
        String title;
        String endingBookValue;
        String forecastEps;
        String forecastRoeText;
        if (valuesDirty != 0L) {
            ObservableField<RimValues> rimValues;
            if (rimItem != null) {
                rimValues = rimItem.item;
            } else {
                rimValues = null;
            }
            // Watching the ObservableField under local field 0 routes a later set of the values to
            // onChangeItemItem; with no report, null is registered and any earlier watch is
            // dropped.
            updateRegistration(0, rimValues);
            RimValues values;
            if (rimValues != null) {
                values = rimValues.get();
            } else {
                values = null;
            }
            String forecastRoe;
            if (values != null) {
                forecastEps = values.earnings;
                endingBookValue = values.endingBookValue;
                discountRateText = values.discountRate;
                residualIncome = values.residualIncome;
                forecastRoe = values.roe;
                beginningBookValue = values.beginningBookValue;
                forecastDividend = values.dividends;
                presentValue = values.presentValue;
                title = values.year;
            } else {
                title = null;
                forecastEps = null;
                endingBookValue = null;
                residualIncome = null;
                forecastRoe = null;
                beginningBookValue = null;
                forecastDividend = null;
                presentValue = null;
            }
            // Only the discount rate and the ROE go through concatTwo with a percent sign; the
            // other seven values are shown as stored.
            discountRateText = StringUtils.concatTwo(discountRateText, "%");
            forecastRoeText = StringUtils.concatTwo(forecastRoe, "%");
        } else {
            // These nulls are never written, because the setText block below checks the same mask.
            title = null;
            forecastEps = null;
            endingBookValue = null;
            residualIncome = null;
            forecastRoeText = null;
            beginningBookValue = null;
            forecastDividend = null;
            presentValue = null;
        }
        // TextViewBindingAdapter.setText skips the write when a cell already shows equal text, so
        // rebinding unchanged values is cheap.
        if (valuesDirty != 0L) {
            TextViewBindingAdapter.setText(this.cell1, discountRateText);
            TextViewBindingAdapter.setText(this.cell3, endingBookValue);
            TextViewBindingAdapter.setText(this.cell5, forecastRoeText);
            TextViewBindingAdapter.setText(this.cell7, beginningBookValue);
            TextViewBindingAdapter.setText(this.cell9, forecastEps);
            TextViewBindingAdapter.setText(this.cell12, forecastDividend);
            TextViewBindingAdapter.setText(this.cell13, presentValue);
            TextViewBindingAdapter.setText(this.cell16, residualIncome);
            TextViewBindingAdapter.setText(this.cell17, title);
        }
        // Label texts are bound once, on the initial binding pass
        if ((dirtyFlags & 4L) != 0L) {
            // Each label gets its own fresh StringBuilder, along with a string resource and a
            // separator, and is passed to StringUtils.appendAndSetText with the same cell twice.
            StringBuilder discountRateLabel = new StringBuilder();
            StringUtils.appendAndSetText(this.cell2, R.string.discount_rate, discountRateLabel, " : ", this.cell2);
            StringBuilder endingBookValueLabel = new StringBuilder();
            StringUtils.appendAndSetText(this.cell4, R.string.ending_book_value_per_share, endingBookValueLabel, ": ", this.cell4);
            StringBuilder forecastRoeLabel = new StringBuilder();
            StringUtils.appendAndSetText(this.cell6, R.string.forecast_roe_, forecastRoeLabel, ": ", this.cell6);
            StringBuilder beginningBookValueLabel = new StringBuilder();
            StringUtils.appendAndSetText(this.cell8, R.string.beginning_book_value_per_share, beginningBookValueLabel, ": ", this.cell8);
            StringBuilder forecastEpsLabel = new StringBuilder();
            StringUtils.appendAndSetText(this.cell10, R.string.forecast_eps, forecastEpsLabel, ": ", this.cell10);
            StringBuilder forecastDividendLabel = new StringBuilder();
            StringUtils.appendAndSetText(this.cell11, R.string.forecast_dividend_per_share, forecastDividendLabel, ": ", this.cell11);
            StringBuilder presentValueLabel = new StringBuilder();
            StringUtils.appendAndSetText(this.cell14, R.string.present_value, presentValueLabel, ": ", this.cell14);
            StringBuilder residualIncomeLabel = new StringBuilder();
            StringUtils.appendAndSetText(this.cell15, R.string.residual_income_per_share, residualIncomeLabel, ": ", this.cell15);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags, including the all-ones start value, mean a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: pending bits 1 and 2 are dropped, which loses nothing
            // because a bit 4 pass rereads the values anyway.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the RimValues holder registered in executeBindings, is
                // observed; other ids are ignored.
                return onChangeItemItem((ObservableField<RimValues>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the report variable; other ids return false and change nothing.
        if (3 == variableId) {
            this.report = (RimItem) variable;
            synchronized (this) {
                // Bit 2 makes the next pass reread the values without redoing the labels.
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeItemItem(ObservableField<RimValues> observableField, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change that ObservableField.set reports; returning
            // true makes the base class schedule a rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

}
