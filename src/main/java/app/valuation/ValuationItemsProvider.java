/*
 * Builds, on every call, a new list of the entries for the valuation screen. It creates thirty
 * ValuationItem records, each with a title from the activity's string resources, a description,
 * hex text and background colours, a unique id and sometimes a limit, and wraps each in a
 * CoinCardItem together with the activity. A RewardVisibleModel is inserted after the sixth card,
 * and a BannerVisibleModel and an EmptyItem close the list. Nothing is cached or shared between
 * calls, so the caller owns the returned list and every record in it.
 */
package app.valuation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.opengo.stockmonitor.R;

import app.empty.EmptyItem;
import app.ui.recycler.ListItem;
import app.viewmodel.ads.BannerVisibleModel;
import app.viewmodel.ads.RewardVisibleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so calls on any instance never affect one another, and final keeps subclasses
 * from altering the list.
 */
public final class ValuationItemsProvider {

    /**
     * Requires a non-null activity: the first title lookup calls getResources() on it, so null
     * fails with a NullPointerException before anything is added. The result has 33 entries in
     * insertion order, indexes 0 to 32, and an entry's id is not a reliable index; for example id
     * 25 sits at index 17 and id 17 at index 18.
     */
    public List<ListItem> getValuationItems(@NonNull Activity activity) {
        // A fresh ArrayList per call, so the caller may reorder or extend it without changing what
        // later calls return.
        List<ListItem> valuationItems = new ArrayList<>();

        // Every card block follows the same steps: new record, id, title, description, colours,
        // optional limit, then wrap and append. Ids 1 to 30 each appear exactly once, so the id
        // alone tells apart entries whose titles coincide.
        ValuationItem tenYearGrowthItem = new ValuationItem();
        tenYearGrowthItem.id = 1;
        // Titles come from string resources and so follow the device locale, while most
        // descriptions are fixed English literals.
        tenYearGrowthItem.title = activity.getResources().getString(R.string.previous_ten_year_growth);
        tenYearGrowthItem.description = "is previous 10 year (EPS, Dividend per Share, Property & Plant Equipment) growth positive?";
        // Colours stay hex strings and are not parsed here; textColor and backgroundColor form a
        // pair, and pairs repeat across entries, for example ids 9, 20, 25 and 28 all use the same
        // one.
        tenYearGrowthItem.textColor = "#e53935";
        tenYearGrowthItem.backgroundColor = "#ffcdd2";
        // Only the CoinCardItem wrapper enters the list, which is why the element type is ListItem
        // rather than ValuationItem; this card takes index 0.
        valuationItems.add(new CoinCardItem(activity, tenYearGrowthItem));

        ValuationItem warrenBuffettInitialItem = new ValuationItem();
        warrenBuffettInitialItem.id = 2;
        // No limit is assigned in this block, so the field keeps Java's int default of 0, as in
        // every block here without a limit line.
        warrenBuffettInitialItem.title = activity.getResources().getString(R.string.valuation_approach_initial);
        warrenBuffettInitialItem.description = "Strong Financial Position, Earnings Stability, Dividend Record, Earnings Growth, Moderate P/E Ratio, Moderate P/B Ratio & Margin of Safety.";
        warrenBuffettInitialItem.textColor = "#d81b60";
        warrenBuffettInitialItem.backgroundColor = "#f8bbd0";
        valuationItems.add(new CoinCardItem(activity, warrenBuffettInitialItem));

        ValuationItem warrenBuffettFinancialItem = new ValuationItem();
        warrenBuffettFinancialItem.id = 3;
        warrenBuffettFinancialItem.title = activity.getResources().getString(R.string.valuation_approach_financial);
        warrenBuffettFinancialItem.description = "Earnings Yield, Dividend Yield, Return on Invested Capital & Return on Equity.";
        warrenBuffettFinancialItem.textColor = "#8e24aa";
        warrenBuffettFinancialItem.backgroundColor = "#e1bee7";
        // Appended at index 2; the next three cards take indexes 3 to 5 with ids 4 to 6, so up to
        // here each card sits one index below its id.
        valuationItems.add(new CoinCardItem(activity, warrenBuffettFinancialItem));

        // Financial Ratios Analysis
        ValuationItem financialRatiosAnalysisItem = new ValuationItem();
        // Shares its colour pair with id 17 further down.
        financialRatiosAnalysisItem.id = 4;
        financialRatiosAnalysisItem.title = activity.getResources().getString(R.string.financial_ratios_analysis);
        financialRatiosAnalysisItem.description = "Calculate financial ratio growth & 6 year average value compare to current value.";
        financialRatiosAnalysisItem.textColor = "#5e35b1";
        financialRatiosAnalysisItem.backgroundColor = "#d1c4e9";
        valuationItems.add(new CoinCardItem(activity, financialRatiosAnalysisItem));

        // Comparable Company Analysis
        ValuationItem comparableCompanyItem = new ValuationItem();
        comparableCompanyItem.id = 5;
        comparableCompanyItem.title = activity.getResources().getString(R.string.comparable_company_analysis);
        comparableCompanyItem.description = "Compare company according EV/Sale, EV/EBITDA, EV/EBIT & Market Cap/Earnings.";
        comparableCompanyItem.textColor = "#3949ab";
        comparableCompanyItem.backgroundColor = "#c5cae9";
        valuationItems.add(new CoinCardItem(activity, comparableCompanyItem));

        // Balance Sheet
        ValuationItem balanceSheetItem = new ValuationItem();
        balanceSheetItem.id = 6;
        balanceSheetItem.title = activity.getResources().getString(R.string.balance_sheet);
        balanceSheetItem.description = "According Share capital, Reserves & Debt.";
        balanceSheetItem.textColor = "#1e88e5";
        balanceSheetItem.backgroundColor = "#bbdefb";
        // Index 5, the last card before the reward model that follows at index 6.
        valuationItems.add(new CoinCardItem(activity, balanceSheetItem));

        // Reward Model
        valuationItems.add(new RewardVisibleModel());

        // PE EPS Model
        ValuationItem profitEpsHelperItem = new ValuationItem();
        // After the reward model at index 6, this card lands at index 7 with id 7, and from here
        // id and index agree for every card up to id 16 at index 16.
        profitEpsHelperItem.id = 7;
        profitEpsHelperItem.title = activity.getResources().getString(R.string.pe_eps_model);
        profitEpsHelperItem.description = "PE Ratio is less than twice of the last three years average EPS growth rate.";
        profitEpsHelperItem.textColor = "#039be5";
        profitEpsHelperItem.backgroundColor = "#b3e5fc";
        valuationItems.add(new CoinCardItem(activity, profitEpsHelperItem));

        ValuationItem roeHelperItem = new ValuationItem();
        // Its colour pair reappears on id 29 near the end of the list.
        roeHelperItem.id = 8;
        roeHelperItem.title = activity.getResources().getString(R.string.pb_roe_model);
        roeHelperItem.description = "Return on Equity is improving to reach the desired figure within the next few years.";
        roeHelperItem.textColor = "#00acc1";
        roeHelperItem.backgroundColor = "#b2ebf2";
        valuationItems.add(new CoinCardItem(activity, roeHelperItem));

        // Compound Annual Growth Rate
        ValuationItem cagrItem = new ValuationItem();
        // Index 9; the description simply spells out what the abbreviation in the title stands
        // for.
        cagrItem.id = 9;
        cagrItem.title = activity.getResources().getString(R.string.cagr);
        cagrItem.description = "Compound Annual Growth Rate";
        cagrItem.textColor = "#00897b";
        cagrItem.backgroundColor = "#b2dfdb";
        valuationItems.add(new CoinCardItem(activity, cagrItem));

        // Forward PE Ratio
        ValuationItem peRatioItem = new ValuationItem();
        // Index 10, matching its id like every card from index 7 to 16.
        peRatioItem.id = 10;
        peRatioItem.title = activity.getResources().getString(R.string.forward_pe_ratio);
        peRatioItem.description = "Forward < Current = Under Valued, Forward = Current = Fair Valued & Forward > Current = Over Valued.";
        peRatioItem.textColor = "#43a047";
        peRatioItem.backgroundColor = "#c8e6c9";
        // First entry that sets limit, here to 10; across the list the values used are 10, 15, 20,
        // 30, 35 and 45, and all other entries leave it at 0.
        peRatioItem.limit = 10;
        valuationItems.add(new CoinCardItem(activity, peRatioItem));

        // EV/EBITDA Model
        ValuationItem peHelperItem = new ValuationItem();
        // Despite its variable name, this record carries the EV/EBITDA entry with id 11.
        peHelperItem.id = 11;
        peHelperItem.title = activity.getResources().getString(R.string.ev_ebitda_model);
        peHelperItem.description = "Just like the P/E ratio (price-to-earnings), the lower the EV/EBITDA, the cheaper the valuation for a company. Although the P/E ratio is typically used as the go-to-valuation tool, there are benefits to using the P/E ratio along with the EV/EBITDA. Companies that have both low valuations using P/E and EV/EBITDA and solid dividend growth.";
        peHelperItem.textColor = "#7cb342";
        peHelperItem.backgroundColor = "#dcedc8";
        peHelperItem.limit = 10;
        valuationItems.add(new CoinCardItem(activity, peHelperItem));

        //PEG Ratio
        ValuationItem pegHelperItem = new ValuationItem();
        pegHelperItem.id = 12;
        pegHelperItem.title = activity.getResources().getString(R.string.peg_ratio);
        // Adjacent string literals joined with + are combined at compile time into a single
        // constant; the parts are concatenated exactly as written, with nothing added between
        // them.
        pegHelperItem.description = "The PEG ratio enhances the P/E ratio by adding in expected earnings growth into the calculation." +
                "The PEG ratio is considered to be an indicator of a stock's true value, and similar to the P/E ratio, a lower PEG may indicate that a stock is undervalued." +
                "The PEG for a given company may differ significantly from one reported source to another, depending on which growth estimate is used in the calculation, such as one-year or three-year projected growth.";
        pegHelperItem.textColor = "#c0ca33";
        pegHelperItem.backgroundColor = "#f0f4c3";
        // Limit 15 is also used by ids 15, 20 and 29.
        pegHelperItem.limit = 15;
        valuationItems.add(new CoinCardItem(activity, pegHelperItem));

        // Time Value Of Money
        ValuationItem timeValueMoneyItem = new ValuationItem();
        // Index 13 with no limit, so the field stays 0.
        timeValueMoneyItem.id = 13;
        timeValueMoneyItem.title = activity.getResources().getString(R.string.time_value_of_money);
        timeValueMoneyItem.description = "Time value of money is based on the idea that people would rather have money today than in the future.";
        timeValueMoneyItem.textColor = "#ffb300";
        timeValueMoneyItem.backgroundColor = "#ffecb3";
        valuationItems.add(new CoinCardItem(activity, timeValueMoneyItem));

        // Profit Valuation model
        ValuationItem profitValuationItem = new ValuationItem();
        profitValuationItem.id = 14;
        profitValuationItem.title = activity.getResources().getString(R.string.profit_valuation_model);
        profitValuationItem.description = "Profit describes the financial benefit realized when revenue generated from a business activity exceeds the expenses, costs, and taxes involved in sustaining the activity in question.";
        profitValuationItem.textColor = "#fb8c00";
        profitValuationItem.backgroundColor = "#ffe0b2";
        // Limit 30 is among the larger values; only id 21 with 45 and id 30 with 35 set more.
        profitValuationItem.limit = 30;
        valuationItems.add(new CoinCardItem(activity, profitValuationItem));

        // Intrinsic Value Formula
        ValuationItem intrinsicValueFormulaItem = new ValuationItem();
        intrinsicValueFormulaItem.id = 15;
        intrinsicValueFormulaItem.title = activity.getResources().getString(R.string.intrinsic_value_formula);
        // The description is two literals concatenated into one sentence pair.
        intrinsicValueFormulaItem.description = "Intrinsic value refers to some fundamental, objective value contained in an object, asset, or " +
                "financial contract. If the market price is below that value it may be a good buy, and if above a good sale.";
        intrinsicValueFormulaItem.textColor = "#f4511e";
        intrinsicValueFormulaItem.backgroundColor = "#ffccbc";
        intrinsicValueFormulaItem.limit = 15;
        valuationItems.add(new CoinCardItem(activity, intrinsicValueFormulaItem));

        // Intrinsic Value By Benjamin Graham
        ValuationItem intrinsicValueItem = new ValuationItem();
        // Index 16, the last position where id and index agree before the out-of-order id below.
        intrinsicValueItem.id = 16;
        intrinsicValueItem.title = activity.getResources().getString(R.string.benjamin_graham_intrinsic_value);
        intrinsicValueItem.description = "The intelligent investor";
        intrinsicValueItem.textColor = "#6d4c41";
        intrinsicValueItem.backgroundColor = "#d7ccc8";
        valuationItems.add(new CoinCardItem(activity, intrinsicValueItem));

        // Growth Intrinsic Value based on Benjamin Graham
        ValuationItem benjaminGrowthItem = new ValuationItem();
        // Id 25 is placed right after id 16 rather than in numeric order, so it takes index 17 and
        // pushes ids 17, 18 and 19 to indexes 18, 19 and 20.
        benjaminGrowthItem.id = 25;
        benjaminGrowthItem.title = activity.getResources().getString(R.string.benjamin_growth_intrinsic_value);
        benjaminGrowthItem.description = "Based on Benjamin Graham Intrinsic Value";
        benjaminGrowthItem.textColor = "#00897b";
        benjaminGrowthItem.backgroundColor = "#b2dfdb";
        // Limit 20 is the only entry with that value.
        benjaminGrowthItem.limit = 20;
        valuationItems.add(new CoinCardItem(activity, benjaminGrowthItem));

        // DCF model
        ValuationItem dcfModelItem = new ValuationItem();
        // Shares the dcf_model title resource with id 22 below, so these two cards show the same
        // title and differ in id, description, colours and limit, here 10 against id 22's 0.
        dcfModelItem.id = 17;
        dcfModelItem.title = activity.getResources().getString(R.string.dcf_model);
        dcfModelItem.description = "Discounted cash flow (DCF) helps determine the value of an investment based on its future cash flows.";
        dcfModelItem.textColor = "#5e35b1";
        dcfModelItem.backgroundColor = "#d1c4e9";
        dcfModelItem.limit = 10;
        valuationItems.add(new CoinCardItem(activity, dcfModelItem));

        // DDM Model
        ValuationItem ddmModelItem = new ValuationItem();
        // Index 19; its colour pair matches id 5 at index 4.
        ddmModelItem.id = 18;
        ddmModelItem.title = activity.getResources().getString(R.string.ddm_model);
        ddmModelItem.description = "DDM is a quantitative method used for predicting the price of a company's stock based on the theory that " +
                "its present-day price is worth the sum of all of its future dividend payments when discounted back to their present value.";
        ddmModelItem.textColor = "#3949ab";
        ddmModelItem.backgroundColor = "#c5cae9";
        valuationItems.add(new CoinCardItem(activity, ddmModelItem));

        // Multistage DDM Model
        ValuationItem multistageDDMModelItem = new ValuationItem();
        multistageDDMModelItem.id = 19;
        multistageDDMModelItem.title = activity.getResources().getString(R.string.multistage_ddm_model);
        multistageDDMModelItem.description = "The multistage dividend discount model is an equity valuation model that builds on the Gordon growth model by applying varying growth rates to the calculation.";
        multistageDDMModelItem.textColor = "#039be5";
        multistageDDMModelItem.backgroundColor = "#b3e5fc";
        valuationItems.add(new CoinCardItem(activity, multistageDDMModelItem));

        // Gordon Growth Model (GGM)
        ValuationItem gordonGrowthModelItem = new ValuationItem();
        // Id 23 is placed between ids 19 and 20, at index 21, so ids 20, 21 and 22 follow at
        // indexes 22, 23 and 24.
        gordonGrowthModelItem.id = 23;
        gordonGrowthModelItem.title = activity.getResources().getString(R.string.gordon_growth_model_ggm);
        gordonGrowthModelItem.description = "The Gordon Growth Model (GGM) is used to determine the intrinsic value of a stock based on a future series of dividends that grow at a constant rate.";
        gordonGrowthModelItem.textColor = "#d81b60";
        gordonGrowthModelItem.backgroundColor = "#f8bbd0";
        valuationItems.add(new CoinCardItem(activity, gordonGrowthModelItem));

        // PARAG PARIKH
        ValuationItem paragParikhIntrinsicValueItem = new ValuationItem();
        // Index 22, two positions after its id.
        paragParikhIntrinsicValueItem.id = 20;
        paragParikhIntrinsicValueItem.title = activity.getResources().getString(R.string.parag_parikh_intrinsic_value);
        // The only description read from resources instead of a literal, so it follows the device
        // locale just as the titles do.
        paragParikhIntrinsicValueItem.description = activity.getResources().getString(R.string.parag_parikh_book_name);
        paragParikhIntrinsicValueItem.textColor = "#00897b";
        paragParikhIntrinsicValueItem.backgroundColor = "#b2dfdb";
        paragParikhIntrinsicValueItem.limit = 15;
        valuationItems.add(new CoinCardItem(activity, paragParikhIntrinsicValueItem));

        // Oblavel Pabrai Model
        ValuationItem oblavelPabraiValuationItem = new ValuationItem();
        oblavelPabraiValuationItem.id = 21;
        // The title is the resource string plus a fixed English suffix, so only its first part is
        // localized.
        oblavelPabraiValuationItem.title = activity.getResources().getString(R.string.oblavel_pabrai) + " Valuation Model";
        oblavelPabraiValuationItem.description = "The Dhandho Investor Model";
        oblavelPabraiValuationItem.textColor = "#43a047";
        oblavelPabraiValuationItem.backgroundColor = "#c8e6c9";
        // Limit 45 is the largest value set anywhere in the list.
        oblavelPabraiValuationItem.limit = 45;
        valuationItems.add(new CoinCardItem(activity, oblavelPabraiValuationItem));

        // DCF Model
        ValuationItem dcfPabraiItem = new ValuationItem();
        // Index 24, two places after id 22's numeric position.
        dcfPabraiItem.id = 22;
        // Same title as id 17; the embedded \n splits the description into two lines, the first
        // naming the model it is based on.
        dcfPabraiItem.title = activity.getResources().getString(R.string.dcf_model);
        dcfPabraiItem.description = "Based on Oblavel Pabrai Valuation Model \n" +
                "If the discounted cash flow (DCF) is above the current cost of the investment, the opportunity could result in positive returns.";
        dcfPabraiItem.textColor = "#7cb342";
        dcfPabraiItem.backgroundColor = "#dcedc8";
        valuationItems.add(new CoinCardItem(activity, dcfPabraiItem));

        //  RESIDUAL INCOME MODEL
        ValuationItem residualIncomeItem = new ValuationItem();
        // Id 24 follows id 22 and lands at index 25; from id 26 to id 30 each card again sits at
        // the index equal to its id.
        residualIncomeItem.id = 24;
        residualIncomeItem.title = activity.getResources().getString(R.string.residual_income_model);
        residualIncomeItem.description = "The residual income model is most appropriate in the following cases: " +
                "A company is not paying dividends or if it exhibits an unpredictable dividend pattern. " +
                "A company has negative free cash flow many years out but is expected to generate positive cash flow at some point in the future.";
        residualIncomeItem.textColor = "#fb8c00";
        residualIncomeItem.backgroundColor = "#ffe0b2";
        valuationItems.add(new CoinCardItem(activity, residualIncomeItem));

        //  Maintenance Capex calculation
        ValuationItem maintenanceCapexItem = new ValuationItem();
        maintenanceCapexItem.id = 26;
        // From here titles use activity.getString, which returns the same text as
        // activity.getResources().getString for a resource id.
        maintenanceCapexItem.title = activity.getString(R.string.maintenance_capex_calculation);
        // As with id 22, the \n puts the expansion of the abbreviation on its own first line.
        maintenanceCapexItem.description = "CapEx = Capital Expenditure\n" +
                "CapEx can tell you how much a company is investing in existing and new fixed assets to maintain or grow the business.";
        maintenanceCapexItem.textColor = "#ffb300";
        maintenanceCapexItem.backgroundColor = "#ffecb3";
        valuationItems.add(new CoinCardItem(activity, maintenanceCapexItem));

        //  Expected Return Model
        ValuationItem expectedReturnItem = new ValuationItem();
        // Index 27; its colour pair matches id 12 at index 12.
        expectedReturnItem.id = 27;
        expectedReturnItem.title = activity.getString(R.string.expected_return_model);
        expectedReturnItem.description = "The expected return is the amount of profit or loss an investor can anticipate receiving on an investment. It is calculated by multiplying potential outcomes by the chances of them occurring and then totaling these results.";
        expectedReturnItem.textColor = "#c0ca33";
        expectedReturnItem.backgroundColor = "#f0f4c3";
        expectedReturnItem.limit = 10;
        valuationItems.add(new CoinCardItem(activity, expectedReturnItem));

        //  PE Intrinsic Valuation
        ValuationItem peIntrinsicValuationItem = new ValuationItem();
        peIntrinsicValuationItem.id = 28;
        peIntrinsicValuationItem.title = activity.getString(R.string.pe_intrinsic_valuation_model);
        peIntrinsicValuationItem.description = "We do not Judge the Current Market Price of the Share, We judge the PE Ratio and then Decide wether the Share is OverValued or UnderValued.";
        peIntrinsicValuationItem.textColor = "#00897b";
        peIntrinsicValuationItem.backgroundColor = "#b2dfdb";
        // Limit 10, the same as ids 10, 11, 17 and 27.
        peIntrinsicValuationItem.limit = 10;
        valuationItems.add(new CoinCardItem(activity, peIntrinsicValuationItem));

        //  PE Valuation
        ValuationItem peValuationItem = new ValuationItem();
        // Index 29, immediately before the final card.
        peValuationItem.id = 29;
        peValuationItem.title = activity.getString(R.string.pe_valuation_model);
        peValuationItem.description = "The price-to-earnings ratio (P/E ratio) is the ratio for valuing a company that measures its current share price relative to its per-share earnings (EPS).";
        peValuationItem.textColor = "#00acc1";
        peValuationItem.backgroundColor = "#b2ebf2";
        peValuationItem.limit = 15;
        valuationItems.add(new CoinCardItem(activity, peValuationItem));

        //  PE Profit Model
        ValuationItem obmeNiaItem = new ValuationItem();
        // Despite its variable name, this record carries the PE profit entry, id 30 at index 30,
        // with limit 35, the largest after id 21's 45.
        obmeNiaItem.id = 30;
        obmeNiaItem.title = activity.getString(R.string.pe_profit_model);
        obmeNiaItem.description = "Profit is the money a business pulls in after accounting for all expenses.";
        obmeNiaItem.textColor = "#039be5";
        obmeNiaItem.backgroundColor = "#b3e5fc";
        obmeNiaItem.limit = 35;
        valuationItems.add(new CoinCardItem(activity, obmeNiaItem));

        // Banner Model
        valuationItems.add(new BannerVisibleModel());

        // Empty Item
        valuationItems.add(new EmptyItem());

        // The list ends with card id 30 at index 30, then BannerVisibleModel at 31 and EmptyItem
        // at 32; both must be ListItem instances for add to compile against this list's element
        // type.
        return valuationItems;
    }
}
