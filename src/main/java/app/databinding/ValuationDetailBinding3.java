/*
 * Fills a table of eleven text cells from a DcfRowItem whose six values are
 * ObservableField<String> objects. setVariable stores the row, field callbacks arrive through
 * onFieldChange, and invalidateAll marks everything; all three only set bits in dirtyFlags.
 * executeBindings later reads those bits to decide which fields to re-read, re-register and write
 * into cells. Cells 1, 3, 5, 7, 9 and 11 receive the row's values, while cells 2, 4, 6, 8 and 10
 * get fixed captions from string resources. The constructor's closing invalidateAll guarantees one
 * complete first pass.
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

import app.ui.util.StringUtils;
import stock.calc.dcf.ui.DcfRowItem;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

public class ValuationDetailBinding3 extends DetailTableBinding {
    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * Bits 0x1 to 0x20 are the six observed fields (label, previous value, current value, growth,
     * average, forecast), 0x40 a new row, 0x80 full invalidation.
     */
    public long dirtyFlags = -1L;

    public ValuationDetailBinding3(@Nullable DataBindingComponent component, @NonNull View view) {
        // Twelve slots are mapped: slot 0 the coordinator, slots 1 to 11 the cells; no id table is
        // given, so every view is found through its binding tag.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, null));
    }

    // Views are looked up once and passed on by their binding index.
    private ValuationDetailBinding3(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // The 6 passed on is the number of observable slots, one per value field of the row.
        super(
                component,
                view,
                6,
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[9],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[11],
                (CustomTextView) bindings[10],
                (CustomTextView) bindings[1]

        );
        this.cell1.setTag(null);
        this.cell2.setTag(null);
        this.cell3.setTag(null);
        this.cell4.setTag(null);
        this.cell5.setTag(null);
        this.cell6.setTag(null);
        this.cell7.setTag(null);
        this.cell8.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.cell9.setTag(null);
        this.cell10.setTag(null);
        this.cell11.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id equals the updateRegistration slot used for that field in
        // executeBindings, so a callback sets exactly that field's bit.
        switch (localFieldId) {
            case 0:
                return onChangeSummaryLabel((ObservableField) object, fieldId);
            case 1:
                return onChangeSummaryPreviousValue((ObservableField) object, fieldId);
            case 2:
                return onChangeSummaryPv((ObservableField) object, fieldId);
            case 3:
                return onChangeSummaryGrowth((ObservableField) object, fieldId);
            case 4:
                return onChangeSummaryAverage((ObservableField) object, fieldId);
            case 5:
                return onChangeSummaryForecast((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSummaryGrowth(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the flag; other ids return false and
        // cause no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeSummaryPv(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeSummaryForecast(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeSummaryPreviousValue(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeSummaryAverage(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeSummaryLabel(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 3 is taken. A new row sets 0x40, which every value mask includes, so
        // all six fields are re-read and re-registered, while the captions stay untouched.
        if (3 == variableId) {
            summary = (DcfRowItem) value;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<String> averageSummaryAverage = null;
        DcfRowItem summary = null;
        String growth = null;
        ObservableField<String> pvSummaryPv = null;
        ObservableField<String> previousValue = null;
        ObservableField<String> label = null;
        String labelSummaryLabel = null;
        String average = null;
        String previousValuesummaryPreviousValue = null;
        String pv = null;
        ObservableField<String> growthSummaryGrowth = null;
        ObservableField<String> forecast = null;
        String forecastSummaryForecast = null;
        // Flags are copied and cleared under the lock so a change arriving during the pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        summary = this.summary;
        // Eight bits are kept. Each value mask is 0xc0 plus the field's own bit, so it fires on
        // that field's change, a new row or a full invalidation; for example, after only the
        // growth callback the flags are 0x8, so only growth is re-read and only cell5 rewritten.
        dirtyFlags = dirtyFlags & 0xff;
        if (dirtyFlags != 0) {
            if ((dirtyFlags & 0xc1) != 0) {
                label = summary != null ? summary.label : null;
                // updateRegistration moves the observer in slot 0 to the current row's field, so
                // fields of a previously bound row stop triggering rebinds; with a null row or
                // field the slot is emptied and the cell gets null.
                updateRegistration(0, label);
                labelSummaryLabel = label != null ? label.get() : null;
            }
            if ((dirtyFlags & 0xc2) != 0) {
                previousValue = summary != null ? summary.previousValue : null;
                updateRegistration(1, previousValue);
                previousValuesummaryPreviousValue = previousValue != null ? previousValue.get() : null;
            }
            if ((dirtyFlags & 0xc4) != 0) {
                pvSummaryPv = summary != null ? summary.currentValue : null;
                updateRegistration(2, pvSummaryPv);
                pv = pvSummaryPv != null ? pvSummaryPv.get() : null;
            }


            if ((dirtyFlags & 0xc8) != 0) {
                growthSummaryGrowth = summary != null ? summary.growth : null;
                updateRegistration(3, growthSummaryGrowth);
                String growthSummaryGrowthGet = growthSummaryGrowth != null ? growthSummaryGrowth.get() : null;

                // The growth text and a "%" suffix are passed to StringUtils.concatTwo to build
                // the shown value.
                growth = StringUtils.concatTwo(growthSummaryGrowthGet, "%");
            }


            if ((dirtyFlags & 0xd0) != 0) {
                averageSummaryAverage = summary != null ? summary.average : null;
                updateRegistration(4, averageSummaryAverage);
                String averageSummaryAverageGet = averageSummaryAverage != null ? averageSummaryAverage.get() : null;

                // Average is shown as read, with no extra formatting.
                average = averageSummaryAverageGet;
            }


            if ((dirtyFlags & 0xe0) != 0) {
                forecast = summary != null ? summary.forecast : null;
                updateRegistration(5, forecast);
                forecastSummaryForecast = forecast != null ? forecast.get() : null;
            }


        }

        // Cells are written only after all reads, and each cell is touched only when its own mask
        // matched.
        if ((dirtyFlags & 0xc2) != 0) {
            TextViewBindingAdapter.setText(this.cell1, previousValuesummaryPreviousValue);
        }

        // Captions depend on no variable, so they are written only under 0x80, which invalidateAll
        // sets. Each caption gets its string resource and the " : " separator through
        // StringUtils.appendAndSetText.
        if ((dirtyFlags & 0x80) != 0) {
	    CustomTextView customTextView1=this.cell2;
              StringBuilder stringBuilder1=new StringBuilder();
	     
            StringUtils.appendAndSetText(this.cell2, R.string.eps,stringBuilder1," : ", customTextView1);
	   
              CustomTextView customTextView2=this.cell4;
		StringBuilder stringBuilder2=new StringBuilder();
		
           StringUtils.appendAndSetText(this.cell4, R.string.free_cash_flow_fcf,stringBuilder2," : ", customTextView2);
	    CustomTextView customTextView3=this.cell6;
	    StringBuilder stringBuilder3=new StringBuilder();
           StringUtils.appendAndSetText(this.cell6, R.string.eps_growth_rate,stringBuilder3," : ", customTextView3);
	     CustomTextView customTextView4=this.cell8;
	     StringBuilder stringBuilder4=new StringBuilder();
		
           StringUtils.appendAndSetText(this.cell8, R.string.estimated_fcf,stringBuilder4," : ", customTextView4);
	     CustomTextView customTextView5=this.cell10;
	     StringBuilder stringBuilder5=new StringBuilder();
			
           StringUtils.appendAndSetText(this.cell10, R.string.present_value_pv,stringBuilder5," : ", customTextView5);
        }
        if ((dirtyFlags & 0xc4) != 0) {
            TextViewBindingAdapter.setText(this.cell3, pv);
        }
        if ((dirtyFlags & 0xc8) != 0) {
            TextViewBindingAdapter.setText(this.cell5, growth);
        }
        if ((dirtyFlags & 0xd0) != 0) {
            TextViewBindingAdapter.setText(this.cell7, average);
        }
        if ((dirtyFlags & 0xe0) != 0) {
            TextViewBindingAdapter.setText(this.cell9, forecastSummaryForecast);
        }
        if ((dirtyFlags & 0xc1) != 0) {
            TextViewBindingAdapter.setText(this.cell11, labelSummaryLabel);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so replacing the flags with it alone
            // still refreshes every field and caption.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
