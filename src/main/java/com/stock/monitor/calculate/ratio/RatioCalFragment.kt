/*
 * Shows a scrollable list of financial ratio entries and listens for fragment results sent under
 * the "ratioRequest" key. The layout binding and the RatioAnalysisInput repository are created
 * together on the first onCreateView and kept for the life of the fragment instance, so a
 * recreated view reuses both. Every onResume calls loadRatios. It builds seventeen RatioItem
 * objects numbered 0 to 16 that all share that one repository, appends an AboutMenuItem, and
 * installs a fresh ItemAdapter and LinearLayoutManager on the RecyclerView. The result listener is
 * registered in onCreate, before any view exists.
 */
package com.stock.monitor.calculate.ratio

import A2.ItemAdapter
import B4.RatioResultListener
import P2.RatioAnalysisInput
import P2.RatioItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import b3.RatioCalBinding
import c3.AboutMenuItem
import com.stock.monitor.R
import n2.BaseFragment

/**
 * The steps run in lifecycle order: onCreate registers the listener, onCreateView makes the
 * binding and repository, and onResume fills the list, so each step can rely on the one before it.
 */
class RatioCalFragment : BaseFragment() {
    /**
     * Nullable so onCreateView can tell a first inflation from a later one; nothing here clears
     * it, so the same binding and its views outlive onDestroyView.
     */
    var binding: RatioCalBinding? = null
    /**
     * Assigned only in the first-inflation branch of onCreateView; reading it before then, as a
     * call to loadRatios ahead of the view would, throws UninitializedPropertyAccessException.
     */
    lateinit var mRepository: RatioAnalysisInput
    /**
     * Rebuilds the whole list on each call, so repeated resumes replace the adapter rather than
     * adding to the old list; titles come from string resources while the explanatory texts are
     * fixed English literals.
     */
    fun loadRatios() {
        // Typed as BaseItem so the ratio rows and the trailing AboutMenuItem can live in one list
        // for one adapter.
        val itemArrayList: ArrayList<BaseItem> = ArrayList()
        // The integer after the activity runs from 0 to 16 in insertion order, so each item's
        // number equals its position in the list; every item is handed the same mRepository
        // reference.
        itemArrayList.add(
            RatioItem(
                requireActivity(), 0, mRepository,
                resources.getString(R.string.ratio_eps),
                "EPS indicates how much money a company makes for each share of its stock, and is a widely used metric to estimate corporate value. A higher EPS indicates greater value because investors will pay more for a company's shares if they think the company has higher profits relative to its share price."
            )
        )


        itemArrayList.add(
            RatioItem(
                requireActivity(), 1, mRepository,
                resources.getString(R.string.ratio_pe),
                "The P/E ratio helps investors determine the market value of a stock as compared to the company's earnings. In short, the P/E shows what the market is willing to pay today for a stock based on its past or future earnings. A high P/E could mean that a stock's price is high relative to earnings and possibly overvalued."
            )
        )

        itemArrayList.add(
            RatioItem(
                requireActivity(), 2, mRepository,
                resources.getString(R.string.ratio_pbv),
                "Price to book ratio analysis (PBV ratio or P/B ratio) expresses the relationship between the stock price and the book value of each share. In general, the lower the PBV ratio, the better the value is. However, the value of the ratio varies across industries. A better benchmark is to compare with industry average."
            )
        )

        itemArrayList.add(
            RatioItem(
                requireActivity(), 3, mRepository,
                resources.getString(R.string.ratio_current),
                "between 1.2 to 2 A good current ratio is between 1.2 to 2, which means that the business has 2 times more current assets than liabilities to covers its debts. A current ratio below 1 means that the company doesn't have enough liquid assets to cover its short-term liabilities."
            )
        )

        itemArrayList.add(
            RatioItem(
                requireActivity(), 4, mRepository,
                resources.getString(R.string.ratio_quick),
                "The quick ratio indicates a company's capacity to pay its current liabilities without needing to sell its inventory or get additional financing. The higher the ratio result, the better a company's liquidity and financial health; the lower the ratio, the more likely the company will struggle with paying debts."
            )
        )


        itemArrayList.add(
            RatioItem(
                requireActivity(), 5, mRepository,
                resources.getString(R.string.ratio_cash),
                "The cash ratio shows how well a company can pay off its current liabilities with only cash and cash equivalents. This ratio shows cash and equivalents as a percentage of current liabilities. A ratio of 1 means that the company has the same amount of cash and equivalents as it has current debt."
            )
        )


        itemArrayList.add(
            RatioItem(
                requireActivity(), 6, mRepository,
                resources.getString(R.string.ratio_debt_equity),
                "The debt-to-equity (D/E) ratio compares a company's total liabilities to its shareholder equity and can be used to evaluate how much leverage a company is using. Higher leverage ratios tend to indicate a company or stock with higher risk to shareholders."
            )
        )

        itemArrayList.add(
            RatioItem(
                requireActivity(), 7, mRepository,
                resources.getString(R.string.ratio_debt_assets),
                "A lower debt-to-asset ratio suggests a stronger financial structure, just as a higher debt-to-asset ratio suggests higher risk. Generally, a ratio of 0.4 \u2013 40 percent \u2013 or lower is considered a good debt ratio."
            )
        )

        itemArrayList.add(
            RatioItem(
                requireActivity(), 8, mRepository,
                resources.getString(R.string.ratio_debt_to_equity),
                "A good debt to equity ratio is around 1 to 1.5. However, the ideal debt to equity ratio will vary depending on the industry because some industries use more debt financing than others. Capital-intensive industries like the financial and manufacturing industries often have higher ratios that can be greater than 2."
            )
        )

        itemArrayList.add(
            RatioItem(
                requireActivity(), 9, mRepository,
                resources.getString(R.string.ratio_debt_service),
                "A debt service coverage ratio of 1 or above indicates that a company is generating sufficient operating income to cover its annual debt and interest payments. As a general rule of thumb, an ideal ratio is 2 or higher. A ratio that high suggests that the company is capable of taking on more debt."
            )
        )

        itemArrayList.add(
            RatioItem(
                requireActivity(), 10, mRepository,
                resources.getString(R.string.ratio_roe),
                "As with return on capital, a ROE is a measure of management's ability to generate income from the equity available to it. ROEs of 15\u201320% are generally considered good. ROE is also a factor in stock valuation, in association with other financial ratios."
            )
        )

        itemArrayList.add(
            RatioItem(
                requireActivity(), 11, mRepository,
                resources.getString(R.string.ratio_roce),
                "A high and stable ROCE can be a sign of a very good company, as it shows that a firm is making consistently good use of its resources. A good ROCE varies between industries and sectors, and has changed over time, but the long-term average for the wider market is around 10%."
            )
        )

        itemArrayList.add(
            RatioItem(
                requireActivity(), 12, mRepository,
                resources.getString(R.string.ratio_roa),
                "Return on assets gives an indication of the capital intensity of the company, which will depend on the industry; companies that require large initial investments will generally have lower return on assets. ROAs over 5% are generally considered good."
            )
        )

        itemArrayList.add(
            RatioItem(
                requireActivity(), 13, mRepository,
                resources.getString(R.string.ratio_roi),
                " A good marketing ROI is 5:1. A ratio over 5:1 is considered strong for most businesses, and a 10:1 ratio is exceptional. Achieving a ratio higher than 10:1 ratio is possible, but it shouldn't be the expectation. Your target ratio is largely dependent on your cost structure and will vary depending on your industry."
            )
        )

        itemArrayList.add(
            RatioItem(
                requireActivity(), 14, mRepository,
                resources.getString(R.string.ratio_price_earning),
                "Also like a P/E ratio, the lower the number, the better.But just like the P/E ratio, a value of less than 15 to 20 is generally considered good."
            )
        )

        itemArrayList.add(
            RatioItem(
                requireActivity(), 15, mRepository,
                resources.getString(R.string.ratio_gearing),
                "A gearing ratio lower than 25% is typically considered low-risk by both investors and lenders. A gearing ratio between 25% and 50% is typically considered optimal or normal for well-established companies."
            )
        )
        itemArrayList.add(
            RatioItem(
                requireActivity(), 16, mRepository,
                resources.getString(R.string.ratio_interest_coverage),
                "Generally, an interest coverage ratio of at least two (2) is considered the minimum acceptable amount for a company that has solid, consistent revenues. In contrast, a coverage ratio below one (1) indicates a company cannot meet its current interest payment obligations and, therefore, is not in good financial health."
            )
        )


        // Added after the seventeen ratio items, so the list ends with 18 entries and this row is
        // always last.
        itemArrayList.add(AboutMenuItem())
        // A new adapter is built on every call, so the RecyclerView always binds to the list just
        // assembled.
        val itemAdapter = ItemAdapter(itemArrayList, 14)
        val mLayoutManager = LinearLayoutManager(requireActivity())
        // The !! holds because onResume, the only caller here, runs after onCreateView has set
        // binding; a new layout manager is also attached each time because the whole list is
        // replaced.
        binding!!.recyclerView.layoutManager = mLayoutManager
        binding!!.recyclerView.adapter = itemAdapter
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once per fragment instance in onCreate; the androidx extension ties the
        // listener to this fragment's lifecycle, so a result set under "ratioRequest" is delivered
        // only while the fragment is at least started, and the listener receives this fragment as
        // its first argument.
        setFragmentResultListener("ratioRequest", RatioResultListener(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated once and reused when the view is recreated
        if (binding == null) {
            // attachToRoot is false because the fragment manager adds the returned root view to
            // the container itself.
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.ratio_cal,
                container,
                false
            )
            requireActivity()
            // Created only alongside a new binding, so a recreated view keeps the same repository
            // object and only a new fragment instance gets a new one.
            mRepository = RatioAnalysisInput()
        }

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so the list is rebuilt
        // each time the fragment becomes visible again.
        loadRatios()
    }
}
