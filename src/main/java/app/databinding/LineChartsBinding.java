/*
 * Binds a screen with two line charts and a toolbar to one chart data variable. Views are stored
 * once at construction, and the data is replaced through setChartItem, implemented by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.roe.RoeCalData;

import com.bjsc.mjsc.charting.charts.LineChart;

public abstract class LineChartsBinding extends ViewDataBinding {
  @Bindable
  public RoeCalData mChartItem;

  @NonNull
  public final LineChart firstChart;

  @NonNull
  public final LineChart secondChart;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both charts share one type, so callers must pass them in first, second order; swapping them
   * still compiles but swaps the fields.
   */
  public LineChartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart firstChart, LineChart secondChart, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstChart = firstChart;
    this.secondChart = secondChart;
    this.toolbar = toolbar;
  }

  public abstract void setChartItem(@Nullable RoeCalData chartItem);
}
