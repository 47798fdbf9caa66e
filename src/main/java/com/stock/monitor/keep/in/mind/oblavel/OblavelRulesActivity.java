/*
 * Shows the rule list on a toolbar-topped recycler screen. RuleListPopulator is handed the
 * binding's item list, and the close icon delegates to OblavelCloseListener. The activity finishes
 * itself whenever it is paused, so leaving the screen in any way ends it instead of keeping it on
 * the back stack.
 */
package com.stock.monitor.keep.in.mind.oblavel;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.databinding.RecyclerToolbarBinding2;
import app.oblavel.OblavelCloseListener;
import app.oblavel.RuleListPopulator;

import com.opengo.stockmonitor.R;

public class OblavelRulesActivity extends BaseActivity {
    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RecyclerToolbarBinding2 binding = DataBindingUtil.setContentView(this, R.layout.activity_oblavel_rules);
        binding.setItems(new RuleListPopulator(this,binding.itemList));
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        binding.toolbar.setNavigationOnClickListener(new OblavelCloseListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        finish();
    }
}
