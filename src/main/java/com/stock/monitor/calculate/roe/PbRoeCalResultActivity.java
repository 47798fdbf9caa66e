package com.stock.monitor.calculate.roe;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import c.b.a.a.c.c_2;
import c.b.a.a.c.i_2;
import c.b.a.a.d.g_2;
import c.b.a.a.d.h_2;
import app.ads.AppUtils;
import app.data.BaseActivity;
import app.roe.RoeCalData;
import app.roe.RoeCalSingleton;
import app.roe.RoeCalViewModel;
import app.roe.RoeIndexFormatter;
import app.roe.RoeInputItem;
import app.roe.RoeResultCloseListener;
import app.roe.RoeYearFormatter;
import app.valuation.StatusBarHelper;
import app.databinding.LineChartsBinding;

import com.bjsc.mjsc.charting.charts.LineChart;
import com.opengo.stockmonitor.R;

import java.util.List;

/**
 * Shows two line charts built from the calViewModel held by RoeCalSingleton.
 */
public class PbRoeCalResultActivity extends BaseActivity {

    public List<RoeInputItem> entries;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        LineChartsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pb_roe_cal_result);

        RoeCalViewModel calViewModel = RoeCalSingleton.getInstance().calViewModel;
        // Without a view model the screen shows a toast and closes.
        if(calViewModel != null) {
            entries = calViewModel.items;
        } else {
            AppUtils.showToast(this,  "Something wrong", Toast.LENGTH_SHORT);
            finish();
            return;
        }

        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        binding.toolbar.setNavigationOnClickListener(new RoeResultCloseListener(this));



        // Both charts take their points and their context from this one calData.
        RoeCalData calData = new RoeCalData(this, entries);

        //set binding content
        binding.setChartItem(calData);

        //set graph A

        LineChart graph = binding.firstChart;
        //setup Line chart
        graph.setTouchEnabled(true);
        graph.setPinchZoom(true);

        // no description text
        c_2 desc = new c_2();
        desc.f = "";
        //Desc not visible
        graph.setDescription(desc);

        // The first chart plots entriesA under the pb_ratio label in color graph_1.
        h_2 set1A = new h_2(calData.entriesA, calData.context.getResources().getString(R.string.pb_ratio));

        set1A.f0(ContextCompat.getColor(calData.context, R.color.graph_1));
        set1A.g0(ContextCompat.getColor(calData.context, R.color.graph_1));

        i_2 xAxis = graph.getXAxis();
        xAxis.D = 2;

        //custom x value label
        RoeYearFormatter xAxisFormatter = new RoeYearFormatter(calData);
        xAxis.e(1f);
        xAxis.f = xAxisFormatter;

        graph.getAxisRight().a = false;
        graph.getAxisLeft().e(1f);

        // create a data object with the data sets
        g_2 data = new g_2(set1A);
        // Data is attached before the calls that redraw the chart.
        graph.setData(data);

        // do not forget to refresh the chart
        graph.b(2000);
        graph.invalidate();

        //set graph B

        LineChart graph2 = binding.secondChart;
        //setup Line chart
        graph2.setTouchEnabled(true);
        graph2.setPinchZoom(true);

        // no description text
        c_2 desc1 = new c_2();
        desc1.f = "";
        //Desc not visible
        graph2.setDescription(desc1);

        // The second chart repeats the first step by step. Only the points (entriesB), the label,
        // the color graph_2 and the x formatter (RoeIndexFormatter) differ. A setup change made to
        // one block is not applied to the other.
        h_2 set1B = new h_2(calData.entriesB, calData.context.getResources().getString(R.string.roe_ratio));

        set1B.f0(ContextCompat.getColor(calData.context, R.color.graph_2));
        set1B.g0(ContextCompat.getColor(calData.context, R.color.graph_2));


        i_2 xAxis2 = graph2.getXAxis();
        xAxis2.D = 2;

        //custom x value label
        RoeIndexFormatter xAxisFormatter2 = new RoeIndexFormatter(calData);
        xAxis2.e(1f);
        xAxis2.f = xAxisFormatter2;

        graph2.getAxisRight().a = false;
        graph2.getAxisLeft().e(1f);

        // create a data object with the data sets
        g_2 data2 = new g_2(set1B);
        graph2.setData(data2);

        // do not forget to refresh the chart
        graph2.b(2000);
        graph2.invalidate();



    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }


}
