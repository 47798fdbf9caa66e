/*
 * Fills a RecyclerView with a fixed, hard-coded reading list. The constructor does all the work:
 * it builds one Book per entry, wraps each in a BookItemViewModel, appends an EmptyItem last, then
 * gives the list to a BookListAdapter and attaches a LinearLayoutManager. No method changes the
 * list afterwards, so adding, removing or reordering books means editing this constructor.
 */
package app.book.list;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.book.Book;
import app.empty.EmptyItem;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.ArrayList;
import java.util.List;

public class BookListBinder {

    public final Context context;

    /**
     * The constructor dereferences list without a check, so a null list throws
     * NullPointerException only after every item has been built.
     */
    public BookListBinder( Context context, RecyclerView list )
    {
        this.context = context;

        // Insertion order is display order: the ten books fill positions 0 to 9, and the EmptyItem
        // sits at position 10.
        List<ListItem> items = new ArrayList<>();

        // Each block sets all five Book fields. The drawable id is the cover, and the two strings
        // are the review and purchase links for that row.
        Book book1 = new Book();
        book1.imageRes = R.drawable.srimad_bhagavad_gita;
        book1.title = "Srimad Bhagavad Gita";
        book1.author = "by Gita Press";
        book1.reviewUrl = "https://reviews.example/2021/02/srimad-bhagavad-git.html";
        book1.purchaseUrl = "https://amzn.to/PLACEHOLDER_LINK_1";
        items.add( new BookItemViewModel( context, book1 ) );

        // Every book follows the same pattern: create a Book, set its fields, wrap it with the
        // shared context and append it.
        Book book2 = new Book();
        book2.imageRes = R.drawable.the_dhandho_investor;
        book2.title = "The Dhandho Investor: The Low-Risk Value Method to High Returns";
        book2.author = "by Oblavel Pabrai";
        book2.reviewUrl = "https://reviews.example/2021/02/the-dhandho-investor-low-risk-value.html";
        book2.purchaseUrl = "https://amzn.to/PLACEHOLDER_LINK_2";
        items.add( new BookItemViewModel( context, book2 ) );

        Book book3 = new Book();
        book3.imageRes = R.drawable.how_to_avoid_loss_and_earn_consistently;
        book3.title = "How to Avoid Loss and Earn Consistently in the Stock Market";
        book3.author = "by Prasenjit Paul";
        book3.reviewUrl = "https://reviews.example/2021/02/how-to-avoid-loss-and-earn-consistently.html";
        book3.purchaseUrl = "https://amzn.to/PLACEHOLDER_LINK_3";
        items.add( new BookItemViewModel( context, book3 ) );

        Book book4 = new Book();
        book4.imageRes = R.drawable.value_investing_and_behavioral_finance;
        book4.title = "Value Investing and Behavioral Finance";
        book4.author = "by Parag Parikh";
        book4.reviewUrl = "https://reviews.example/2021/02/value-investing-and-behavioral-finance.html";
        book4.purchaseUrl = "https://amzn.to/PLACEHOLDER_LINK_4";
        items.add( new BookItemViewModel( context, book4 ) );

        Book book5 = new Book();
        book5.imageRes = R.drawable.the_little_book_of_common_sense_investing;
        book5.title = "The Little Book of Common Sense Investing";
        book5.author = "by John C. Bogle";
        book5.reviewUrl = "https://reviews.example/2021/02/the-little-book-of-common-sense.html";
        book5.purchaseUrl = "https://amzn.to/PLACEHOLDER_LINK_5";
        items.add( new BookItemViewModel( context, book5 ) );

        Book book6 = new Book();
        book6.imageRes = R.drawable.the_intelligent_investor;
        book6.title = "The Intelligent Investor";
        book6.author = "by Benjamin Graham";
        book6.reviewUrl = "https://reviews.example/2021/02/the-intelligent-investor-by-benjamin.html";
        book6.purchaseUrl = "https://amzn.to/PLACEHOLDER_LINK_6";
        items.add( new BookItemViewModel( context, book6 ) );

        Book book7 = new Book();
        book7.imageRes = R.drawable.one_up_on_wall_street;
        book7.title = "One Up On Wall Street";
        book7.author = "by Lynch";
        book7.reviewUrl = "https://reviews.example/2021/02/one-up-on-wall-street-how-to-use-what.html";
        book7.purchaseUrl = "https://amzn.to/PLACEHOLDER_LINK_7";
        items.add( new BookItemViewModel( context, book7 ) );

        Book book8 = new Book();
        book8.imageRes = R.drawable.common_stocks_and_uncommon_profits;
        book8.title = "Common Stocks and Uncommon Profits";
        book8.author = "by Philip A. Fisher";
        book8.reviewUrl = "https://reviews.example/2021/02/common-stocks-and-uncommon-profit.html";
        book8.purchaseUrl = "https://amzn.to/PLACEHOLDER_LINK_8";
        items.add( new BookItemViewModel( context, book8 ) );

        Book book9 = new Book();
        book9.imageRes = R.drawable.rich_dad_poor_dad;
        book9.title = "Rich Dad Poor Dad";
        book9.author = "by Robert T. Kiyosaki";
        book9.reviewUrl = "https://reviews.example/2021/02/rich-dad-poor-dad-what-rich-teach-their.html";
        book9.purchaseUrl = "https://amzn.to/PLACEHOLDER_LINK_9";
        items.add( new BookItemViewModel( context, book9 ) );

        Book book10 = new Book();
        book10.imageRes = R.drawable.security_analysis;
        book10.title = "Security Analysis";
        book10.author = "by Benjamin Graham, David Dodd";
        book10.reviewUrl = "https://reviews.example/2021/02/security-analysis-sixth-edition.html";
        book10.purchaseUrl = "https://amzn.to/PLACEHOLDER_LINK_10";
        items.add( new BookItemViewModel( context, book10 ) );

        // The EmptyItem goes last so that it follows the books. BookListAdapter maps it to
        // R.layout.empty_item, so it needs no Book.
        items.add( new EmptyItem() );

        // The adapter is created only after all eleven items are added, so its first layout pass
        // sees the complete list.
        BookListAdapter adapter = new BookListAdapter( items );
        // LinearLayoutManager defaults to vertical orientation, so the rows stack from top to
        // bottom in list order.
        list.setLayoutManager( new LinearLayoutManager( context ) );
        list.setAdapter( adapter );
    }
}
