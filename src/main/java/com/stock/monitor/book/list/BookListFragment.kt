/*
 * Shows a fixed reading list in a vertical RecyclerView. The layout is inflated through data
 * binding in onCreateView, and onViewCreated then builds ten book rows plus a closing about entry
 * and hands them to an ItemAdapter. The binding field links the two callbacks, so onCreateView
 * must run first, which the fragment lifecycle ensures. Every book's image, title, author and both
 * links are written inline, and the on-screen order is the order of the add calls.
 */
package com.stock.monitor.book.list

import adapter.ItemAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.BookListBinding
import about.AboutMenuItem
import base.BaseFragment
import bookmodel.BookItem
import bookrow.BookRow
import com.stock.monitor.R

/**
 * Hosts the book list; the only state it keeps between callbacks is the binding to the inflated
 * layout.
 */
class BookListFragment : BaseFragment(){
    /**
     * Declared lateinit because it can only be set once an inflater is available; reading it
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BookListBinding

    /**
     * Inflates with attachToRoot false so the fragment framework, not this method, adds the view
     * to the container; the returned root is the view that onViewCreated later receives.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.book_list_fragment, container, false)
        return binding.root
    }

    /**
     * Runs each time the view is recreated, so the list and the adapter are rebuilt from scratch
     * for every view lifetime rather than kept.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireContext throws if the fragment is detached; at this point in the lifecycle it is
        // attached, and this one context is handed to every book row.
        val context: Context = requireContext()

        // Typed as Any so book rows and the about entry can share one list; with ten books and one
        // about item it ends up holding eleven entries.
        var data = ArrayList<Any>()

        // Each book is a BookItem filled in with apply and wrapped in a BookRow together with the
        // context; the first book added becomes the top row.
        data.add(
            BookRow(
                context,
                BookItem().apply {
                    // imageRes holds a drawable resource id, so each cover image is bundled with
                    // the app rather than loaded at run time.
                    imageRes = R.drawable.book_bhagavad_gita
                    title = "Srimad Bhagavad Gita"
                    author = "by Gita Press"
                    // Each book carries two links, one to a review page and one to a purchase
                    // page; here they are only stored as plain strings on the item.
                    reviewUrl = "https://reviews.example/2021/02/srimad-bhagavad-git.html"
                    purchaseUrl = "https://amzn.to/3oal1Y2"
                }
            )
        )
        data.add(
            BookRow(
                context,
                BookItem().apply {
                    imageRes = R.drawable.book_dhandho_investor
                    title = "The Dhandho Investor: The Low-Risk Value Method to High Returns"
                    author = "by Oblavel Pabrai"
                    reviewUrl = "https://reviews.example/2021/02/the-dhandho-investor-low-risk-value.html"
                    purchaseUrl = "https://amzn.to/3pnLmmw"
                }
            )
        )
        data.add(
            BookRow(
                context,
                BookItem().apply {
                    imageRes = R.drawable.book_avoid_loss
                    title = "How to Avoid Loss and Earn Consistently in the Stock Market"
                    author = "by Prasenjit Paul"
                    reviewUrl = "https://reviews.example/2021/02/how-to-avoid-loss-and-earn-consistently.html"
                    purchaseUrl = "https://amzn.to/3p9OvX6"
                }
            )
        )
        data.add(
            BookRow(
                context,
                BookItem().apply {
                    imageRes = R.drawable.book_value_investing
                    title = "Value Investing and Behavioral Finance"
                    author = "by Parag Parikh"
                    reviewUrl = "https://reviews.example/2021/02/value-investing-and-behavioral-finance.html"
                    purchaseUrl = "https://amzn.to/3iDAajj"
                }
            )
        )
        data.add(
            BookRow(
                context,
                BookItem().apply {
                    imageRes = R.drawable.book_common_sense_investing
                    title = "The Little Book of Common Sense Investing"
                    author = "by John C. Bogle"
                    reviewUrl = "https://reviews.example/2021/02/the-little-book-of-common-sense.html"
                    purchaseUrl = "https://amzn.to/3qKGvfz"
                }
            )
        )
        data.add(
            BookRow(
                context,
                BookItem().apply {
                    imageRes = R.drawable.book_intelligent_investor
                    title = "The Intelligent Investor"
                    author = "by Benjamin Graham"
                    reviewUrl = "https://reviews.example/2021/02/the-intelligent-investor-by-benjamin.html"
                    purchaseUrl = "https://amzn.to/3bYTVk6"
                }
            )
        )
        data.add(
            BookRow(
                context,
                BookItem().apply {
                    imageRes = R.drawable.book_one_up_on_wall_street
                    title = "One Up On Wall Street"
                    author = "by Lynch"
                    reviewUrl = "https://reviews.example/2021/02/one-up-on-wall-street-how-to-use-what.html"
                    purchaseUrl = "https://amzn.to/3sK3klz"
                }
            )
        )
        data.add(
            BookRow(
                context,
                BookItem().apply {
                    imageRes = R.drawable.book_common_stocks
                    title = "Common Stocks and Uncommon Profits"
                    author = "by Philip A. Fisher"
                    reviewUrl = "https://reviews.example/2021/02/common-stocks-and-uncommon-profit.html"
                    purchaseUrl = "https://amzn.to/3c48mmV"
                }
            )
        )
        data.add(
            BookRow(
                context,
                BookItem().apply {
                    imageRes = R.drawable.book_rich_dad_poor_dad
                    title = "Rich Dad Poor Dad"
                    author = "by Robert T. Kiyosaki"
                    reviewUrl = "https://reviews.example/2021/02/rich-dad-poor-dad-what-rich-teach-their.html"
                    purchaseUrl = "https://amzn.to/397GVa2"
                }
            )
        )
        data.add(
            BookRow(
                context,
                BookItem().apply {
                    imageRes = R.drawable.book_security_analysis
                    title = "Security Analysis"
                    author = "by Benjamin Graham, David Dodd"
                    reviewUrl = "https://reviews.example/2021/02/security-analysis-sixth-edition.html"
                    purchaseUrl = "https://amzn.to/3qP7Xcj"
                }
            )
        )
        // Added after all the books, so the about entry is always the last row.
        data.add(AboutMenuItem())

        // The adapter is created only after the list is complete, so it starts with all eleven
        // entries and needs no change notification.
        val adapter = ItemAdapter(data, 21)
        // A LinearLayoutManager built from just a context lays the rows out vertically, one under
        // another.
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        // The layout manager is assigned first; RecyclerView needs one to lay out any rows the
        // adapter supplies.
        binding.recyclerView.adapter = adapter

    }
}
