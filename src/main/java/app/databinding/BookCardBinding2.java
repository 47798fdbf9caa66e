/*
 * Binds a card layout to a ListRowItem so that tapping the card starts BookListActivity. The
 * constructor maps the layout's views into an array, hands the two text views to the
 * DualTextBinding parent, keeps the root card and schedules a full rebind. setVariable stores the
 * item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears those
 * bits under the object's lock, then attaches a reusable click listener that holds the current
 * item.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opengo.stockmonitor.R;
import com.stock.monitor.book.list.BookListActivity;
import com.stock.sharedcode.widgets.CustomTextView;

import java.util.Objects;

import app.book.ListRowItem;

public class BookCardBinding2 extends DualTextBinding  {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // best and readLearnEarn are found by view id and placed in slots 1 and 2 of the bindings
        // array. Slot 0 holds the root card.
        sViewIds.put(R.id.best, 1);
        sViewIds.put(R.id.readLearnEarn, 2);
    }

    // listeners
    public BookCardBinding2.OpenBookListClickListener openListener;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2
     * before any binding pass runs.
     */
    public long dirtyFlags = -1;

    // views
    @NonNull
    public final CardView cardView;

    public BookCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for the root card plus the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    @SuppressWarnings("unchecked")
    private BookCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        // Clears the tag that mapBindings used to locate the card.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookCardBinding2.OpenBookListClickListener bookviewOpenListener = null;
        ListRowItem book = summaryModel;
        // The mask 0x3 covers the item bit and the full-rebind bit, so either a new item or
        // invalidateAll reattaches the listener.
        long bookDirtyFlags = dirtyFlags & 0x3L;
        // With a null item the local listener stays null, so the next step clears the card's click
        // listener.
        if (bookDirtyFlags != 0 && book != null) {
            bookviewOpenListener = openListener;
            // One listener instance is created on first need and kept in openListener. Later
            // passes only swap the item it holds.
            if (bookviewOpenListener == null) {
                bookviewOpenListener = new BookCardBinding2.OpenBookListClickListener();
                openListener = bookviewOpenListener;
            }
            bookviewOpenListener.value = book;
        }
        if (bookDirtyFlags != 0) {
            this.cardView.setOnClickListener(bookviewOpenListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Id 3 is the only variable this binding takes. Any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            this.summaryModel = (ListRowItem) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
// Listener Stub Implementations
    public static class OpenBookListClickListener implements View.OnClickListener {
        public ListRowItem value;

        @Override
        public void onClick(View arg0) {
            // Throws NullPointerException if no item has been bound yet. The started intent
            // carries no extras.
            Objects.requireNonNull(this.value);
            arg0.getContext().startActivity(new Intent(arg0.getContext(), BookListActivity.class));
        }
    }
    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
