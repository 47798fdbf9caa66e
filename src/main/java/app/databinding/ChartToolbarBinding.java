/*
 * Base binding for a layout that pairs a Toolbar with a LineChart; a subclass constructor passes
 * in both views, which then stay as fixed, non-null fields for the binding's lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.bjsc.mjsc.charting.charts.LineChart;

import c.g.a.n.balancesheet.BalanceSheetChartBuilder;

public abstract class ChartToolbarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LineChart chart;

    public ChartToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChart chart,
                               Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses supply the logic that applies a BalanceSheetChartBuilder to these views, and the
     * parameter may be null.
     */
    public abstract void setDetail(@Nullable BalanceSheetChartBuilder detail);
}
