/*
 * Opens the quotes screen and checks that its list holds 24 fixed entries. The first card shows
 * the author in upper case above the quote text.
 */
package com.stock.monitor.quotes;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardTextBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static com.stock.monitor.calculate.Screens.row;

/** The quotes screen has no launcher in the tree: the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class QuotesActivityTest {

    @Test
    public void showsFixedQuotes() {
        QuotesActivity activity = Robolectric.buildActivity(QuotesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(com.opengo.stockmonitor.R.id.recyclerView);
        // The count is fixed, so adding or removing a quote breaks this check.
        assertEquals(24, list.getAdapter().getItemCount());
        CardTextBinding first = row(list, 0);
        // Row 0 is bound as a CardTextBinding, with the author in titleView and the quote in
        // valueText.
        assertEquals("WARREN BUFFETT", first.titleView.getText().toString());
        assertEquals("I will tell you how to become rich. Close the doors. Be fearful when others are greedy. Be greedy when others are fearful.",
                first.valueText.getText().toString());
    }
}
