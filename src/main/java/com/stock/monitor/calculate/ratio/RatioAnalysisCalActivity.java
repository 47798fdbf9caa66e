/*
 * Shows the analysis screen for one ratio. It reads the data and ratio type held by the shared
 * RatioSession singleton and binds them through a RatioViewModel. With no session data it shows a
 * toast and finishes. Pressing back sets result code 123 before finishing.
 */
package com.stock.monitor.calculate.ratio;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ads.AppUtils;
import app.data.BaseActivity;
import app.ratio.calc.RatioAnalysisExitListener;
import app.ratio.calc.RatioData;
import app.ratio.calc.RatioSession;
import app.ratio.calc.RatioViewModel;
import app.valuation.StatusBarHelper;
import app.databinding.StockDetailBinding2;

import com.opengo.stockmonitor.R;

public class RatioAnalysisCalActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        StockDetailBinding2 binding = DataBindingUtil.setContentView(this, R.layout.activity_ratio_analysis_cal);
        RatioData list = RatioSession.getInstance().data;
        if(list != null) {
            int ratio = RatioSession.getInstance().ratioType;
            binding.setItem(new RatioViewModel(this, ratio, list));
        } else {
            AppUtils.showToast(this,  "Something wrong", Toast.LENGTH_SHORT);
            // finish() does not return, so the toolbar setup below still runs on this path.
            finish();
        }

        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        binding.toolbar.setNavigationOnClickListener(new RatioAnalysisExitListener(this));

    }

    @Override
    public Fragment getCurrentFragment() {
        // This screen hosts no fragment.
        return null;
    }

    @Override
    public void onBackPressed() {
        setResult(123);
        finish();
    }
}
