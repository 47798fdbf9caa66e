/*
 * Displays a fixed, in-code list of investing quotes in a RecyclerView below a toolbar whose close
 * icon ends the screen through CloseActivityListener. onCreate builds every list entry in order
 * and then hands them to QuotesAdapter. No data is loaded from storage or network, and the list is
 * rebuilt from scratch each time onCreate runs, including after a configuration change.
 */
package com.stock.monitor.quotes;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.BaseActivity;
import app.databinding.RecyclerToolbarBinding3;
import app.empty.EmptyItem;
import app.ui.recycler.ListItem;
import quotes.CloseActivityListener;
import quotes.QuoteItemViewModel;
import quotes.QuotesAdapter;

import com.opengo.stockmonitor.R;

import java.util.ArrayList;

public class QuotesActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RecyclerToolbarBinding3 binding = DataBindingUtil.setContentView(this, R.layout.activity_quotes);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        // The listener receives this activity, which is what lets the close icon end the screen.
        binding.toolbar.setNavigationOnClickListener(new CloseActivityListener(this));

        // The list is typed as ListItem so that the quote view models and the trailing EmptyItem
        // can share one adapter. The order of the add calls is the order in which rows appear.
        ArrayList<ListItem> quotes=new ArrayList<>();
        // Each constructor call takes the author first and the quote text second. Authors are
        // passed in capitals as written here.
        quotes.add(new QuoteItemViewModel( "WARREN BUFFETT","I will tell you how to become rich. Close the doors. Be fearful when others are greedy. Be greedy when others are fearful."));
        quotes.add(new QuoteItemViewModel( "PETER LYNCH","If you don't study any companies, you have the same success buying stocks as you do in a poker game if you bet without looking at your cards."));
        quotes.add(new QuoteItemViewModel( "ROBERT G. ALLEN","How many millionaires do you know who have become wealthy by investing in savings accounts? I rest my case."));
        quotes.add(new QuoteItemViewModel( "JIM CRAMER","Every once in a while, the market does something so stupid it takes your breath away."));
        quotes.add(new QuoteItemViewModel( "JOHN NEFF","It's not always easy to do what's not popular, but that's where you make your money. Buy stocks that look bad to less careful investors and hang on until their real value is recognized."));
        quotes.add(new QuoteItemViewModel( "PHILLIP FISHER","The stock market is filled with individuals who know the price of everything, but the value of nothing."));
        quotes.add(new QuoteItemViewModel( "SIR JOHN TEMPLETON","The four most dangerous words in investing are: 'This time it's different."));
        // Repeated authors are separate entries, and nothing removes duplicates. This is the
        // second of three entries under the same author.
        quotes.add(new QuoteItemViewModel( "WARREN BUFFETT","Wide diversification is only required when investors do not understand what they are doing."));
        quotes.add(new QuoteItemViewModel( "JOHN BOGLE","If you have trouble imagining a 20% loss in the stock market, you shouldn't be in stocks."));
        quotes.add(new QuoteItemViewModel( "JOHN MAYNARD KEYNES","As time goes on, I get more and more convinced that the right method of investment is to put fairly large sums into enterprises which one thinks one knows something about and in the management of which one thoroughly believes."));
        quotes.add(new QuoteItemViewModel( "BILL GROSS","Finding the best person or the best organization to invest your money is one of the most important financial decisions you'll ever make."));
        quotes.add(new QuoteItemViewModel( "BENJAMIN GRAHAM","To achieve satisfactory investment results is easier than most people realize; to achieve superior results is harder than it looks."));
        quotes.add(new QuoteItemViewModel( "JOHN D. ROCKEFELLER","The person who starts simply with the idea of getting rich won't succeed; you must have a larger ambition."));
        quotes.add(new QuoteItemViewModel( "GEORGE SOROS","If investing is entertaining, if you're having fun, you're probably not making any money. Good investing is boring."));
        quotes.add(new QuoteItemViewModel( "WARREN BUFFETT","If you have more than 120 or 130 I.Q. points, you can afford to give the rest away. You don't need extraordinary intelligence to succeed as an investor."));
        quotes.add(new QuoteItemViewModel( "CHARLIE MUNGER","All intelligent investing is value investing - acquiring more that you are paying for. You must value the business in order to value the stock."));
        quotes.add(new QuoteItemViewModel( "ROBERT ARNOTT","In investing, what is comfortable is rarely profitable."));
        quotes.add(new QuoteItemViewModel( "HOWARD MARKS","Smart investing doesn't consist of buying good assets but of buying assets well. This is a very, very important distinction that very, very few people understand."));
        // Another repeated author. Every add call creates its own row, even when text or author
        // matches an earlier one.
        quotes.add(new QuoteItemViewModel( "PETER LYNCH","You get recessions, you have stock market declines. If you don't understand that's going to happen, then you're not ready, you won't do well in the markets."));
        quotes.add(new QuoteItemViewModel( "T. BOONE PICKENS","The older I get, the more I see a straight path where I want to go. If you're going to hunt elephants, don't get off the trail for a rabbit."));
        quotes.add(new QuoteItemViewModel( "DAVID TEPPER","This company looks cheap, that company looks cheap, but the overall economy could completely screw it up. The key is to wait. Sometimes the hardest thing to do is to do nothing."));
        quotes.add(new QuoteItemViewModel( "BRUCE KOVNER","The emotional burden of trading is substantial; on any given day, I could lose millions of dollars. If you personalize these losses, you can't trade."));
        quotes.add(new QuoteItemViewModel( "CARLOS SLIM","Anyone who is not investing now is missing a tremendous opportunity."));
        // EmptyItem is appended after the last quote, so it is always the final row. With the 23
        // quotes above, the adapter receives 24 items.
        quotes.add(new EmptyItem());

        // The adapter is given the finished list, so every item is in place before the
        // RecyclerView first asks for rows.
        QuotesAdapter listAdapter=new QuotesAdapter(quotes);
        // A RecyclerView lays out nothing without a layout manager. LinearLayoutManager with its
        // default settings stacks the rows vertically.
        binding.itemsList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemsList.setAdapter(listAdapter);
    }

    /**
     * This screen hosts no fragment, so null is returned.
     */
    @Override
    public Fragment getCurrentFragment() {
        return null;
    }
}
