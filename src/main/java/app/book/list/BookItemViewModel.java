/*
 * Wraps one Book for a list row. The Book is held in an ObservableField so that data-bound layouts
 * can read it, and the Context the row was built with is stored alongside it.
 */
package app.book.list;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.book.Book;
import app.ui.recycler.ListItem;

public class BookItemViewModel implements ListItem {

    public Context context;
    public final ObservableField<Book> bookField;

    public BookItemViewModel(Context context, Book book ) {
        this.bookField = new ObservableField<>();
        this.context = context;
        this.bookField.set( book );
    }
}
