package com.stock.monitor.earncoin;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.data.BaseActivity;
import app.databinding.CoinsShopBinding;
import app.billing.BillingScreen;
import app.billing.EarnCoinCloseListener;

import com.opengo.stockmonitor.R;

/**
 * Hosts the coin shop. onCreate creates a BillingScreen, binds it as the coins view model, binds
 * its nested viewModel as the player view model, and wires the close icon. Back finishes with
 * result code 111 and an empty intent. onDestroy calls a() on the billing client, reached through
 * that nested model, before the base teardown.
 */
public class EarnCoinActivity extends BaseActivity {

    /**
     * Set in onCreate and read again in onDestroy, so the two calls share one BillingScreen.
     */
    public BillingScreen earnCoinModel;

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        // 111 is neither RESULT_OK nor RESULT_CANCELED, so the caller has to match this exact
        // value.
        setResult(111, returnIntent);
        finish();
    }

    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CoinsShopBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_earn_coin);
        earnCoinModel = new BillingScreen(this);
        dataBinding.setCoinsViewModel(earnCoinModel);
        dataBinding.setPlayerViewModel(earnCoinModel.viewModel);

        dataBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        dataBinding.toolbar.setNavigationOnClickListener(new EarnCoinCloseListener(this));
    }

    @Override
    public void onDestroy() {
        // The chain starts at earnCoinModel, which is only set in onCreate, and this call runs
        // before super.onDestroy.
        earnCoinModel.viewModel.billingManager.billingClient.a();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
