/*
 * Binds the balance sheet screen layout. It finds the root CoordinatorLayout, the toolbar and the
 * LineChart, and passes the chart and toolbar to ChartToolbarBinding. On each full rebind it
 * paints the toolbar background from the shared StatusBarHelper.statusBarBackground color. The
 * constructor calls invalidateAll, so the color present when the binding is created is applied on
 * the first bind. The static color is read, not observed, so later changes to it show only after
 * another invalidateAll; the detail variable is accepted but changes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bjsc.mjsc.charting.charts.LineChart;
import com.opengo.stockmonitor.R;

import app.ads.AppUtils;
import app.valuation.StatusBarHelper;
import c.g.a.n.balancesheet.BalanceSheetChartBuilder;

public class BalanceSheetBinding extends ChartToolbarBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout rootLayout;
    static {
        // Only the chart is found by its view id; the root layout and toolbar fill slots 0 and 1
        // from their binding tags during mapBindings.
        viewIdMap.put(R.id.balanceSheetChart, 2);
    }

    public BalanceSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 the root layout, 1 the toolbar, 2 the chart.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private BalanceSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LineChart) bindings[2], (Toolbar) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so this is what makes the toolbar
                // background get painted.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is accepted and routed to setDetail; any other id returns false.
        if (3 == variableId) {
            setDetail((BalanceSheetChartBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the detail variable is not bound to any view
    @Override
    public void setDetail(@Nullable BalanceSheetChartBuilder Detail) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by another thread during this
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingAdaptersConvertersConvertColorToDrawableStatusBarBackgroundBackToString = 0;

        if ((dirtyFlags & 0x2L) != 0) {
                // read AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground)
                androidxDatabindingAdaptersConvertersConvertColorToDrawableStatusBarBackgroundBackToString = AppUtils.parseColorOrDefault(StatusBarHelper.statusBarBackground);
        }
        // The toolbar background is set only when bit 0x2 was present, that is, after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(androidxDatabindingAdaptersConvertersConvertColorToDrawableStatusBarBackgroundBackToString));
        }
    }

}
