/*
 * Maps Android layout resource IDs and view tags to data-binding classes, so the data-binding
 * runtime gets the right ViewDataBinding for an inflated view. A resource ID becomes a code from 1
 * to 135 through layoutIdToCode. The code picks a switch case in one of three groups of fifty, and
 * that case checks the root view's tag against its expected "layout/<name>_0" string before
 * building the binding. getLayoutId runs the reverse path, from tag to resource ID, through
 * InnerLayoutIdLookup. All tables are static, filled once at class load and shared by every
 * instance, so codes, case labels and tag strings must change together.
 */
package com.stock.monitor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.util.StringUtils;

import com.opengo.stockmonitor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same way. The lookup state lives in
 * static tables filled by their static blocks, and the methods shown here only read them. The
 * overrides below are the hooks the data-binding runtime calls on a DataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Table from resource ID to code. Codes run from 1 to 135 with none repeated, and the initial
   * capacity of 135 matches the number of entries. SparseIntArray.get returns 0 for an absent key,
   * and no layout is given code 0, so both getDataBinder overloads read 0 as "this layout is not
   * mapped here".
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(135);

  static {
    // Each code is the value the switch in getDataBinder, or in getDataBinderForLastGroup,
    // branches on. Renumbering an entry here without moving its case label would make a layout
    // build another layout's binding or fail its tag check. Example: R.layout.activity_add_company
    // gives 1, which lands in group (1 - 1) / 50 = 0 and reaches case 1.
    layoutIdToCode.put(R.layout.activity_add_company, 1);
    layoutIdToCode.put(R.layout.activity_add_comparable_company, 2);
    layoutIdToCode.put(R.layout.activity_balance_sheet_cal, 3);
    layoutIdToCode.put(R.layout.activity_balance_sheet_cal_result, 4);
    layoutIdToCode.put(R.layout.activity_benjamin_graham_cal, 5);
    layoutIdToCode.put(R.layout.activity_benjamin_growth, 6);
    layoutIdToCode.put(R.layout.activity_book_list, 7);
    layoutIdToCode.put(R.layout.activity_cagr_cal, 8);
    layoutIdToCode.put(R.layout.activity_calculate_ev_ebitda_cal, 9);
    layoutIdToCode.put(R.layout.activity_cap_ex_cal, 10);
    layoutIdToCode.put(R.layout.activity_comparable_company, 11);
    layoutIdToCode.put(R.layout.activity_dashboard, 12);
    layoutIdToCode.put(R.layout.activity_dcf_cal, 13);
    layoutIdToCode.put(R.layout.activity_dcf_cal_result, 14);
    layoutIdToCode.put(R.layout.activity_ddm_cal, 15);
    layoutIdToCode.put(R.layout.activity_ddm_cal_result, 16);
    layoutIdToCode.put(R.layout.activity_demat_account, 17);
    layoutIdToCode.put(R.layout.activity_donate, 18);
    layoutIdToCode.put(R.layout.activity_earn_coin, 19);
    layoutIdToCode.put(R.layout.activity_ev_ebitda_cal_result, 20);
    layoutIdToCode.put(R.layout.activity_expected_return, 21);
    layoutIdToCode.put(R.layout.activity_forward_eps_cal, 22);
    layoutIdToCode.put(R.layout.activity_forward_eps_cal_result, 23);
    layoutIdToCode.put(R.layout.activity_g_g_m_cal, 24);
    layoutIdToCode.put(R.layout.activity_intrinsic_value_cal, 25);
    layoutIdToCode.put(R.layout.activity_intrinsic_value_cal_result, 26);
    // Codes 27 to 31, and later 96 to 98, put the oblavel layouts ahead of the multistage ones,
    // out of alphabetical order. Lookups go by key, so entry order matters only in that each code
    // stays unique and matches its case label.
    layoutIdToCode.put(R.layout.activity_oblavel_dcf_cal, 27);
    layoutIdToCode.put(R.layout.activity_oblavel_dcf_cal_result, 28);
    layoutIdToCode.put(R.layout.activity_oblavel_pabrai_cal, 29);
    layoutIdToCode.put(R.layout.activity_oblavel_pabrai_cal_result, 30);
    layoutIdToCode.put(R.layout.activity_oblavel_rules, 31);
    layoutIdToCode.put(R.layout.activity_multistage_d_d_m_result, 32);
    layoutIdToCode.put(R.layout.activity_multistage_ddm_cal, 33);
    layoutIdToCode.put(R.layout.activity_p_e_valuation_cal, 34);
    layoutIdToCode.put(R.layout.activity_p_e_valuation_cal_result, 35);
    layoutIdToCode.put(R.layout.activity_parag_parikh_cal, 36);
    layoutIdToCode.put(R.layout.activity_parag_parikh_cal_result, 37);
    layoutIdToCode.put(R.layout.activity_pb_roe_cal, 38);
    layoutIdToCode.put(R.layout.activity_pb_roe_cal_result, 39);
    layoutIdToCode.put(R.layout.activity_pe_cal, 40);
    layoutIdToCode.put(R.layout.activity_pe_intrinsic, 41);
    layoutIdToCode.put(R.layout.activity_pe_profit, 42);
    layoutIdToCode.put(R.layout.activity_pe_profit_result, 43);
    layoutIdToCode.put(R.layout.activity_peg_cal, 44);
    layoutIdToCode.put(R.layout.activity_peg_cal_result, 45);
    layoutIdToCode.put(R.layout.activity_profit_valuation_cal, 46);
    layoutIdToCode.put(R.layout.activity_profit_valuation_cal_result, 47);
    layoutIdToCode.put(R.layout.activity_quotes, 48);
    layoutIdToCode.put(R.layout.activity_r_i_m_cal, 49);
    layoutIdToCode.put(R.layout.activity_ratio_analysis_cal, 50);
    // Code 50 is the last code in the first group, since (50 - 1) / 50 = 0, so the first switch in
    // getDataBinder handles it.
    layoutIdToCode.put(R.layout.activity_ratio_cal, 51);
    // Code 51 starts the second group, since (51 - 1) / 50 = 1 under integer division.
    layoutIdToCode.put(R.layout.activity_ten_year_cal, 52);
    layoutIdToCode.put(R.layout.activity_ten_year_cal_result, 53);
    layoutIdToCode.put(R.layout.activity_time_value_cal, 54);
    layoutIdToCode.put(R.layout.activity_valuation_approach, 55);
    layoutIdToCode.put(R.layout.activity_valuation_cal, 56);
    layoutIdToCode.put(R.layout.activity_valuation_financial_cal, 57);
    // Layouts whose names start with activity_ take codes 1 to 57, and item, dialog, fragment and
    // ad layouts follow from here. The grouping by fifty ignores this split, so the second group
    // mixes both kinds.
    layoutIdToCode.put(R.layout.alice_blue_item, 58);
    layoutIdToCode.put(R.layout.app_version_item, 59);
    layoutIdToCode.put(R.layout.available_coins_item, 60);
    layoutIdToCode.put(R.layout.balance_sheet_item, 61);
    layoutIdToCode.put(R.layout.banner_ad_container_item, 62);
    layoutIdToCode.put(R.layout.benjamin_formula_item, 63);
    layoutIdToCode.put(R.layout.book_item, 64);
    layoutIdToCode.put(R.layout.book_list_item, 65);
    layoutIdToCode.put(R.layout.buy_company_item, 66);
    layoutIdToCode.put(R.layout.calculate_coin_item, 67);
    layoutIdToCode.put(R.layout.calculate_ev_ebitda_item, 68);
    layoutIdToCode.put(R.layout.calculate_item, 69);
    layoutIdToCode.put(R.layout.cap_ex_item, 70);
    layoutIdToCode.put(R.layout.company_item_layout, 71);
    layoutIdToCode.put(R.layout.comparable_company_item, 72);
    layoutIdToCode.put(androidx.core.R.layout.custom_dialog, 73);
    layoutIdToCode.put(R.layout.custom_snackbar, 74);
    layoutIdToCode.put(R.layout.dcf_item, 75);
    layoutIdToCode.put(R.layout.ddm_item, 76);
    layoutIdToCode.put(R.layout.donate_thank_you, 77);
    layoutIdToCode.put(R.layout.email_item, 78);
    layoutIdToCode.put(R.layout.empty_error_layout, 79);
    layoutIdToCode.put(R.layout.empty_item, 80);
    layoutIdToCode.put(R.layout.empty_row_item, 81);
    layoutIdToCode.put(R.layout.fragment_calculate, 82);
    layoutIdToCode.put(R.layout.fragment_dashboard, 83);
    layoutIdToCode.put(R.layout.fragment_pdf, 84);
    layoutIdToCode.put(R.layout.fragment_setting, 85);
    layoutIdToCode.put(R.layout.ggm_item, 86);
    layoutIdToCode.put(R.layout.ggm_item_value, 87);
    layoutIdToCode.put(R.layout.heading_four_value_item, 88);
    layoutIdToCode.put(R.layout.heading_item, 89);
    layoutIdToCode.put(R.layout.heading_three_value_item, 90);
    layoutIdToCode.put(R.layout.heading_value_item, 91);
    layoutIdToCode.put(R.layout.intrinsic_value_item, 92);
    layoutIdToCode.put(R.layout.light_dark_item, 93);
    layoutIdToCode.put(R.layout.logo_item, 94);
    layoutIdToCode.put(R.layout.mobile_item, 95);
    layoutIdToCode.put(R.layout.oblavel_dcf_cal_item, 96);
    layoutIdToCode.put(R.layout.oblavel_item, 97);
    layoutIdToCode.put(R.layout.oblavel_pabrai_cal_item, 98);
    layoutIdToCode.put(R.layout.multistage_ddm_item, 99);
    // Code 100 closes the second group, since (100 - 1) / 50 = 1.
    layoutIdToCode.put(R.layout.must_read_item, 100);
    // Code 101 starts the third group, since (101 - 1) / 50 = 2, so getDataBinderForLastGroup
    // builds the binding for this code and every later one.
    layoutIdToCode.put(R.layout.native_ad_bottom_container_item, 101);
    layoutIdToCode.put(R.layout.native_ad_large, 102);
    layoutIdToCode.put(R.layout.native_ad_media_view, 103);
    layoutIdToCode.put(R.layout.native_ad_media_view_item, 104);
    layoutIdToCode.put(R.layout.native_ad_medium, 105);
    layoutIdToCode.put(R.layout.native_ad_medium_container_item, 106);
    layoutIdToCode.put(R.layout.native_ad_middle_container_item, 107);
    layoutIdToCode.put(R.layout.native_ad_small, 108);
    layoutIdToCode.put(R.layout.native_ad_small_container_item, 109);
    layoutIdToCode.put(R.layout.native_ad_top_container_item, 110);
    layoutIdToCode.put(R.layout.normal_heading_value_item, 111);
    layoutIdToCode.put(R.layout.open_demat_account_item, 112);
    layoutIdToCode.put(R.layout.parag_parikh_item, 113);
    layoutIdToCode.put(R.layout.pb_roe_item, 114);
    layoutIdToCode.put(R.layout.pdf_item_layout, 115);
    layoutIdToCode.put(R.layout.pdf_options_layout, 116);
    layoutIdToCode.put(R.layout.pe_intrinsic_item, 117);
    layoutIdToCode.put(R.layout.pe_valuation_cal_item, 118);
    layoutIdToCode.put(R.layout.peg_item, 119);
    layoutIdToCode.put(R.layout.permissionx_dialog, 120);
    layoutIdToCode.put(R.layout.profit_valuation_item, 121);
    layoutIdToCode.put(R.layout.quotes_item, 122);
    layoutIdToCode.put(R.layout.ratio_cal_item, 123);
    layoutIdToCode.put(R.layout.read_more_books_item, 124);
    layoutIdToCode.put(R.layout.required_coin_dialog, 125);
    layoutIdToCode.put(R.layout.rim_intrinsic_item, 126);
    layoutIdToCode.put(R.layout.rim_item, 127);
    layoutIdToCode.put(R.layout.row_item, 128);
    layoutIdToCode.put(R.layout.single_heading_item, 129);
    layoutIdToCode.put(R.layout.single_text_layout, 130);
    layoutIdToCode.put(R.layout.ten_year_item, 131);
    layoutIdToCode.put(R.layout.upstox_item, 132);
    layoutIdToCode.put(R.layout.upstox_read_more, 133);
    layoutIdToCode.put(R.layout.welcome_item, 134);
    // Code 135 is the highest and still falls in group (135 - 1) / 50 = 2. A new code up to 150
    // needs only a new case in getDataBinderForLastGroup. Code 151 would give group 3, for which
    // getDataBinder has no branch, so the method would return null for that layout.
    layoutIdToCode.put(R.layout.youtube_item, 135);
  }

  /**
   * Resolves one inflated root view in three steps: resource ID to code, code to group, then a
   * case that checks the tag and constructs the binding. It returns a new binding when the tag
   * matches and null when the layout ID is not in layoutIdToCode. It throws when the layout is
   * known but the tag is null or differs from the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown ID yields 0 from SparseIntArray.get, not an exception. Despite the variable's
    // name, it holds a layout code, not a resource ID.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // Only mapped layouts go further. For an unmapped ID the method skips to the final return null
    // without reading the view's tag, so this mapper never rejects views from layouts it does not
    // know.
    if(localizedLayoutId > 0) {
      // The tag is fetched once per call, reused by every case, and passed on to
      // getDataBinderForLastGroup.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be validated, so it fails here with a
      // RuntimeException before any group or case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are handled in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Group 0 holds codes 1 to 50. The groups are tested in turn and each returns inside its
      // branch, so at most one branch runs.
      if(group == 0) {
        // Each case calls equals on the literal expected tag, passing the actual tag as the
        // argument. That order never throws: String.equals returns false for a null or non-String
        // argument, so a tag of another type reaches the case's throw instead of causing a
        // ClassCastException.
        switch(localizedLayoutId) {
          // Trace: getDataBinder(component, view, R.layout.activity_add_company) gives code 1 and
          // group 0. With the tag "layout/activity_add_company_0" it returns a new
          // CompanyFormBinding over the view, and with any other tag it throws.
          case  1: {
            if ("layout/activity_add_company_0".equals(tag)) {
              return new app.databinding.CompanyFormBinding(component, view);
            }
            // Reached when a tag is present but is not the expected string, for example the tag of
            // another layout's root. StringUtils.concatObject builds the message from the layout's
            // name text and the received tag, so the bad value appears in the exception.
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_add_company is invalid. Received: ", tag));
          }
          // Codes 1 and 2 expect distinct tag strings. A view tagged for layout 1 but passed with
          // layout 2's ID therefore throws here instead of getting the wrong binding.
          case  2: {
            if ("layout/activity_add_comparable_company_0".equals(tag)) {
              return new app.databinding.ComparableCompanyBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_add_comparable_company is invalid. Received: ", tag));
          }
          case  3: {
            if ("layout/activity_balance_sheet_cal_0".equals(tag)) {
              return new app.databinding.StockEntryFormBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_balance_sheet_cal is invalid. Received: ", tag));
          }
          case  4: {
            if ("layout/activity_balance_sheet_cal_result_0".equals(tag)) {
              return new app.databinding.BalanceSheetBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_balance_sheet_cal_result is invalid. Received: ", tag));
          }
          case  5: {
            if ("layout/activity_benjamin_graham_cal_0".equals(tag)) {
              // The numbered ValuationBinding classes do not follow code order. ValuationBinding2
              // serves code 5, ValuationBinding3 code 6, ValuationBinding7 code 9, and the
              // unnumbered ValuationBinding code 56. To find a layout's binding, go by its case,
              // not by the class name's suffix.
              return new app.databinding.ValuationBinding2(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_benjamin_graham_cal is invalid. Received: ", tag));
          }
          case  6: {
            if ("layout/activity_benjamin_growth_0".equals(tag)) {
              return new app.databinding.ValuationBinding3(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_benjamin_growth is invalid. Received: ", tag));
          }
          case  7: {
            if ("layout/activity_book_list_0".equals(tag)) {
              return new app.databinding.CoordinatorToolbarRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_book_list is invalid. Received: ", tag));
          }
          case  8: {
            if ("layout/activity_cagr_cal_0".equals(tag)) {
              return new app.databinding.CalculatorBinding2(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_cagr_cal is invalid. Received: ", tag));
          }
          case  9: {
            if ("layout/activity_calculate_ev_ebitda_cal_0".equals(tag)) {
              return new app.databinding.ValuationBinding7(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_calculate_ev_ebitda_cal is invalid. Received: ", tag));
          }
          case  10: {
            if ("layout/activity_cap_ex_cal_0".equals(tag)) {
              return new app.databinding.CapExBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_cap_ex_cal is invalid. Received: ", tag));
          }
          case  11: {
            if ("layout/activity_comparable_company_0".equals(tag)) {
              return new app.databinding.CompanyListBinding2(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_comparable_company is invalid. Received: ", tag));
          }
          // Trace for a mid-range code: R.layout.activity_dashboard maps to 12, and (12 - 1) / 50
          // = 0 by integer division. This case therefore builds a MainBinding when the tag is
          // "layout/activity_dashboard_0".
          case  12: {
            if ("layout/activity_dashboard_0".equals(tag)) {
              return new app.databinding.MainBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_dashboard is invalid. Received: ", tag));
          }
          case  13: {
            if ("layout/activity_dcf_cal_0".equals(tag)) {
              return new app.databinding.CalculatorFormBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_dcf_cal is invalid. Received: ", tag));
          }
          case  14: {
            if ("layout/activity_dcf_cal_result_0".equals(tag)) {
              return new app.databinding.DcfResultBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_dcf_cal_result is invalid. Received: ", tag));
          }
          case  15: {
            if ("layout/activity_ddm_cal_0".equals(tag)) {
              return new app.databinding.CalculatorBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_ddm_cal is invalid. Received: ", tag));
          }
          case  16: {
            if ("layout/activity_ddm_cal_result_0".equals(tag)) {
              return new app.databinding.ValuationResultBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_ddm_cal_result is invalid. Received: ", tag));
          }
          case  17: {
            if ("layout/activity_demat_account_0".equals(tag)) {
              return new app.databinding.ListToolbarBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_demat_account is invalid. Received: ", tag));
          }
          case  18: {
            if ("layout/activity_donate_0".equals(tag)) {
              return new app.databinding.DonateActivityBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_donate is invalid. Received: ", tag));
          }
          case  19: {
            if ("layout/activity_earn_coin_0".equals(tag)) {
              // Some constructed classes end in Impl and others do not. The mapper instantiates
              // exactly the class named in the case, so renaming a binding class means editing the
              // case that builds it.
              return new app.databinding.CoinsShopBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_earn_coin is invalid. Received: ", tag));
          }
          case  20: {
            if ("layout/activity_ev_ebitda_cal_result_0".equals(tag)) {
              return new app.databinding.EbitdaModelBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_ev_ebitda_cal_result is invalid. Received: ", tag));
          }
          case  21: {
            if ("layout/activity_expected_return_0".equals(tag)) {
              return new app.databinding.ValuationFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_expected_return is invalid. Received: ", tag));
          }
          case  22: {
            if ("layout/activity_forward_eps_cal_0".equals(tag)) {
              return new app.databinding.ValuationBinding8(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_forward_eps_cal is invalid. Received: ", tag));
          }
          case  23: {
            if ("layout/activity_forward_eps_cal_result_0".equals(tag)) {
              return new app.databinding.ResultFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_forward_eps_cal_result is invalid. Received: ", tag));
          }
          case  24: {
            if ("layout/activity_g_g_m_cal_0".equals(tag)) {
              return new app.databinding.DividendGrowthBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_g_g_m_cal is invalid. Received: ", tag));
          }
          case  25: {
            if ("layout/activity_intrinsic_value_cal_0".equals(tag)) {
              return new app.databinding.FcfeBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_intrinsic_value_cal is invalid. Received: ", tag));
          }
          case  26: {
            if ("layout/activity_intrinsic_value_cal_result_0".equals(tag)) {
              return new app.databinding.IntrinsicValueBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_intrinsic_value_cal_result is invalid. Received: ", tag));
          }
          case  27: {
            if ("layout/activity_oblavel_dcf_cal_0".equals(tag)) {
              return new app.databinding.FcfBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_oblavel_dcf_cal is invalid. Received: ", tag));
          }
          case  28: {
            if ("layout/activity_oblavel_dcf_cal_result_0".equals(tag)) {
              // DcfResultBinding2 here and DcfResultBinding at code 14 are separate classes tied
              // to separate layouts. The shared base name says nothing about a shared layout.
              return new app.databinding.DcfResultBinding2(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_oblavel_dcf_cal_result is invalid. Received: ", tag));
          }
          case  29: {
            if ("layout/activity_oblavel_pabrai_cal_0".equals(tag)) {
              return new app.databinding.FcfInputBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_oblavel_pabrai_cal is invalid. Received: ", tag));
          }
          case  30: {
            if ("layout/activity_oblavel_pabrai_cal_result_0".equals(tag)) {
              return new app.databinding.StockResultBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_oblavel_pabrai_cal_result is invalid. Received: ", tag));
          }
          case  31: {
            if ("layout/activity_oblavel_rules_0".equals(tag)) {
              return new app.databinding.ListActivityBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_oblavel_rules is invalid. Received: ", tag));
          }
          case  32: {
            if ("layout/activity_multistage_d_d_m_result_0".equals(tag)) {
              return new app.databinding.MultistageDdmBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_multistage_d_d_m_result is invalid. Received: ", tag));
          }
          case  33: {
            if ("layout/activity_multistage_ddm_cal_0".equals(tag)) {
              return new app.databinding.ValuationBinding4(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_multistage_ddm_cal is invalid. Received: ", tag));
          }
          case  34: {
            if ("layout/activity_p_e_valuation_cal_0".equals(tag)) {
              return new app.databinding.StockFormBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_p_e_valuation_cal is invalid. Received: ", tag));
          }
          case  35: {
            if ("layout/activity_p_e_valuation_cal_result_0".equals(tag)) {
              return new app.databinding.ListBinding2(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_p_e_valuation_cal_result is invalid. Received: ", tag));
          }
          case  36: {
            if ("layout/activity_parag_parikh_cal_0".equals(tag)) {
              return new app.databinding.DiscountCalculatorBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_parag_parikh_cal is invalid. Received: ", tag));
          }
          case  37: {
            if ("layout/activity_parag_parikh_cal_result_0".equals(tag)) {
              return new app.databinding.ValuationBinding9(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_parag_parikh_cal_result is invalid. Received: ", tag));
          }
          case  38: {
            if ("layout/activity_pb_roe_cal_0".equals(tag)) {
              return new app.databinding.RoeInputBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_pb_roe_cal is invalid. Received: ", tag));
          }
          case  39: {
            if ("layout/activity_pb_roe_cal_result_0".equals(tag)) {
              return new app.databinding.LineChartBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_pb_roe_cal_result is invalid. Received: ", tag));
          }
          case  40: {
            if ("layout/activity_pe_cal_0".equals(tag)) {
              return new app.databinding.RatioCalculatorBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_pe_cal is invalid. Received: ", tag));
          }
          case  41: {
            if ("layout/activity_pe_intrinsic_0".equals(tag)) {
              return new app.databinding.ValuationDetailBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_pe_intrinsic is invalid. Received: ", tag));
          }
          case  42: {
            if ("layout/activity_pe_profit_0".equals(tag)) {
              return new app.databinding.FundamentalsBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_pe_profit is invalid. Received: ", tag));
          }
          case  43: {
            if ("layout/activity_pe_profit_result_0".equals(tag)) {
              return new app.databinding.RecyclerToolbarBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_pe_profit_result is invalid. Received: ", tag));
          }
          case  44: {
            if ("layout/activity_peg_cal_0".equals(tag)) {
              return new app.databinding.StockDetailFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_peg_cal is invalid. Received: ", tag));
          }
          case  45: {
            if ("layout/activity_peg_cal_result_0".equals(tag)) {
              return new app.databinding.PegRatioBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_peg_cal_result is invalid. Received: ", tag));
          }
          case  46: {
            if ("layout/activity_profit_valuation_cal_0".equals(tag)) {
              return new app.databinding.ProfitValuationBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_profit_valuation_cal is invalid. Received: ", tag));
          }
          case  47: {
            if ("layout/activity_profit_valuation_cal_result_0".equals(tag)) {
              return new app.databinding.ValuationDetailBinding2(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_profit_valuation_cal_result is invalid. Received: ", tag));
          }
          case  48: {
            if ("layout/activity_quotes_0".equals(tag)) {
              return new app.databinding.ToolbarBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_quotes is invalid. Received: ", tag));
          }
          case  49: {
            if ("layout/activity_r_i_m_cal_0".equals(tag)) {
              return new app.databinding.ResidualIncomeBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_r_i_m_cal is invalid. Received: ", tag));
          }
          // This is the highest code in group 0. A new code of 50 or below needs its case in this
          // switch, and codes 51 to 100 belong in the second switch.
          case  50: {
            if ("layout/activity_ratio_analysis_cal_0".equals(tag)) {
              return new app.databinding.StockCalcBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_ratio_analysis_cal is invalid. Received: ", tag));
          }
        }
        // The switch has no default, so Java requires a statement after it. Every code from 1 to
        // 50 has a case that either returns or throws, so no code from the table reaches this line
        // through group 0.
        return null;
      }
      // Group 1 holds codes 51 to 100 and follows the same pattern as group 0: check the tag
      // against a literal, then construct or throw.
      if(group == 1) {
        switch(localizedLayoutId) {
          // Trace: R.layout.activity_ratio_cal maps to code 51, and (51 - 1) / 50 = 1, so this
          // case runs. With the tag "layout/activity_ratio_cal_0" it returns a RatioResultBinding.
          case  51: {
            if ("layout/activity_ratio_cal_0".equals(tag)) {
              return new app.databinding.RatioResultBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_ratio_cal is invalid. Received: ", tag));
          }
          case  52: {
            if ("layout/activity_ten_year_cal_0".equals(tag)) {
              return new app.databinding.StockInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_ten_year_cal is invalid. Received: ", tag));
          }
          case  53: {
            if ("layout/activity_ten_year_cal_result_0".equals(tag)) {
              return new app.databinding.StockDetailBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_ten_year_cal_result is invalid. Received: ", tag));
          }
          case  54: {
            if ("layout/activity_time_value_cal_0".equals(tag)) {
              return new app.databinding.FutureValueBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_time_value_cal is invalid. Received: ", tag));
          }
          case  55: {
            if ("layout/activity_valuation_approach_0".equals(tag)) {
              return new app.databinding.RatioCriteriaBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_valuation_approach is invalid. Received: ", tag));
          }
          case  56: {
            if ("layout/activity_valuation_cal_0".equals(tag)) {
              return new app.databinding.ValuationBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_valuation_cal is invalid. Received: ", tag));
          }
          case  57: {
            if ("layout/activity_valuation_financial_cal_0".equals(tag)) {
              return new app.databinding.CapExCalculatorBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_valuation_financial_cal is invalid. Received: ", tag));
          }
          case  58: {
            if ("layout/alice_blue_item_0".equals(tag)) {
              return new app.databinding.OpenAccountBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for alice_blue_item is invalid. Received: ", tag));
          }
          case  59: {
            if ("layout/app_version_item_0".equals(tag)) {
              return new app.databinding.AboutBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for app_version_item is invalid. Received: ", tag));
          }
          case  60: {
            if ("layout/available_coins_item_0".equals(tag)) {
              return new app.databinding.CoinSummaryBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for available_coins_item is invalid. Received: ", tag));
          }
          case  61: {
            if ("layout/balance_sheet_item_0".equals(tag)) {
              return new app.databinding.FinancialSummaryBinding2(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for balance_sheet_item is invalid. Received: ", tag));
          }
          case  62: {
            if ("layout/banner_ad_container_item_0".equals(tag)) {
              return new app.databinding.BannerAdBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for banner_ad_container_item is invalid. Received: ", tag));
          }
          case  63: {
            if ("layout/benjamin_formula_item_0".equals(tag)) {
              return new app.databinding.ValueSummaryBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for benjamin_formula_item is invalid. Received: ", tag));
          }
          case  64: {
            if ("layout/book_item_0".equals(tag)) {
              return new app.databinding.BookCardBinding2(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for book_item is invalid. Received: ", tag));
          }
          case  65: {
            if ("layout/book_list_item_0".equals(tag)) {
              return new app.databinding.ShareCardBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for book_list_item is invalid. Received: ", tag));
          }
          case  66: {
            if ("layout/buy_company_item_0".equals(tag)) {
              return new app.databinding.StockItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for buy_company_item is invalid. Received: ", tag));
          }
          case  67: {
            if ("layout/calculate_coin_item_0".equals(tag)) {
              return new app.databinding.CoinRequirementBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for calculate_coin_item is invalid. Received: ", tag));
          }
          case  68: {
            if ("layout/calculate_ev_ebitda_item_0".equals(tag)) {
              return new app.databinding.StockValuationBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for calculate_ev_ebitda_item is invalid. Received: ", tag));
          }
          case  69: {
            if ("layout/calculate_item_0".equals(tag)) {
              return new app.databinding.StockItemCardBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for calculate_item is invalid. Received: ", tag));
          }
          case  70: {
            if ("layout/cap_ex_item_0".equals(tag)) {
              return new app.databinding.FinancialSummaryBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for cap_ex_item is invalid. Received: ", tag));
          }
          case  71: {
            if ("layout/company_item_layout_0".equals(tag)) {
              return new app.databinding.CompanyItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for company_item_layout is invalid. Received: ", tag));
          }
          case  72: {
            if ("layout/comparable_company_item_0".equals(tag)) {
              return new app.databinding.StockAnalysisBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for comparable_company_item is invalid. Received: ", tag));
          }
          case  73: {
            if ("layout/custom_dialog_0".equals(tag)) {
              return new app.databinding.ConfirmDialogBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for custom_dialog is invalid. Received: ", tag));
          }
          case  74: {
            if ("layout/custom_snackbar_0".equals(tag)) {
              return new app.databinding.TextBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for custom_snackbar is invalid. Received: ", tag));
          }
          case  75: {
            if ("layout/dcf_item_0".equals(tag)) {
              return new app.databinding.ValuationDetailBinding3(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for dcf_item is invalid. Received: ", tag));
          }
          case  76: {
            if ("layout/ddm_item_0".equals(tag)) {
              return new app.databinding.FundamentalsBinding2(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for ddm_item is invalid. Received: ", tag));
          }
          case  77: {
            if ("layout/donate_thank_you_0".equals(tag)) {
              return new app.databinding.GiftCardBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for donate_thank_you is invalid. Received: ", tag));
          }
          case  78: {
            if ("layout/email_item_0".equals(tag)) {
              return new app.databinding.ContactBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for email_item is invalid. Received: ", tag));
          }
          case  79: {
            if ("layout/empty_error_layout_0".equals(tag)) {
              return new app.databinding.StockRowBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for empty_error_layout is invalid. Received: ", tag));
          }
          case  80: {
            if ("layout/empty_item_0".equals(tag)) {
              return new app.databinding.CoordinatorLayoutBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for empty_item is invalid. Received: ", tag));
          }
          case  81: {
            if ("layout/empty_row_item_0".equals(tag)) {
              return new app.databinding.ContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for empty_row_item is invalid. Received: ", tag));
          }
          case  82: {
            if ("layout/fragment_calculate_0".equals(tag)) {
              return new app.databinding.SwipeRefreshFabBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_calculate is invalid. Received: ", tag));
          }
          case  83: {
            if ("layout/fragment_dashboard_0".equals(tag)) {
              return new app.databinding.RecyclerLayoutBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_dashboard is invalid. Received: ", tag));
          }
          case  84: {
            if ("layout/fragment_pdf_0".equals(tag)) {
              return new app.databinding.CompanyListBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_pdf is invalid. Received: ", tag));
          }
          case  85: {
            if ("layout/fragment_setting_0".equals(tag)) {
              return new app.databinding.DriveSettingsBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_setting is invalid. Received: ", tag));
          }
          case  86: {
            if ("layout/ggm_item_0".equals(tag)) {
              return new app.databinding.CardTextBinding2(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for ggm_item is invalid. Received: ", tag));
          }
          case  87: {
            if ("layout/ggm_item_value_0".equals(tag)) {
              return new app.databinding.CardSummaryBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for ggm_item_value is invalid. Received: ", tag));
          }
          case  88: {
            if ("layout/heading_four_value_item_0".equals(tag)) {
              return new app.databinding.HeadingFourValueItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for heading_four_value_item is invalid. Received: ", tag));
          }
          case  89: {
            if ("layout/heading_item_0".equals(tag)) {
              return new app.databinding.ItemColorBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for heading_item is invalid. Received: ", tag));
          }
          case  90: {
            if ("layout/heading_three_value_item_0".equals(tag)) {
              // StockItemBinding2 here and StockItemBinding at code 66 are distinct classes built
              // for distinct layouts. Across the three groups, no binding class is constructed by
              // more than one case, so each layout has its own constructor call.
              return new app.databinding.StockItemBinding2(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for heading_three_value_item is invalid. Received: ", tag));
          }
          case  91: {
            if ("layout/heading_value_item_0".equals(tag)) {
              return new app.databinding.ColoredTextBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for heading_value_item is invalid. Received: ", tag));
          }
          case  92: {
            if ("layout/intrinsic_value_item_0".equals(tag)) {
              return new app.databinding.CardBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for intrinsic_value_item is invalid. Received: ", tag));
          }
          case  93: {
            if ("layout/light_dark_item_0".equals(tag)) {
              return new app.databinding.HomeMenuBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for light_dark_item is invalid. Received: ", tag));
          }
          case  94: {
            if ("layout/logo_item_0".equals(tag)) {
              return new app.databinding.IconBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for logo_item is invalid. Received: ", tag));
          }
          case  95: {
            if ("layout/mobile_item_0".equals(tag)) {
              return new app.databinding.DialPhoneBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for mobile_item is invalid. Received: ", tag));
          }
          case  96: {
            if ("layout/oblavel_dcf_cal_item_0".equals(tag)) {
              return new app.databinding.FcfBinding2(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for oblavel_dcf_cal_item is invalid. Received: ", tag));
          }
          case  97: {
            if ("layout/oblavel_item_0".equals(tag)) {
              return new app.databinding.StockCardBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for oblavel_item is invalid. Received: ", tag));
          }
          case  98: {
            if ("layout/oblavel_pabrai_cal_item_0".equals(tag)) {
              return new app.databinding.ValuationBinding5(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for oblavel_pabrai_cal_item is invalid. Received: ", tag));
          }
          case  99: {
            if ("layout/multistage_ddm_item_0".equals(tag)) {
              return new app.databinding.ValuationBinding6(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for multistage_ddm_item is invalid. Received: ", tag));
          }
          // This is the highest code in group 1. Codes from 101 onward are handled in
          // getDataBinderForLastGroup, not in this switch.
          case  100: {
            if ("layout/must_read_item_0".equals(tag)) {
              return new app.databinding.BookCardBinding(component, view);
            }
            throw new IllegalArgumentException(StringUtils.concatObject("The tag for must_read_item is invalid. Received: ", tag));
          }
        }
        // As in group 0, this return only satisfies the compiler. Every code from 51 to 100 has a
        // case that returns or throws.
        return null;
      }
      // Group 2 is delegated with the tag already read and checked for null. No larger group can
      // occur with the current table, because the maximum code 135 gives (135 - 1) / 50 = 2.
      if(group == 2) {
        return getDataBinderForLastGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout ID is not in layoutIdToCode, so the code is 0. It would also be
    // reached for a group above 2, which the table cannot produce.
    return null;
  }

  /**
   * Builds the binding for codes 101 to 135 from a code and a tag that the caller supplies. It
   * reads no tag itself and does not check for null. A null tag fails every equals and throws
   * IllegalArgumentException, not the RuntimeException that getDataBinder raises. Being public, it
   * accepts any code: codes outside 101 to 135, lower ones included, fall to the default and
   * return null.
   */
  public final ViewDataBinding getDataBinderForLastGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: R.layout.native_ad_bottom_container_item gives code 101 and group (101 - 1) / 50 =
      // 2, then reaches this case through getDataBinder. A matching tag returns a
      // NativeAdBottomContainerItemBinding.
      case  101: {
        if ("layout/native_ad_bottom_container_item_0".equals(tag)) {
          return new app.databinding.NativeAdBottomContainerItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for native_ad_bottom_container_item is invalid. Received: ", tag));
      }
      case  102: {
        if ("layout/native_ad_large_0".equals(tag)) {
          // The NativeAdBinding suffixes 8, 10, 2, 3, 5 and 6 belong to codes 102, 103, 105, 106,
          // 108 and 109 in that order. The suffix gives no hint of the layout, so match classes to
          // layouts through these cases.
          return new app.databinding.NativeAdBinding8(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for native_ad_large is invalid. Received: ", tag));
      }
      case  103: {
        if ("layout/native_ad_media_view_0".equals(tag)) {
          return new app.databinding.NativeAdBinding10(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for native_ad_media_view is invalid. Received: ", tag));
      }
      case  104: {
        if ("layout/native_ad_media_view_item_0".equals(tag)) {
          return new app.databinding.AdProgressBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for native_ad_media_view_item is invalid. Received: ", tag));
      }
      case  105: {
        if ("layout/native_ad_medium_0".equals(tag)) {
          return new app.databinding.NativeAdBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for native_ad_medium is invalid. Received: ", tag));
      }
      case  106: {
        if ("layout/native_ad_medium_container_item_0".equals(tag)) {
          return new app.databinding.NativeAdBinding3(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for native_ad_medium_container_item is invalid. Received: ", tag));
      }
      case  107: {
        if ("layout/native_ad_middle_container_item_0".equals(tag)) {
          return new app.databinding.ProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for native_ad_middle_container_item is invalid. Received: ", tag));
      }
      case  108: {
        if ("layout/native_ad_small_0".equals(tag)) {
          return new app.databinding.NativeAdBinding5(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for native_ad_small is invalid. Received: ", tag));
      }
      case  109: {
        if ("layout/native_ad_small_container_item_0".equals(tag)) {
          return new app.databinding.NativeAdBinding6(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for native_ad_small_container_item is invalid. Received: ", tag));
      }
      case  110: {
        if ("layout/native_ad_top_container_item_0".equals(tag)) {
          // ProgressBinding here and ProgressBindingImpl at code 107 are two classes for two
          // layouts. The Impl suffix does not tie them to a single layout.
          return new app.databinding.ProgressBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for native_ad_top_container_item is invalid. Received: ", tag));
      }
      case  111: {
        if ("layout/normal_heading_value_item_0".equals(tag)) {
          return new app.databinding.CardInfoBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for normal_heading_value_item is invalid. Received: ", tag));
      }
      case  112: {
        if ("layout/open_demat_account_item_0".equals(tag)) {
          return new app.databinding.DematAccountCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for open_demat_account_item is invalid. Received: ", tag));
      }
      case  113: {
        if ("layout/parag_parikh_item_0".equals(tag)) {
          return new app.databinding.RatiosBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for parag_parikh_item is invalid. Received: ", tag));
      }
      case  114: {
        if ("layout/pb_roe_item_0".equals(tag)) {
          return new app.databinding.PbRoeItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for pb_roe_item is invalid. Received: ", tag));
      }
      case  115: {
        if ("layout/pdf_item_layout_0".equals(tag)) {
          return new app.databinding.PdfItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for pdf_item_layout is invalid. Received: ", tag));
      }
      case  116: {
        if ("layout/pdf_options_layout_0".equals(tag)) {
          return new app.databinding.PdfOptionsBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for pdf_options_layout is invalid. Received: ", tag));
      }
      case  117: {
        if ("layout/pe_intrinsic_item_0".equals(tag)) {
          return new app.databinding.DividendCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for pe_intrinsic_item is invalid. Received: ", tag));
      }
      case  118: {
        if ("layout/pe_valuation_cal_item_0".equals(tag)) {
          return new app.databinding.QuoteBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for pe_valuation_cal_item is invalid. Received: ", tag));
      }
      case  119: {
        if ("layout/peg_item_0".equals(tag)) {
          return new app.databinding.RatiosBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for peg_item is invalid. Received: ", tag));
      }
      case  120: {
        if ("layout/permissionx_dialog_0".equals(tag)) {
          return new app.databinding.PermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for permissionx_dialog is invalid. Received: ", tag));
      }
      case  121: {
        if ("layout/profit_valuation_item_0".equals(tag)) {
          return new app.databinding.FinancialsBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for profit_valuation_item is invalid. Received: ", tag));
      }
      case  122: {
        if ("layout/quotes_item_0".equals(tag)) {
          return new app.databinding.CardTextBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for quotes_item is invalid. Received: ", tag));
      }
      case  123: {
        if ("layout/ratio_cal_item_0".equals(tag)) {
          return new app.databinding.RatioCardItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for ratio_cal_item is invalid. Received: ", tag));
      }
      case  124: {
        if ("layout/read_more_books_item_0".equals(tag)) {
          return new app.databinding.ReadMoreBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for read_more_books_item is invalid. Received: ", tag));
      }
      case  125: {
        if ("layout/required_coin_dialog_0".equals(tag)) {
          return new app.databinding.EarnCoinsBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for required_coin_dialog is invalid. Received: ", tag));
      }
      case  126: {
        if ("layout/rim_intrinsic_item_0".equals(tag)) {
          return new app.databinding.StockCardBinding2(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for rim_intrinsic_item is invalid. Received: ", tag));
      }
      case  127: {
        if ("layout/rim_item_0".equals(tag)) {
          return new app.databinding.StockCardBinding3(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for rim_item is invalid. Received: ", tag));
      }
      case  128: {
        if ("layout/row_item_0".equals(tag)) {
          return new app.databinding.TextPairBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for row_item is invalid. Received: ", tag));
      }
      case  129: {
        if ("layout/single_heading_item_0".equals(tag)) {
          return new app.databinding.SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for single_heading_item is invalid. Received: ", tag));
      }
      case  130: {
        if ("layout/single_text_layout_0".equals(tag)) {
          return new app.databinding.ItemPriceBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for single_text_layout is invalid. Received: ", tag));
      }
      case  131: {
        if ("layout/ten_year_item_0".equals(tag)) {
          return new app.databinding.StockSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for ten_year_item is invalid. Received: ", tag));
      }
      case  132: {
        if ("layout/upstox_item_0".equals(tag)) {
          return new app.databinding.UpstoxBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for upstox_item is invalid. Received: ", tag));
      }
      case  133: {
        if ("layout/upstox_read_more_0".equals(tag)) {
          return new app.databinding.InfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for upstox_read_more is invalid. Received: ", tag));
      }
      case  134: {
        if ("layout/welcome_item_0".equals(tag)) {
          return new app.databinding.DashboardCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for welcome_item is invalid. Received: ", tag));
      }
      case  135: {
        if ("layout/youtube_item_0".equals(tag)) {
          return new app.databinding.YoutubeCardBinding(component, view);
        }
        // This is the last case. A new layout with code 136 needs its case added in this switch,
        // along with entries in layoutIdToCode and InnerLayoutIdLookup. Otherwise it falls to the
        // default and yields null.
        throw new IllegalArgumentException(StringUtils.concatObject("The tag for youtube_item is invalid. Received: ", tag));
      }
      // Codes outside 101 to 135 return null instead of throwing, unlike a known code whose tag
      // does not match.
      default:
        return null;
    }
  }

  /**
   * Overload for a binding built from several root views. For a mapped layout, it returns null on
   * a null or empty array and throws if the first view has no tag. No case here constructs a
   * binding from several views, so each path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // This check runs before views[0] is read, so an empty array cannot raise
      // ArrayIndexOutOfBoundsException.
      if(views == null || views.length == 0) {
        return null;
      }
      // Only the first view's tag is examined; the method never reads the other elements of the
      // array.
      final Object tag = views[0].getTag();
      // A mapped layout whose first root view has no tag is rejected with the same
      // RuntimeException the single-view overload uses.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unmapped layouts, and for mapped ones once the checks above pass.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource ID, through
   * InnerLayoutIdLookup. It returns 0 for a null tag or for any string not in the table, so 0
   * means "not mapped here", as in layoutIdToCode.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the HashMap lookup, so a null tag yields 0 without consulting the table.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly, prefix and suffix included. "layout/row_item_0" gives
    // R.layout.row_item, while "row_item" or "layout/row_item_1" gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable index into its name through InnerBrLookup. Indexes 0 to 3 return
   * "_all", "drive", "repository" and "vm". Any other index returns null, because SparseArray.get
   * returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers to consult alongside this one. The result holds the data-binding
   * library's baseAdapters DataBinderMapperImpl, which is a different class from this one despite
   * sharing its simple name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new library mapper is created on each call, so every returned list holds its own instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from index to name for binding variables; in this code only convertBrIdToString reads
   * it.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 4 equals the four entries, whose keys run from 0 to 3 without gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Index 0 is "_all", and the other three names follow in ascending index order.
      sKeys.put(0, "_all");
      sKeys.put(1, "drive");
      sKeys.put(2, "repository");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Table from tag string to resource ID, the inverse of the tag checks in getDataBinder, read by
   * getLayoutId. It holds one key per mapped layout, 135 in all, matching the entries in
   * layoutIdToCode.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 135 up to a table of 256 buckets. With the default load factor
     * of 0.75, the resize threshold is 192, so the 135 puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(135);

    static {
      // Each key must equal, character for character, the literal that the matching case in
      // getDataBinder compares against. If the two drift apart, getLayoutId can still return an ID
      // whose binding then fails its tag check with IllegalArgumentException.
      sKeys.put("layout/activity_add_company_0", R.layout.activity_add_company);
      sKeys.put("layout/activity_add_comparable_company_0", R.layout.activity_add_comparable_company);
      sKeys.put("layout/activity_balance_sheet_cal_0", R.layout.activity_balance_sheet_cal);
      sKeys.put("layout/activity_balance_sheet_cal_result_0", R.layout.activity_balance_sheet_cal_result);
      sKeys.put("layout/activity_benjamin_graham_cal_0", R.layout.activity_benjamin_graham_cal);
      sKeys.put("layout/activity_benjamin_growth_0", R.layout.activity_benjamin_growth);
      sKeys.put("layout/activity_book_list_0", R.layout.activity_book_list);
      sKeys.put("layout/activity_cagr_cal_0", R.layout.activity_cagr_cal);
      sKeys.put("layout/activity_calculate_ev_ebitda_cal_0", R.layout.activity_calculate_ev_ebitda_cal);
      sKeys.put("layout/activity_cap_ex_cal_0", R.layout.activity_cap_ex_cal);
      sKeys.put("layout/activity_comparable_company_0", R.layout.activity_comparable_company);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_dcf_cal_0", R.layout.activity_dcf_cal);
      sKeys.put("layout/activity_dcf_cal_result_0", R.layout.activity_dcf_cal_result);
      sKeys.put("layout/activity_ddm_cal_0", R.layout.activity_ddm_cal);
      sKeys.put("layout/activity_ddm_cal_result_0", R.layout.activity_ddm_cal_result);
      sKeys.put("layout/activity_demat_account_0", R.layout.activity_demat_account);
      sKeys.put("layout/activity_donate_0", R.layout.activity_donate);
      sKeys.put("layout/activity_earn_coin_0", R.layout.activity_earn_coin);
      sKeys.put("layout/activity_ev_ebitda_cal_result_0", R.layout.activity_ev_ebitda_cal_result);
      sKeys.put("layout/activity_expected_return_0", R.layout.activity_expected_return);
      sKeys.put("layout/activity_forward_eps_cal_0", R.layout.activity_forward_eps_cal);
      sKeys.put("layout/activity_forward_eps_cal_result_0", R.layout.activity_forward_eps_cal_result);
      sKeys.put("layout/activity_g_g_m_cal_0", R.layout.activity_g_g_m_cal);
      sKeys.put("layout/activity_intrinsic_value_cal_0", R.layout.activity_intrinsic_value_cal);
      sKeys.put("layout/activity_intrinsic_value_cal_result_0", R.layout.activity_intrinsic_value_cal_result);
      sKeys.put("layout/activity_oblavel_dcf_cal_0", R.layout.activity_oblavel_dcf_cal);
      sKeys.put("layout/activity_oblavel_dcf_cal_result_0", R.layout.activity_oblavel_dcf_cal_result);
      sKeys.put("layout/activity_oblavel_pabrai_cal_0", R.layout.activity_oblavel_pabrai_cal);
      sKeys.put("layout/activity_oblavel_pabrai_cal_result_0", R.layout.activity_oblavel_pabrai_cal_result);
      sKeys.put("layout/activity_oblavel_rules_0", R.layout.activity_oblavel_rules);
      sKeys.put("layout/activity_multistage_d_d_m_result_0", R.layout.activity_multistage_d_d_m_result);
      sKeys.put("layout/activity_multistage_ddm_cal_0", R.layout.activity_multistage_ddm_cal);
      sKeys.put("layout/activity_p_e_valuation_cal_0", R.layout.activity_p_e_valuation_cal);
      sKeys.put("layout/activity_p_e_valuation_cal_result_0", R.layout.activity_p_e_valuation_cal_result);
      sKeys.put("layout/activity_parag_parikh_cal_0", R.layout.activity_parag_parikh_cal);
      sKeys.put("layout/activity_parag_parikh_cal_result_0", R.layout.activity_parag_parikh_cal_result);
      sKeys.put("layout/activity_pb_roe_cal_0", R.layout.activity_pb_roe_cal);
      sKeys.put("layout/activity_pb_roe_cal_result_0", R.layout.activity_pb_roe_cal_result);
      sKeys.put("layout/activity_pe_cal_0", R.layout.activity_pe_cal);
      sKeys.put("layout/activity_pe_intrinsic_0", R.layout.activity_pe_intrinsic);
      sKeys.put("layout/activity_pe_profit_0", R.layout.activity_pe_profit);
      sKeys.put("layout/activity_pe_profit_result_0", R.layout.activity_pe_profit_result);
      sKeys.put("layout/activity_peg_cal_0", R.layout.activity_peg_cal);
      sKeys.put("layout/activity_peg_cal_result_0", R.layout.activity_peg_cal_result);
      sKeys.put("layout/activity_profit_valuation_cal_0", R.layout.activity_profit_valuation_cal);
      sKeys.put("layout/activity_profit_valuation_cal_result_0", R.layout.activity_profit_valuation_cal_result);
      sKeys.put("layout/activity_quotes_0", R.layout.activity_quotes);
      sKeys.put("layout/activity_r_i_m_cal_0", R.layout.activity_r_i_m_cal);
      sKeys.put("layout/activity_ratio_analysis_cal_0", R.layout.activity_ratio_analysis_cal);
      sKeys.put("layout/activity_ratio_cal_0", R.layout.activity_ratio_cal);
      sKeys.put("layout/activity_ten_year_cal_0", R.layout.activity_ten_year_cal);
      sKeys.put("layout/activity_ten_year_cal_result_0", R.layout.activity_ten_year_cal_result);
      sKeys.put("layout/activity_time_value_cal_0", R.layout.activity_time_value_cal);
      sKeys.put("layout/activity_valuation_approach_0", R.layout.activity_valuation_approach);
      sKeys.put("layout/activity_valuation_cal_0", R.layout.activity_valuation_cal);
      sKeys.put("layout/activity_valuation_financial_cal_0", R.layout.activity_valuation_financial_cal);
      sKeys.put("layout/alice_blue_item_0", R.layout.alice_blue_item);
      sKeys.put("layout/app_version_item_0", R.layout.app_version_item);
      sKeys.put("layout/available_coins_item_0", R.layout.available_coins_item);
      sKeys.put("layout/balance_sheet_item_0", R.layout.balance_sheet_item);
      sKeys.put("layout/banner_ad_container_item_0", R.layout.banner_ad_container_item);
      sKeys.put("layout/benjamin_formula_item_0", R.layout.benjamin_formula_item);
      sKeys.put("layout/book_item_0", R.layout.book_item);
      sKeys.put("layout/book_list_item_0", R.layout.book_list_item);
      sKeys.put("layout/buy_company_item_0", R.layout.buy_company_item);
      sKeys.put("layout/calculate_coin_item_0", R.layout.calculate_coin_item);
      sKeys.put("layout/calculate_ev_ebitda_item_0", R.layout.calculate_ev_ebitda_item);
      sKeys.put("layout/calculate_item_0", R.layout.calculate_item);
      sKeys.put("layout/cap_ex_item_0", R.layout.cap_ex_item);
      sKeys.put("layout/company_item_layout_0", R.layout.company_item_layout);
      sKeys.put("layout/comparable_company_item_0", R.layout.comparable_company_item);
      sKeys.put("layout/custom_dialog_0", androidx.core.R.layout.custom_dialog);
      sKeys.put("layout/custom_snackbar_0", R.layout.custom_snackbar);
      sKeys.put("layout/dcf_item_0", R.layout.dcf_item);
      sKeys.put("layout/ddm_item_0", R.layout.ddm_item);
      sKeys.put("layout/donate_thank_you_0", R.layout.donate_thank_you);
      sKeys.put("layout/email_item_0", R.layout.email_item);
      sKeys.put("layout/empty_error_layout_0", R.layout.empty_error_layout);
      sKeys.put("layout/empty_item_0", R.layout.empty_item);
      sKeys.put("layout/empty_row_item_0", R.layout.empty_row_item);
      sKeys.put("layout/fragment_calculate_0", R.layout.fragment_calculate);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_pdf_0", R.layout.fragment_pdf);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/ggm_item_0", R.layout.ggm_item);
      sKeys.put("layout/ggm_item_value_0", R.layout.ggm_item_value);
      sKeys.put("layout/heading_four_value_item_0", R.layout.heading_four_value_item);
      sKeys.put("layout/heading_item_0", R.layout.heading_item);
      sKeys.put("layout/heading_three_value_item_0", R.layout.heading_three_value_item);
      sKeys.put("layout/heading_value_item_0", R.layout.heading_value_item);
      sKeys.put("layout/intrinsic_value_item_0", R.layout.intrinsic_value_item);
      sKeys.put("layout/light_dark_item_0", R.layout.light_dark_item);
      sKeys.put("layout/logo_item_0", R.layout.logo_item);
      sKeys.put("layout/mobile_item_0", R.layout.mobile_item);
      sKeys.put("layout/oblavel_dcf_cal_item_0", R.layout.oblavel_dcf_cal_item);
      sKeys.put("layout/oblavel_item_0", R.layout.oblavel_item);
      sKeys.put("layout/oblavel_pabrai_cal_item_0", R.layout.oblavel_pabrai_cal_item);
      sKeys.put("layout/multistage_ddm_item_0", R.layout.multistage_ddm_item);
      sKeys.put("layout/must_read_item_0", R.layout.must_read_item);
      sKeys.put("layout/native_ad_bottom_container_item_0", R.layout.native_ad_bottom_container_item);
      sKeys.put("layout/native_ad_large_0", R.layout.native_ad_large);
      sKeys.put("layout/native_ad_media_view_0", R.layout.native_ad_media_view);
      sKeys.put("layout/native_ad_media_view_item_0", R.layout.native_ad_media_view_item);
      sKeys.put("layout/native_ad_medium_0", R.layout.native_ad_medium);
      sKeys.put("layout/native_ad_medium_container_item_0", R.layout.native_ad_medium_container_item);
      sKeys.put("layout/native_ad_middle_container_item_0", R.layout.native_ad_middle_container_item);
      sKeys.put("layout/native_ad_small_0", R.layout.native_ad_small);
      sKeys.put("layout/native_ad_small_container_item_0", R.layout.native_ad_small_container_item);
      sKeys.put("layout/native_ad_top_container_item_0", R.layout.native_ad_top_container_item);
      sKeys.put("layout/normal_heading_value_item_0", R.layout.normal_heading_value_item);
      sKeys.put("layout/open_demat_account_item_0", R.layout.open_demat_account_item);
      sKeys.put("layout/parag_parikh_item_0", R.layout.parag_parikh_item);
      sKeys.put("layout/pb_roe_item_0", R.layout.pb_roe_item);
      sKeys.put("layout/pdf_item_layout_0", R.layout.pdf_item_layout);
      sKeys.put("layout/pdf_options_layout_0", R.layout.pdf_options_layout);
      sKeys.put("layout/pe_intrinsic_item_0", R.layout.pe_intrinsic_item);
      sKeys.put("layout/pe_valuation_cal_item_0", R.layout.pe_valuation_cal_item);
      sKeys.put("layout/peg_item_0", R.layout.peg_item);
      sKeys.put("layout/permissionx_dialog_0", R.layout.permissionx_dialog);
      sKeys.put("layout/profit_valuation_item_0", R.layout.profit_valuation_item);
      sKeys.put("layout/quotes_item_0", R.layout.quotes_item);
      sKeys.put("layout/ratio_cal_item_0", R.layout.ratio_cal_item);
      sKeys.put("layout/read_more_books_item_0", R.layout.read_more_books_item);
      sKeys.put("layout/required_coin_dialog_0", R.layout.required_coin_dialog);
      sKeys.put("layout/rim_intrinsic_item_0", R.layout.rim_intrinsic_item);
      sKeys.put("layout/rim_item_0", R.layout.rim_item);
      sKeys.put("layout/row_item_0", R.layout.row_item);
      sKeys.put("layout/single_heading_item_0", R.layout.single_heading_item);
      sKeys.put("layout/single_text_layout_0", R.layout.single_text_layout);
      sKeys.put("layout/ten_year_item_0", R.layout.ten_year_item);
      sKeys.put("layout/upstox_item_0", R.layout.upstox_item);
      sKeys.put("layout/upstox_read_more_0", R.layout.upstox_read_more);
      sKeys.put("layout/welcome_item_0", R.layout.welcome_item);
      // This is the last of the 135 entries. A new layout needs a key here as well as a code in
      // layoutIdToCode and a case in the switch.
      sKeys.put("layout/youtube_item_0", R.layout.youtube_item);
    }
  }
}
