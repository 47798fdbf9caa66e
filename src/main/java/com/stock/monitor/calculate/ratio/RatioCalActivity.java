/*
 * Lists seventeen financial ratios in a RecyclerView. Each ratio is a RatioItem that shares one
 * RatioData model and carries a resource title and a fixed description. onCreate builds the
 * binding and model, then fills the list. onActivityResult with request code 123 rebuilds the list
 * from the same model. Leaving by back clears the static RatioSession instance, whose data and
 * ratio type feed the single-ratio analysis screen.
 */
package com.stock.monitor.calculate.ratio;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.BaseActivity;
import app.databinding.ListScreenBinding2;
import app.ratio.calc.RatioAdapter;
import app.ratio.calc.RatioCalExitListener;
import app.ratio.calc.RatioData;
import app.ratio.calc.RatioItem;
import app.ratio.calc.RatioSession;
import app.ui.recycler.ListItem;
import app.valuation.StatusBarHelper;

import com.opengo.stockmonitor.R;

import java.util.ArrayList;
import java.util.Objects;

public class RatioCalActivity extends BaseActivity {

    /**
     * Data binding for the screen; onCreate assigns it, and loadRatioItems reads its recyclerView,
     * so it must be set before any reload.
     */
    public ListScreenBinding2 binding;
    /**
     * Shared by every RatioItem built in loadRatioItems; it is created once in onCreate, so
     * reloads reuse the same instance rather than making a new one.
     */
    public RatioData model;

    /**
     * Builds a fresh list and adapter on every call and installs them on the RecyclerView,
     * replacing what was shown before. Each RatioItem gets the activity, an index, the shared
     * model, a localized title and an English description. Indexes run 0 to 16 in list order, so
     * entry n sits at position n.
     */
    private void loadRatioItems() {

        ArrayList<ListItem> items = new ArrayList<>();
        // Reused for each title; every assignment is consumed by the very next add.
        String str;

        Resources res = this.getResources();

        str = res.getString(R.string.earnings_per_share);
        // Index 0 is the first row; the index is passed through unchanged, so renumbering here
        // changes what each item receives.
        items.add(new RatioItem(this, 0, model, str,
                "EPS indicates how much money a company makes for each share of its stock, and is a widely used metric to estimate corporate value. A higher EPS indicates greater value because investors will pay more for a company's shares if they think the company has higher profits relative to its share price."));

        str = res.getString(R.string.price_to_earnings);
        items.add(new RatioItem(this, 1, model, str,
                "The P/E ratio helps investors determine the market value of a stock as compared to the company's earnings. In short, the P/E shows what the market is willing to pay today for a stock based on its past or future earnings. A high P/E could mean that a stock's price is high relative to earnings and possibly overvalued."));

        str = res.getString(R.string.price_to_book_value);
        items.add(new RatioItem(this, 2, model, str,
                "Price to book ratio analysis (PBV ratio or P/B ratio) expresses the relationship between the stock price and the book value of each share. In general, the lower the PBV ratio, the better the value is. However, the value of the ratio varies across industries. A better benchmark is to compare with industry average."));

        //Liquidity Ratios

        str = res.getString(R.string.current_ratio_);
        // The description text begins with the range and a line break before the explanation.
        items.add(new RatioItem(this, 3, model, str,
                "between 1.2 to 2\nA good current ratio is between 1.2 to 2, which means that the business has 2 times more current assets than liabilities to covers its debts. A current ratio below 1 means that the company doesn't have enough liquid assets to cover its short-term liabilities."));

        str = res.getString(R.string.quick_ratio_);
        items.add(new RatioItem(this, 4, model, str,
                "The quick ratio indicates a company's capacity to pay its current liabilities without needing to sell its inventory or get additional financing. The higher the ratio result, the better a company's liquidity and financial health; the lower the ratio, the more likely the company will struggle with paying debts."));

        str = res.getString(R.string.cash_ratio);
        items.add(new RatioItem(this, 5, model, str,
                "The cash ratio shows how well a company can pay off its current liabilities with only cash and cash equivalents. This ratio shows cash and equivalents as a percentage of current liabilities. A ratio of 1 means that the company has the same amount of cash and equivalents as it has current debt."));

        //Leverage Ratios

        str = res.getString(R.string.debt_to_equity_ratio);
        // Indexes 6 to 9 follow the leverage heading; the comment headings group rows but add no
        // separator items to the list.
        items.add(new RatioItem(this, 6, model, str,
                "The debt-to-equity (D/E) ratio compares a company's total liabilities to its shareholder equity and can be used to evaluate how much leverage a company is using. Higher leverage ratios tend to indicate a company or stock with higher risk to shareholders."));

        str = res.getString(R.string.debt_to_asset_ratio);
        items.add(new RatioItem(this, 7, model, str,
                "A lower debt-to-asset ratio suggests a stronger financial structure, just as a higher debt-to-asset ratio suggests higher risk. Generally, a ratio of 0.4 \u2013 40 percent \u2013 or lower is considered a good debt ratio."));

        str = res.getString(R.string.debt_to_capital_ratio);
        items.add(new RatioItem(this, 8, model, str,
                "A good debt to equity ratio is around 1 to 1.5. However, the ideal debt to equity ratio will vary depending on the industry because some industries use more debt financing than others. Capital-intensive industries like the financial and manufacturing industries often have higher ratios that can be greater than 2."));

        str = res.getString(R.string.debt_service_coverage_ratio);
        items.add(new RatioItem(this, 9, model, str,
                "A debt service coverage ratio of 1 or above indicates that a company is generating sufficient operating income to cover its annual debt and interest payments. As a general rule of thumb, an ideal ratio is 2 or higher. A ratio that high suggests that the company is capable of taking on more debt."));

        //Return Ratios

        str = res.getString(R.string.return_on_equity_);
        items.add(new RatioItem(this, 10, model, str,
                "As with return on capital, a ROE is a measure of management's ability to generate income from the equity available to it. ROEs of 15\u201320% are generally considered good. ROE is also a factor in stock valuation, in association with other financial ratios."));

        str = res.getString(R.string.return_on_capital_employed);
        items.add(new RatioItem(this, 11, model, str,
                "A high and stable ROCE can be a sign of a very good company, as it shows that a firm is making consistently good use of its resources. A good ROCE varies between industries and sectors, and has changed over time, but the long-term average for the wider market is around 10%."));

        str = res.getString(R.string.return_on_assets_);
        items.add(new RatioItem(this, 12, model, str,
                "Return on assets gives an indication of the capital intensity of the company, which will depend on the industry; companies that require large initial investments will generally have lower return on assets. ROAs over 5% are generally considered good."));

        str = res.getString(R.string.return_on_investment);
        // Like index 3, this description opens with a summary line ended by a newline.
        items.add(new RatioItem(this, 13, model, str,
                "A good marketing ROI is 5:1.\nA ratio over 5:1 is considered strong for most businesses, and a 10:1 ratio is exceptional. Achieving a ratio higher than 10:1 ratio is possible, but it shouldn't be the expectation. Your target ratio is largely dependent on your cost structure and will vary depending on your industry."));


        str = res.getString(R.string.price_to_cash_flow_ratio);
        items.add(new RatioItem(this, 14, model, str,
                "Also like a P/E ratio, the lower the number, the better.But just like the P/E ratio, a value of less than 15 to 20 is generally considered good."));

        str = res.getString(R.string.capital_gearing_ratio);
        items.add(new RatioItem(this, 15, model, str,
                "A gearing ratio lower than 25% is typically considered low-risk by both investors and lenders. A gearing ratio between 25% and 50% is typically considered optimal or normal for well-established companies."));

        str = res.getString(R.string.interest_coverage_ratio_);
        items.add(new RatioItem(this, 16, model, str,
                "Generally, an interest coverage ratio of at least two (2) is considered the minimum acceptable amount for a company that has solid, consistent revenues. In contrast, a coverage ratio below one (1) indicates a company cannot meet its current interest payment obligations and, therefore, is not in good financial health."));

        // A trailing EmptyItem follows the seventeen ratio rows, making eighteen list entries; it
        // carries no index or model.
        items.add(new app.empty.EmptyItem());

        RatioAdapter adapter = new RatioAdapter(items);
        // A new layout manager is set on each reload, alongside the new adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Setting a new adapter replaces the previous one and its items, so the rows come only
        // from this call's list.
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        // requireNonNull throws NullPointerException if getInstance returns null, so the field is
        // cleared only when a session object is returned.
        Objects.requireNonNull(RatioSession.getInstance());
        // Dropping the static reference discards the data and ratioType that the analysis screen
        // reads from this session.
        RatioSession.instance = null;
        finish();
    }

    @Override
    public Fragment getCurrentFragment() {
        // This screen hosts no fragment.
        return null;
    }

    /**
     * Reloads the ratio items when returning from a request with code 123.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the request code is tested and the result code plays no part, so any result for
        // request 123 rebuilds the list before super is called.
        if (requestCode == 123) {
            loadRatioItems();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyTransparentStatusBar(getWindow(), true);

        // setContentView inflates the layout and returns its binding, stored in the field for
        // later reloads.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ratio_cal);
        // The model must exist before binding.setListModel and before loadRatioItems, which hands
        // it to every item.
        model = new RatioData(this);
        binding.setListModel(model);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        binding.toolbar.setNavigationOnClickListener(new RatioCalExitListener(this));

        // Runs last, once binding and model are both set, since it reads both.
        loadRatioItems();

    }
}
