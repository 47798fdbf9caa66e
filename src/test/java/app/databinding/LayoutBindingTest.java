/*
 * Inflates each of the app's binding layouts in one Robolectric test and compares the binding
 * class it gets with the one listed for it. LAYOUTS is a single space-separated string of
 * name=class pairs; the test splits it, resolves each name to a layout id, inflates it into a
 * shared parent without attaching, and records a line for any mismatch or exception instead of
 * stopping. All results are checked in one assertion at the end, so a single run reports every
 * failing layout.
 */
package app.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Every layout of the app's binder mapper inflates through DataBindingUtil, in the app's theme,
 * into the binding class that the mapper names for it (a layout that lacks a view its binding
 * finds, or holds one of another class, fails here).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** layout=binding class in app.databinding, for all 135 layouts of com.stock.monitor.DataBinderMapperImpl. */
    private static final String LAYOUTS =
            "activity_add_company=CompanyFormBinding " +
            "activity_add_comparable_company=ComparableCompanyBinding " +
            "activity_balance_sheet_cal=StockEntryFormBinding " +
            "activity_balance_sheet_cal_result=BalanceSheetBinding " +
            "activity_benjamin_graham_cal=ValuationBinding2 activity_benjamin_growth=ValuationBinding3 " +
            "activity_book_list=CoordinatorToolbarRecyclerBinding activity_cagr_cal=CalculatorBinding2 " +
            "activity_calculate_ev_ebitda_cal=ValuationBinding7 activity_cap_ex_cal=CapExBinding " +
            "activity_comparable_company=CompanyListBinding2 activity_dashboard=MainBinding " +
            "activity_dcf_cal=CalculatorFormBinding activity_dcf_cal_result=DcfResultBinding " +
            "activity_ddm_cal=CalculatorBinding activity_ddm_cal_result=ValuationResultBinding " +
            "activity_demat_account=ListToolbarBinding activity_donate=DonateActivityBinding " +
            "activity_earn_coin=CoinsShopBindingImpl activity_ev_ebitda_cal_result=EbitdaModelBinding " +
            "activity_expected_return=ValuationFragmentBinding activity_forward_eps_cal=ValuationBinding8 " +
            "activity_forward_eps_cal_result=ResultFragmentBinding activity_g_g_m_cal=DividendGrowthBinding " +
            "activity_intrinsic_value_cal=FcfeBinding " +
            "activity_intrinsic_value_cal_result=IntrinsicValueBinding activity_oblavel_dcf_cal=FcfBinding " +
            "activity_oblavel_dcf_cal_result=DcfResultBinding2 activity_oblavel_pabrai_cal=FcfInputBinding " +
            "activity_oblavel_pabrai_cal_result=StockResultBinding " +
            "activity_oblavel_rules=ListActivityBinding " +
            "activity_multistage_d_d_m_result=MultistageDdmBinding " +
            "activity_multistage_ddm_cal=ValuationBinding4 activity_p_e_valuation_cal=StockFormBinding " +
            "activity_p_e_valuation_cal_result=ListBinding2 " +
            "activity_parag_parikh_cal=DiscountCalculatorBinding " +
            "activity_parag_parikh_cal_result=ValuationBinding9 activity_pb_roe_cal=RoeInputBinding " +
            "activity_pb_roe_cal_result=LineChartBinding activity_pe_cal=RatioCalculatorBinding " +
            "activity_pe_intrinsic=ValuationDetailBinding activity_pe_profit=FundamentalsBinding " +
            "activity_pe_profit_result=RecyclerToolbarBinding activity_peg_cal=StockDetailFragmentBinding " +
            "activity_peg_cal_result=PegRatioBinding activity_profit_valuation_cal=ProfitValuationBinding " +
            "activity_profit_valuation_cal_result=ValuationDetailBinding2 activity_quotes=ToolbarBinding " +
            "activity_r_i_m_cal=ResidualIncomeBinding activity_ratio_analysis_cal=StockCalcBinding " +
            "activity_ratio_cal=RatioResultBinding activity_ten_year_cal=StockInputBindingImpl " +
            "activity_ten_year_cal_result=StockDetailBinding activity_time_value_cal=FutureValueBinding " +
            "activity_valuation_approach=RatioCriteriaBinding activity_valuation_cal=ValuationBinding " +
            "activity_valuation_financial_cal=CapExCalculatorBinding alice_blue_item=OpenAccountBinding " +
            "app_version_item=AboutBinding available_coins_item=CoinSummaryBinding " +
            "balance_sheet_item=FinancialSummaryBinding2 banner_ad_container_item=BannerAdBinding " +
            "benjamin_formula_item=ValueSummaryBinding book_item=BookCardBinding2 " +
            "book_list_item=ShareCardBinding buy_company_item=StockItemBinding " +
            "calculate_coin_item=CoinRequirementBinding calculate_ev_ebitda_item=StockValuationBindingImpl " +
            "calculate_item=StockItemCardBinding cap_ex_item=FinancialSummaryBinding " +
            "company_item_layout=CompanyItemBinding comparable_company_item=StockAnalysisBinding " +
            "custom_dialog=ConfirmDialogBinding custom_snackbar=TextBinding dcf_item=ValuationDetailBinding3 " +
            "ddm_item=FundamentalsBinding2 donate_thank_you=GiftCardBinding email_item=ContactBinding " +
            "empty_error_layout=StockRowBinding empty_item=CoordinatorLayoutBinding " +
            "empty_row_item=ContainerBindingImpl fragment_calculate=SwipeRefreshFabBinding " +
            "fragment_dashboard=RecyclerLayoutBinding fragment_pdf=CompanyListBinding " +
            "fragment_setting=DriveSettingsBinding ggm_item=CardTextBinding2 " +
            "ggm_item_value=CardSummaryBinding heading_four_value_item=HeadingFourValueItemBinding " +
            "heading_item=ItemColorBinding heading_three_value_item=StockItemBinding2 " +
            "heading_value_item=ColoredTextBinding intrinsic_value_item=CardBinding " +
            "light_dark_item=HomeMenuBinding logo_item=IconBindingImpl mobile_item=DialPhoneBinding " +
            "oblavel_dcf_cal_item=FcfBinding2 oblavel_item=StockCardBinding " +
            "oblavel_pabrai_cal_item=ValuationBinding5 multistage_ddm_item=ValuationBinding6 " +
            "must_read_item=BookCardBinding " +
            "native_ad_bottom_container_item=NativeAdBottomContainerItemBinding " +
            "native_ad_large=NativeAdBinding8 native_ad_media_view=NativeAdBinding10 " +
            "native_ad_media_view_item=AdProgressBinding native_ad_medium=NativeAdBinding2 " +
            "native_ad_medium_container_item=NativeAdBinding3 " +
            "native_ad_middle_container_item=ProgressBindingImpl native_ad_small=NativeAdBinding5 " +
            "native_ad_small_container_item=NativeAdBinding6 native_ad_top_container_item=ProgressBinding " +
            "normal_heading_value_item=CardInfoBinding open_demat_account_item=DematAccountCardBinding " +
            "parag_parikh_item=RatiosBinding2 pb_roe_item=PbRoeItemBinding pdf_item_layout=PdfItemBinding " +
            "pdf_options_layout=PdfOptionsBinding pe_intrinsic_item=DividendCardBinding " +
            "pe_valuation_cal_item=QuoteBinding2 peg_item=RatiosBinding " +
            "permissionx_dialog=PermissionBindingImpl profit_valuation_item=FinancialsBinding " +
            "quotes_item=CardTextBinding ratio_cal_item=RatioCardItemBinding " +
            "read_more_books_item=ReadMoreBinding required_coin_dialog=EarnCoinsBinding " +
            "rim_intrinsic_item=StockCardBinding2 rim_item=StockCardBinding3 row_item=TextPairBinding " +
            "single_heading_item=SingleTextBinding single_text_layout=ItemPriceBinding " +
            "ten_year_item=StockSummaryBinding upstox_item=UpstoxBinding upstox_read_more=InfoBindingImpl " +
            "welcome_item=DashboardCardBinding youtube_item=YoutubeCardBinding ";

    @Test
    public void everyLayoutInflatesToItsBinding() throws Exception {
        // A set-up AppCompatActivity gives a themed context, which AppCompat widgets in these
        // layouts need in order to inflate.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The inflater comes from the activity, so it carries the activity's theme.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The parent only supplies layout params for each root; with attachToParent false nothing
        // is added to it, so the one FrameLayout serves every layout.
        FrameLayout parent = new FrameLayout(activity);
        // Entries must be separated by exactly one space: a double space makes an empty entry,
        // whose missing '=' gives indexOf -1 and a substring exception outside the try, stopping
        // the whole test.
        String[] layouts = LAYOUTS.trim().split(" ");
        // The count catches a lost separator: in "a=Xb=Y" two entries merge into one and the
        // length drops to 134.
        assertEquals(135, layouts.length);
        List<String> failures = new ArrayList<>();
        for (String entry : layouts) {
            // For "company_item_layout=CompanyItemBinding", name is company_item_layout and
            // expected becomes app.databinding.CompanyItemBinding.
            String name = entry.substring(0, entry.indexOf('='));
            // name.length() + 1 skips the '=' so only the class name is appended.
            String expected = "app.databinding." + entry.substring(name.length() + 1);
            // getIdentifier returns 0 when no layout has this name; inflating id 0 then throws a
            // Resources.NotFoundException, which the catch below records.
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            try {
                // inflate sits inside the try so that one layout that fails, for example through a
                // view of the wrong class, is recorded while the loop goes on.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                // A null binding is recorded as "no binding" rather than dereferenced here.
                String actual = binding == null ? "no binding" : binding.getClass().getName();
                // expected always starts with app.databinding., so it never equals "no binding";
                // for a null binding the || short-circuits before getRoot is called. The second
                // check requires the root view to be tagged with this same binding object.
                if (!expected.equals(actual) || DataBindingUtil.getBinding(binding.getRoot()) != binding) {
                    // The recorded value is the class name or "no binding"; when only the root-tag
                    // check fails, the expected class name shows here.
                    failures.add(name + ": " + actual);
                }
            } catch (RuntimeException e) {
                // Only RuntimeException is caught; an Error thrown during inflation still ends the
                // test at once. The recorded line holds the exception's toString, its class and
                // message.
                failures.add(name + ": " + e);
            }
        }
        // Comparing against the empty string makes the failure message list every failing layout,
        // one per line; with no failures the join gives "" and the test passes.
        assertEquals("", String.join("\n", failures));
    }
}
