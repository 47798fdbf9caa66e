/*
 * Binds an ROE calculation item to a chart screen: two observable average strings, each passed
 * with a percent sign to StringUtils.concatTwo, fill two text views, and the toolbar background is
 * coloured once on the initial bind. The setter and field observers only set bits in mDirtyFlags.
 * executeBindings snapshots and clears them, re-registers the observers on the current item's
 * fields, and updates only the views whose masks match. The two line charts are handed to the base
 * class and get no data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bjsc.mjsc.charting.charts.LineChart;
import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.valuation.StatusBarHelper;
import app.roe.RoeCalData;
import app.ui.util.StringUtils;

public class LineChartBinding extends LineChartsBinding {
    /**
     * pbLineChart and roeLineChart are found by id into slots 4 and 5, which the private
     * constructor passes to the base class as its two charts.
     */
    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.pbLineChart, 4);
        sViewIds.put(R.id.roeLineChart, 5);
    }

    // Bit 0: averageB, bit 1: averageA, bit 2: chart item, bit 3: initial bind
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CustomTextView roeValueText;
    @NonNull
    public final CustomTextView pbValueText;

    public LineChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root, 1 the toolbar, 2 and 3 the two
        // value texts, 4 and 5 the charts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private LineChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases in onFieldChange and the
        // two updateRegistration calls.
        super(bindingComponent, root, 2
            , (LineChart) bindings[4]
            , (LineChart) bindings[5]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roeValueText = (CustomTextView) bindings[2];
        this.roeValueText.setTag(null);
        this.pbValueText = (CustomTextView) bindings[3];
        this.pbValueText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // invalidateAll swaps the -1 start value for bit 0x8, so the first pass fills both texts
        // and colours the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gives a full bind because both text masks (0xd, 0xe) and the toolbar
                // check include it.
                mDirtyFlags = 0x8L;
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
        // Only variable id 3, the chart item, is accepted; every other id returns false.
        if (3 == variableId) {
            setChartItem((RoeCalData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChartItem(@Nullable RoeCalData ChartItem) {
        this.mChartItem = ChartItem;
        synchronized(this) {
            // Bit 0x4 is in both text masks, so a new item rereads both averages and moves the
            // observers to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is averageB and slot 1 averageA, the same numbers used by updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeChartItemAverageB((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeChartItemAverageA((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChartItemAverageB(ObservableField<String> ChartItemAverageB, int fieldId) {
        // fieldId 0 is the whole-value notice sent when the field is set; it marks bit 0x1, so
        // only pbValueText is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartItemAverageA(ObservableField<String> ChartItemAverageA, int fieldId) {
        // Bit 0x2 marks averageA, so only roeValueText is refreshed on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        RoeCalData chartItem = mChartItem;
        int toolbarColor = 0;
        String chartItemAverageAText = null;
        String chartItemAverageBText = null;

        // 0xf covers all four bits; 0xd is averageB, chart item and initial bind; 0xe is averageA,
        // chart item and initial bind. A set on averageA alone gives 0x2: 0x2 & 0xe is non-zero
        // and 0x2 & 0xd is zero, so only roeValueText changes.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> chartItemAverageB = null;
                if (chartItem != null) {
                    chartItemAverageB = chartItem.averageB;
                }
                updateRegistration(0, chartItemAverageB);
                // With no item or no field, null is passed to concatTwo along with the percent
                // sign.
                chartItemAverageBText = StringUtils.concatTwo(chartItemAverageB != null ? chartItemAverageB.get() : null, "%");
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> chartItemAverageA = null;
                if (chartItem != null) {
                    chartItemAverageA = chartItem.averageA;
                }
                updateRegistration(1, chartItemAverageA);
                if (chartItemAverageA != null) {
                    chartItemAverageAText = chartItemAverageA.get();
                }
                chartItemAverageAText = StringUtils.concatTwo(chartItemAverageAText, "%");
            }
        }
        long themeDirtyFlags = dirtyFlags & 0x8L;
        // The toolbar colour from StatusBarHelper.statusBarBackground is computed only on the
        // initial bind; later passes leave the background as it is.
        if (themeDirtyFlags != 0) {
            toolbarColor = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // roeValueText shows averageA and pbValueText averageB, each under the same mask as
            // the block that built its text.
            TextViewBindingAdapter.setText(this.roeValueText, chartItemAverageAText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.pbValueText, chartItemAverageBText);
        }
        if (themeDirtyFlags != 0) {
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
    }
}
