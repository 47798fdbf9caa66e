/*
 * Builds a menu of valuation and analysis tools in a RecyclerView, once per fragment instance. The
 * first onCreateView inflates the layout and attaches an ItemAdapter that starts out empty. It
 * then fills a second list with twenty-eight ValuationRow entries followed by summary, chart,
 * activity and about rows, swaps that list into the adapter and notifies it. The nullable binding
 * field is the only shared state; because it stays set after the first call, later calls skip all
 * building and return the same root view.
 */
package com.stock.monitor.calculate

import adapter.ItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.CalculateBinding
import about.AboutMenuItem
import summary.ChartRowItem
import summary.SummaryRowItem
import base.BaseFragment
import valuation.ValuationItem
import valuation.ValuationRow
import activityrow.ActivityRowItem
import com.stock.monitor.R

/**
 * Valuation menu screen; every row is created inside onCreateView, and no other lifecycle method
 * is overridden.
 */
class CalculateFragment : BaseFragment() {
    /**
     * Nullable rather than lateinit so onCreateView can test whether the layout was already
     * inflated; nothing here resets it to null, so it lasts as long as the fragment object.
     */
    private var binding: CalculateBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        // The list is built only once; later calls reuse the inflated view
        if(binding == null) {
            // attachToRoot is false, so the fragment framework attaches the returned view to the
            // container itself.
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.calculate_fragment,
                container,
                false
            )
            // The activity is used for every string lookup and is passed into every row;
            // requireActivity throws if the fragment is not attached.
            val activity = requireActivity()
            // This list only seeds the adapter and stays empty, because the rows are later
            // assigned to the adapter as a different list.
            val data: ArrayList<Any> = ArrayList()
            val itemAdapter = ItemAdapter(data, 22)
            val layoutManager = LinearLayoutManager(requireContext())
            // The !! is needed because Kotlin cannot smart-cast a mutable class property, even
            // just after it was assigned.
            binding!!.recyclerView.layoutManager = layoutManager
            // The adapter is attached before any rows exist, so at first it reports an empty list.
            binding!!.recyclerView.adapter = itemAdapter

            // Rows appear in insertion order; ids do not decide position, for example id 16 is
            // first and id 13 is the last valuation row.
            val analysisFragmentItems: ArrayList<Any> = ArrayList()
            // One var is reused, but each block assigns a fresh ValuationItem before setting
            // fields, so no two rows share an item object.
            var analysisFragmentItem = ValuationItem()
            // The ids across all blocks are distinct: twenty-eight values from 1 to 31, skipping
            // 6, 8 and 25.
            analysisFragmentItem.id = 16
            // Titles come from string resources; activity.resources.getString and
            // activity.getString, both used below, return the same text for a given resource id.
            analysisFragmentItem.title = activity.resources.getString(R.string.intelligent_investor_title)
            analysisFragmentItem.summary = "The intelligent investor"
            // Colors are stored as "#RRGGBB" strings, one for accent and one for background;
            // several rows reuse a pair, for example ids 28, 20 and 9 all use #00897b on #b2dfdb.
            analysisFragmentItem.accentColor = "#6d4c41"
            analysisFragmentItem.backgroundColor = "#d7ccc8"
            // The item is fully filled before it is wrapped, so the row is built from the final
            // field values.
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 14
            analysisFragmentItem.title = activity.resources.getString(R.string.payback_period_title)
            // Most summaries are inline English literals, so unlike resource-based titles they do
            // not change with the device locale.
            analysisFragmentItem.summary = "Profit describes the financial benefit realized when revenue generated from a business activity exceeds the expenses, costs, and taxes involved in sustaining the activity in question."
            analysisFragmentItem.accentColor = "#fb8c00"
            analysisFragmentItem.backgroundColor = "#ffe0b2"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 28
            analysisFragmentItem.title = activity.getString(R.string.share_value_calc_title)
            analysisFragmentItem.summary = "We do not Judge the Current Market Price of the Share, We judge the PE Ratio and then Decide wether the Share is OverValued or UnderValued."
            analysisFragmentItem.accentColor = "#00897b"
            analysisFragmentItem.backgroundColor = "#b2dfdb"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 21
            // Ids 21 and 22 build their titles from the same string resource; only the appended
            // suffix, " Valuation Model" here and " DCF" below, tells them apart.
            analysisFragmentItem.title = "${activity.resources.getString(R.string.cost_of_equity_title)} Valuation Model"
            analysisFragmentItem.summary = "The Dhandho Investor Model"
            analysisFragmentItem.accentColor = "#43a047"
            analysisFragmentItem.backgroundColor = "#c8e6c9"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 22
            analysisFragmentItem.title = "${activity.resources.getString(R.string.cost_of_equity_title)} DCF"
            analysisFragmentItem.summary = "If the discounted cash flow (DCF) is above the current cost of the investment, the opportunity could result in positive returns."
            analysisFragmentItem.accentColor = "#7cb342"
            analysisFragmentItem.backgroundColor = "#dcedc8"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 30
            analysisFragmentItem.title = activity.getString(R.string.profitability_index)
            analysisFragmentItem.summary = "Profit is the money a business pulls in after accounting for all expenses."
            analysisFragmentItem.accentColor = "#039be5"
            analysisFragmentItem.backgroundColor = "#b3e5fc"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 20
            analysisFragmentItem.title = activity.resources.getString(R.string.gross_profit_margin_title)
            // Unlike the other summaries, this one is read from a string resource.
            analysisFragmentItem.summary = activity.resources.getString(R.string.gross_profit_margin_summary)
            analysisFragmentItem.accentColor = "#00897b"
            analysisFragmentItem.backgroundColor = "#b2dfdb"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 15
            analysisFragmentItem.title = activity.resources.getString(R.string.intrinsic_value_title)
            analysisFragmentItem.summary = "Intrinsic value refers to some fundamental, objective value contained in an object, asset, or financial contract. If the market price is below that value it may be a good buy, and if above a good sale."
            analysisFragmentItem.accentColor = "#f4511e"
            analysisFragmentItem.backgroundColor = "#ffccbc"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 10
            analysisFragmentItem.title = activity.resources.getString(R.string.forward_pe_ratio_title)
            // The summary states the comparison rule only as display text; no ratio is computed
            // while building this list.
            analysisFragmentItem.summary = "Forward < Current (Under Valued), Forward = Current (Fair Valued) & Forward > Current (Over Valued)."
            analysisFragmentItem.accentColor = "#43a047"
            analysisFragmentItem.backgroundColor = "#c8e6c9"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 12
            analysisFragmentItem.title = activity.resources.getString(R.string.peg_ratio_title)
            // As above, the PEG thresholds are text for display only; nothing here evaluates them.
            analysisFragmentItem.summary = "PEG < 1 (Under Valued), PEG > 1 (Over Valued) & PEG = 1 (Fair Valued)"
            analysisFragmentItem.accentColor = "#c0ca33"
            analysisFragmentItem.backgroundColor = "#f0f4c3"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 11
            analysisFragmentItem.title = activity.resources.getString(R.string.ev_by_ebitda_angle_title)
            analysisFragmentItem.summary = "Just like the P/E ratio (price-to-earnings), the lower the EV/EBITDA, the cheaper the valuation for a company."
            analysisFragmentItem.accentColor = "#7cb342"
            analysisFragmentItem.backgroundColor = "#dcedc8"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 27
            analysisFragmentItem.title = activity.getString(R.string.expected_return_title)
            analysisFragmentItem.summary = "The expected return is the amount of profit or loss an investor can anticipate receiving on an investment. It is calculated by multiplying potential outcomes by the chances of them occurring and then totaling these results."
            analysisFragmentItem.accentColor = "#c0ca33"
            analysisFragmentItem.backgroundColor = "#f0f4c3"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 31
            analysisFragmentItem.title = activity.resources.getString(R.string.cash_flow)
            analysisFragmentItem.summary = "Cash flow is the movement of money in and out of a company.Cash received signifies inflows, and cash spent signifies outflows."
            analysisFragmentItem.accentColor = "#039be5"
            analysisFragmentItem.backgroundColor = "#b3e5fc"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 7
            analysisFragmentItem.title = activity.resources.getString(R.string.current_pe_ratio_title)
            // This rule is also display text only; the row carries no numbers to check it against.
            analysisFragmentItem.summary = "PE Ratio is less than twice of the last three years average EPS growth rate."
            analysisFragmentItem.accentColor = "#039be5"
            analysisFragmentItem.backgroundColor = "#b3e5fc"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 29
            analysisFragmentItem.title = activity.getString(R.string.price_to_earnings_ratio)
            analysisFragmentItem.summary = "The price-to-earnings ratio (P/E ratio) is the ratio for valuing a company that measures its current share price relative to its per-share earnings (EPS)."
            analysisFragmentItem.accentColor = "#00acc1"
            analysisFragmentItem.backgroundColor = "#b2ebf2"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))


            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 19
            analysisFragmentItem.title = activity.resources.getString(R.string.multistage_ddm_title)
            analysisFragmentItem.summary = "The multistage dividend discount model is an equity valuation model that builds on the Gordon growth model by applying varying growth rates to the calculation."
            analysisFragmentItem.accentColor = "#039be5"
            analysisFragmentItem.backgroundColor = "#b3e5fc"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 23
            analysisFragmentItem.title = activity.resources.getString(R.string.gordon_growth_model)
            analysisFragmentItem.summary = "The Gordon Growth Model (GGM) is used to determine the intrinsic value of a stock based on a future series of dividends that grow at a constant rate."
            analysisFragmentItem.accentColor = "#d81b60"
            analysisFragmentItem.backgroundColor = "#f8bbd0"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 24
            analysisFragmentItem.title = activity.resources.getString(R.string.residual_income_model_title)
            analysisFragmentItem.summary = "The residual income model is most appropriate in the following cases: A company is not paying dividends or if it exhibits an unpredictable dividend pattern. A company has negative free cash flow many years out but is expected to generate positive cash flow at some point in the future."
            analysisFragmentItem.accentColor = "#fb8c00"
            analysisFragmentItem.backgroundColor = "#ffe0b2"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 26
            analysisFragmentItem.title = activity.getString(R.string.capex_back_title)
            // A raw string with trimIndent: the blank first and last lines are dropped and the
            // shared leading whitespace is removed, leaving two lines joined by a newline.
            analysisFragmentItem.summary =
            """
                CapEx = Capital Expenditure
                CapEx can tell you how much a company is investing in existing and new fixed assets to maintain or grow the business.
            """.trimIndent()
            analysisFragmentItem.accentColor = "#ffb300"
            analysisFragmentItem.backgroundColor = "#ffecb3"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 17
            analysisFragmentItem.title = activity.resources.getString(R.string.discounted_cash_flow_title)
            analysisFragmentItem.summary = "Discounted cash flow (DCF) helps determine the value of an investment based on its future cash flows."
            analysisFragmentItem.accentColor = "#5e35b1"
            analysisFragmentItem.backgroundColor = "#d1c4e9"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 18
            analysisFragmentItem.title = activity.resources.getString(R.string.ddm_title)
            analysisFragmentItem.summary = "DDM is a quantitative method used for predicting the price of a company's stock based on the theory that its present-day price is worth the sum of all of its future dividend payments when discounted back to their present value."
            analysisFragmentItem.accentColor = "#3949ab"
            analysisFragmentItem.backgroundColor = "#c5cae9"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            // Ids 2 and 3 sit near the end of the list even though they are among the smallest
            // values, another case where order comes from insertion rather than id.
            analysisFragmentItem.id = 2
            analysisFragmentItem.title = activity.resources.getString(R.string.graham_title)
            analysisFragmentItem.summary = "Strong Financial Position, Earnings Stability, Dividend Record, Earnings Growth, Moderate P/E Ratio, Moderate P/B Ratio & Margin of Safety."
            analysisFragmentItem.accentColor = "#d81b60"
            analysisFragmentItem.backgroundColor = "#f8bbd0"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 3
            analysisFragmentItem.title = activity.resources.getString(R.string.buffett_title)
            analysisFragmentItem.summary = "Earnings Yield, Dividend Yield, Return on Invested Capital & Return on Equity."
            analysisFragmentItem.accentColor = "#8e24aa"
            analysisFragmentItem.backgroundColor = "#e1bee7"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 9
            analysisFragmentItem.title = activity.resources.getString(R.string.growth_rate_title)
            analysisFragmentItem.summary = "Compound Annual Growth Rate"
            analysisFragmentItem.accentColor = "#00897b"
            analysisFragmentItem.backgroundColor = "#b2dfdb"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 1
            analysisFragmentItem.title = activity.resources.getString(R.string.ten_year_growth_title)
            // The summary is phrased as a yes or no question and, like the others, is plain text
            // stored on the item.
            analysisFragmentItem.summary =  "is previous 10 year (EPS, Dividend per Share, Property & Plant Equipment) growth positive?"
            analysisFragmentItem.accentColor = "#e53935"
            analysisFragmentItem.backgroundColor = "#ffcdd2"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 4
            analysisFragmentItem.title = activity.resources.getString(R.string.yaer3_financial_ratio)
            analysisFragmentItem.summary = "Calculate financial ratio growth & 6 year average value compare to current value."
            analysisFragmentItem.accentColor = "#5e35b1"
            analysisFragmentItem.backgroundColor = "#d1c4e9"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 5
            analysisFragmentItem.title = activity.resources.getString(R.string.relative_stock_valuation_title)
            analysisFragmentItem.summary = "Compare company according EV/Sale, EV/EBITDA, EV/EBIT & Market Cap/Earnings."
            analysisFragmentItem.accentColor = "#3949ab"
            analysisFragmentItem.backgroundColor = "#c5cae9"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))

            analysisFragmentItem = ValuationItem()
            analysisFragmentItem.id = 13
            analysisFragmentItem.title = activity.resources.getString(R.string.time_value_of_money_title)
            analysisFragmentItem.summary = "Time value of money is based on the idea that people would rather have money today than in the future."
            analysisFragmentItem.accentColor = "#ffb300"
            analysisFragmentItem.backgroundColor = "#ffecb3"
            analysisFragmentItems.add(ValuationRow(activity, analysisFragmentItem))


            // After the valuation rows come one summary, one chart and one activity row, each
            // built from the activity alone with no item object.
            analysisFragmentItems.add(SummaryRowItem(activity))
            analysisFragmentItems.add(ChartRowItem(activity))
            analysisFragmentItems.add(ActivityRowItem(activity))
            // Two about entries are appended, so the list ends with two about rows and holds
            // thirty-three entries in total: twenty-eight valuation rows, three other rows and two
            // about rows.
            analysisFragmentItems.add(AboutMenuItem())
            analysisFragmentItems.add(AboutMenuItem())
            // The adapter's list is replaced rather than added to; notifyDataSetChanged then makes
            // RecyclerView rebind every row, because no finer-grained change is reported.
            itemAdapter.items = analysisFragmentItems
            itemAdapter.notifyDataSetChanged()
        }

        // Reached on every call, including later ones that skip the block; the !! relies on the
        // block above having set binding during the first call.
        return binding!!.root
    }

}
