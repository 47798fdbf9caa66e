/*
 * Shows a scrolling list of investing quotes. onViewCreated builds a list of QuoteItem rows, each
 * holding an author and a quote. It ends the list with an AboutMenuItem row and shows everything
 * through an ItemAdapter, which takes row layouts from a class-to-layout map. The binding comes
 * from onCreateView, which the fragment lifecycle runs before onViewCreated. The list, the map and
 * the adapter are rebuilt each time the view is created, so nothing is kept from one view to the
 * next.
 */
package com.stock.monitor.quotes

import recycler.ItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.QuotesBinding
import com.google.protobuf.U_2
import quote.QuoteItem
import about.AboutMenuItem
import base.BaseFragment
import com.stock.monitor.R
import java.util.HashMap

class QuotesFragment : BaseFragment() {
    lateinit var mBinding: QuotesBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Typed as Any so quote rows and the about row can share one adapter list. Insertion order
        // is the order shown on screen.
        val items = mutableListOf<Any>()

        // Each QuoteItem takes the author first and the quote text second.
        items.add(
            QuoteItem("WARREN BUFFETT",
            "I will tell you how to become rich. Close the doors. Be fearful when others are greedy. Be greedy when others are fearful.")
        )
        items.add(
            QuoteItem("PETER LYNCH",
                "If you don't study any companies, you have the same success buying stocks as you do in a poker game if you bet without looking at your cards.")
        )
        items.add(
            QuoteItem("ROBERT G. ALLEN",
            "How many millionaires do you know who have become wealthy by investing in savings accounts? I rest my case.")
        )
        items.add(
            QuoteItem("JIM CRAMER",
            "Every once in a while, the market does something so stupid it takes your breath away.")
        )
        // The two string pieces are joined into one quote. The trailing space in the first piece
        // keeps the sentences apart.
        items.add(
            QuoteItem("JOHN NEFF",
            "It's not always easy to do what's not popular, but that's where you make your money. " +
                "Buy stocks that look bad to less careful investors and hang on until their real value is recognized.")
        )
        items.add(
            QuoteItem("PHILLIP FISHER",
            "The stock market is filled with individuals who know the price of everything, but the value of nothing.")
        )
        items.add(QuoteItem("SIR JOHN TEMPLETON",
            "The four most dangerous words in investing are: 'This time it's different.")
        )
        // Authors may repeat. This is the second of three entries with this name, and each one is
        // its own row, since nothing here removes duplicates.
        items.add(QuoteItem("WARREN BUFFETT",
            "Wide diversification is only required when investors do not understand what they are doing.")
        )
        items.add(QuoteItem("JOHN BOGLE",
            "If you have trouble imagining a 20% loss in the stock market, you shouldn't be in stocks.")
        )
        items.add(
            QuoteItem("JOHN MAYNARD KEYNES",
            "As time goes on, I get more and more convinced that the right method of investment is to put fairly large sums into enterprises which one thinks one knows something about and in the management of which one thoroughly believes.")
        )
        items.add(
            QuoteItem("BILL GROSS",
            "Finding the best person or the best organization to invest your money is one of the most important financial decisions you'll ever make.")
        )
        items.add(
            QuoteItem("BENJAMIN GRAHAM",
            "To achieve satisfactory investment results is easier than most people realize; to achieve superior results is harder than it looks.")
        )
        items.add(
            QuoteItem("JOHN D. ROCKEFELLER",
            "The person who starts simply with the idea of getting rich won't succeed; you must have a larger ambition.")
        )
        items.add(
            QuoteItem("GEORGE SOROS",
            "If investing is entertaining, if you're having fun, you're probably not making any money. Good investing is boring.")
        )
        items.add(
            QuoteItem("WARREN BUFFETT",
            "If you have more than 120 or 130 I.Q. points, you can afford to give the rest away. You don't need extraordinary intelligence to succeed as an investor.")
        )
        items.add(
            QuoteItem("CHARLIE MUNGER",
            "All intelligent investing is value investing - acquiring more that you are paying for. You must value the business in order to value the stock.")
        )
        items.add(QuoteItem("ROBERT ARNOTT",
            "In investing, what is comfortable is rarely profitable."))
        items.add(QuoteItem("HOWARD MARKS",
            "Smart investing doesn't consist of buying good assets but of buying assets well. This is a very, very important distinction that very, very few people understand."))
        // This is the second entry for this author. Like the repeated one above, it stays as a
        // separate row.
        items.add(QuoteItem("PETER LYNCH",
            "You get recessions, you have stock market declines. If you don't understand that's going to happen, then you're not ready, you won't do well in the markets."))
        items.add(
            QuoteItem(
                "T. BOONE PICKENS",
                "The older I get, the more I see a straight path where I want to go. If you're going to hunt elephants, don't get off the trail for a rabbit."
            )
        )
        items.add(
            QuoteItem(
                "DAVID TEPPER",
                "This company looks cheap, that company looks cheap, but the overall economy could completely screw it up. The key is to wait. Sometimes the hardest thing to do is to do nothing."
            )
        )
        items.add(
            QuoteItem(
                "BRUCE KOVNER",
                "The emotional burden of trading is substantial; on any given day, I could lose millions of dollars. If you personalize these losses, you can't trade."
            )
        )
        items.add(
            QuoteItem(
                "CARLOS SLIM",
                "Anyone who is not investing now is missing a tremendous opportunity."
            )
        )
        // Added after all 23 quotes, so the about row is the last row.
        items.add(AboutMenuItem())

        val adapter = ItemAdapter(items, 19)
        // The adapter holds this same map, so the entries added on the next line are visible to
        // it.
        val viewTypes = HashMap<Class<*>, Int>()
        adapter.viewTypes = viewTypes
        // Both classes placed in items, QuoteItem and AboutMenuItem, are passed here, each next to
        // a layout.
        U_2.d(R.layout.quote_item, viewTypes, QuoteItem::class.java, R.layout.about_menu_item, AboutMenuItem::class.java)
        // The default LinearLayoutManager stacks the rows vertically, one per item.
        val layoutMgr = LinearLayoutManager(requireContext())
        mBinding.recyclerView.layoutManager = layoutMgr
        // The adapter is attached last, after the type map is set up, so the first layout pass
        // sees the finished map.
        mBinding.recyclerView.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before onViewCreated, which reads this lateinit binding. The lifecycle calls
        // them in that order.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.quotes, container, false)
        val root: View = mBinding.root
        return root
    }


}
