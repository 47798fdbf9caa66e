/*
 * Builds a three-line chart of share capital, reserves and total debt by year, all inside the
 * constructor. Each item's strings are parsed into points in three parallel lists, one per series,
 * with the year as x. The lists become labelled, colored data sets, and the combined data is
 * handed to the chart before it is redrawn.
 */
package c.g.a.n.balancesheet;

import android.content.Context;

import androidx.core.content.ContextCompat;

import c.b.a.a.c.c_2;
import c.b.a.a.c.i_2;
import c.b.a.a.d.f_2;
import c.b.a.a.d.g_2;
import c.b.a.a.d.h_2;

import com.bjsc.mjsc.charting.charts.LineChart;
import com.opengo.stockmonitor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BalanceSheetChartBuilder {

    /**
     * Points are appended in the order of the items list and never sorted here, so the x order
     * follows that list.
     */
    public final ArrayList<f_2> shareCapitalEntries = new ArrayList<>();
    public final ArrayList<f_2> reservesEntries = new ArrayList<>();
    public final ArrayList<f_2> totalDebtEntries = new ArrayList<>();
    public Context context;

    public BalanceSheetChartBuilder(Context context, final List<BalanceSheetItem> items, final LineChart chart) {

        this.context = context;
        for (final BalanceSheetItem item : items) {
            // Every field must be non-null and numeric: null throws NullPointerException and
            // unparseable text throws NumberFormatException, ending the build. The year parses as
            // an int, e.g. "2020" becomes 2020.0f.
            final float year = Integer.valueOf(Objects.requireNonNull(item.year.get()));
            final float shareCapital = Float.valueOf(Objects.requireNonNull(item.shareCapital.get()));
            final float reserves = Float.valueOf(Objects.requireNonNull(item.reserves.get()));
            final float totalDebt = Float.valueOf(Objects.requireNonNull(item.totalDebt.get()));
            this.shareCapitalEntries.add(new f_2(year, shareCapital));
            this.reservesEntries.add(new f_2(year, reserves));
            this.totalDebtEntries.add(new f_2(year, totalDebt));
        }

        chart.setTouchEnabled(true);
        chart.setPinchZoom(true);

        c_2 description = new c_2();
        description.f = "";
        chart.setDescription(description);

        // Each series gets its legend label from a string resource and one color, graph_1, graph_2
        // or graph_3, passed to both setters.
        final h_2 shareCapitalSet =
                new h_2(shareCapitalEntries, this.context.getResources().getString(R.string.hint_share_capital));
        shareCapitalSet.f0(ContextCompat.getColor(this.context, R.color.graph_1));
        shareCapitalSet.g0(ContextCompat.getColor(this.context, R.color.graph_1));

        final h_2 reservesSet =
                new h_2(reservesEntries, this.context.getResources().getString(R.string.hint_reserves));
        reservesSet.f0(ContextCompat.getColor(this.context, R.color.graph_2));
        reservesSet.g0(ContextCompat.getColor(this.context, R.color.graph_2));

        final h_2 totalDebtSet =
                new h_2(totalDebtEntries, this.context.getResources().getString(R.string.hint_total_debt));
        totalDebtSet.f0(ContextCompat.getColor(this.context, R.color.graph_3));
        totalDebtSet.g0(ContextCompat.getColor(this.context, R.color.graph_3));

        final i_2 xAxis = chart.getXAxis();
        xAxis.D = 2;
        // Labels x values as whole numbers, so 2020.0 shows as "2020".
        final IntegerValueFormatter valueFormatter = new IntegerValueFormatter(this);
        xAxis.e(1.0f);
        xAxis.f = valueFormatter;

        chart.getAxisRight().a = false;
        chart.getAxisLeft().e(1.0f);

        // Data sets go in the order share capital, reserves, total debt.
        final g_2 data = new g_2(shareCapitalSet, reservesSet, totalDebtSet);
        chart.setData(data);

        chart.b(2000);
        // Requests a redraw so the new data appears.
        chart.invalidate();
    }
}
