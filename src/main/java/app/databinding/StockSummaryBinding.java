/*
 * Shows one TenYearItem's seven observable values in a grid of text views and fills six caption
 * views from string resources. In dirtyFlags, bits 0x1 to 0x40 stand for the seven watched fields
 * (local ids 0 to 6), 0x80 for a new summary and 0x100 for a full rebind. Field changes and
 * setVariable set bits and request a rebind; executeBindings then takes and clears the bits,
 * re-reads only the marked fields and updates only the matching views. Three values get a "%"
 * suffix through StringUtils.concatTwo, and the captions are written only on a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

import app.tenyear.TenYearItem;
import app.ui.util.StringUtils;

public class StockSummaryBinding extends SummaryGridBinding  {

    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll replaces it with 0x100.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * mapBindings collects 14 views with no id map, and the private constructor spreads them over
     * the superclass fields and rootLayout.
     */
    public StockSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }

    private StockSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observables watched, local ids 0 to 6 in onFieldChange. The
        // thirteen text views are passed in the superclass's parameter order, not index order, so
        // bindings[1] goes last.
        super(bindingComponent, root, 7
                , (CustomTextView) bindings[11], (CustomTextView) bindings[10], (CustomTextView) bindings[5], (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[9], (CustomTextView) bindings[8]
                , (CustomTextView) bindings[6], (CustomTextView) bindings[13], (CustomTextView) bindings[12], (CustomTextView) bindings[7]
                , (CustomTextView) bindings[1]);
        this.openField.setTag(null);
        this.highField.setTag(null);
        this.lowField.setTag(null);
        this.closeField.setTag(null);
        this.volumeField.setTag(null);
        this.capField.setTag(null);
        this.peField.setTag(null);
        this.yieldField.setTag(null);
        this.epsField.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rangeField.setTag(null);
        this.betaField.setTag(null);
        this.averageField.setTag(null);
        this.note.setTag(null);
        setRootTag(root);
        // Schedules the first pass with 0x100, which writes the captions and every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 3 and casts the value to TenYearItem. Bit 0x80 is in every field mask, so a
     * new summary re-reads all seven fields and moves the registrations to the new item, while the
     * captions under 0x100 stay as they are.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 3 is the summary item
        if (3 == variableId) {
            this.summary = (TenYearItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns 0x100 over any pending bits; the outer 0x1ff check and every inner mask contain it,
     * so the next pass redoes every value and caption.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Local ids match the updateRegistration calls: 0 dividendGrowth, 1 year, 2 ppe, 3 epsGrowth,
     * 4 dividend, 5 eps and 6 ppeGrowth; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryDividendGrowth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSummaryYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSummaryPpe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSummaryEpsGrowth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSummaryDividend((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSummaryEps((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSummaryPpeGrowth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * As in each handler here, only fieldId 0, the id ObservableField.set reports, marks the bit,
     * and other ids return false.
     */
    private boolean onChangeSummaryDividendGrowth(androidx.databinding.ObservableField<java.lang.String> summaryDividendGrowth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryYear(androidx.databinding.ObservableField<java.lang.String> summaryYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryPpe(androidx.databinding.ObservableField<java.lang.String> summaryPpe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryEpsGrowth(androidx.databinding.ObservableField<java.lang.String> summaryEpsGrowth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryDividend(androidx.databinding.ObservableField<java.lang.String> summaryDividend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryEps(androidx.databinding.ObservableField<java.lang.String> summaryEps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryPpeGrowth(androidx.databinding.ObservableField<java.lang.String> summaryPpeGrowth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a copy of the bits and clears them under the lock, so a change made during the
        // pass marks a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TenYearItem summary = this.summary;
        String summaryYearGet = null;
        String summaryEpsGet = null;
        String summaryDividendGet = null;
        String summaryPpeGet = null;
        String summaryEpsGrowthGetPercent = null;
        String summaryDividendGrowthGetPercent = null;
        String summaryPpeGrowthGetPercent = null;

        // 0x1ff is the union of all nine bits, so this check only skips the reads when nothing is
        // dirty. For example, summary.epsGrowth.set("12") marks 0x8, and only the 0x188 block
        // runs, giving concatTwo("12", "%") for peField; the other values stay null, and the same
        // masks skip their setText calls.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // summary.dividendGrowth.get() + "%"
                ObservableField<String> summaryDividendGrowth = (summary != null) ? summary.dividendGrowth : null;
                updateRegistration(0, summaryDividendGrowth);
                summaryDividendGrowthGetPercent = StringUtils.concatTwo(summaryDividendGrowth != null ? summaryDividendGrowth.get() : null, "%");
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // summary.year.get()
                ObservableField<String> summaryYear = (summary != null) ? summary.year : null;
                updateRegistration(1, summaryYear);
                if (summaryYear != null) {
                    summaryYearGet = summaryYear.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // summary.ppe.get()
                ObservableField<String> summaryPpe = (summary != null) ? summary.ppe : null;
                updateRegistration(2, summaryPpe);
                if (summaryPpe != null) {
                    summaryPpeGet = summaryPpe.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // summary.epsGrowth.get() + "%"
                ObservableField<String> summaryEpsGrowth = (summary != null) ? summary.epsGrowth : null;
                updateRegistration(3, summaryEpsGrowth);
                summaryEpsGrowthGetPercent = StringUtils.concatTwo(summaryEpsGrowth != null ? summaryEpsGrowth.get() : null, "%");
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // summary.dividend.get()
                ObservableField<String> summaryDividend = (summary != null) ? summary.dividend : null;
                updateRegistration(4, summaryDividend);
                if (summaryDividend != null) {
                    summaryDividendGet = summaryDividend.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // summary.eps.get()
                ObservableField<String> summaryEps = (summary != null) ? summary.eps : null;
                updateRegistration(5, summaryEps);
                if (summaryEps != null) {
                    summaryEpsGet = summaryEps.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // summary.ppeGrowth.get() + "%"
                ObservableField<String> summaryPpeGrowth = (summary != null) ? summary.ppeGrowth : null;
                updateRegistration(6, summaryPpeGrowth);
                summaryPpeGrowthGetPercent = StringUtils.concatTwo(summaryPpeGrowth != null ? summaryPpeGrowth.get() : null, "%");
            }
        }

        // Values are matched to views by mask: dividendGrowth to openField, dividend to lowField,
        // eps to volumeField, epsGrowth to peField, ppeGrowth to rangeField, ppe to averageField
        // and year to note.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.openField, summaryDividendGrowthGetPercent);
        }
        // The captions depend on no variable, so they are written only on a full rebind, and a new
        // summary or field change never rewrites them. Each call gets a fresh StringBuilder, a
        // resource id, the " : " separator and the target view twice.
        if ((dirtyFlags & 0x100L) != 0) {
            // static captions: @string/... + " : "
            StringUtils.appendAndSetText(this.highField, R.string.dividend_growth_rate, new StringBuilder(), " : ",
                        highField);
            StringUtils.appendAndSetText(this.closeField, R.string.dividend_per_share, new StringBuilder(), " : ",
                        closeField);
            StringUtils.appendAndSetText(this.capField, R.string.eps, new StringBuilder(), " : ",
                        capField);
            StringUtils.appendAndSetText(this.yieldField, R.string.eps_growth_rate, new StringBuilder(), " : ",
                        yieldField);
            StringUtils.appendAndSetText(this.epsField, R.string.property_plant_equipment, new StringBuilder(), " : ",
                        epsField);
            StringUtils.appendAndSetText(this.betaField, R.string.property_plant_equipment_growth, new StringBuilder(), " : ",
                        betaField);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.lowField, summaryDividendGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.volumeField, summaryEpsGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.peField, summaryEpsGrowthGetPercent);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.rangeField, summaryPpeGrowthGetPercent);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.averageField, summaryPpeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.note, summaryYearGet);
        }
    }
}
