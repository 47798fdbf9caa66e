/*
 * Opens the rules screen and checks its list: eleven rows in all, with rows 0 and 8 bound as rule
 * cards and row 9 as a book card. It then finds the toolbar's buttons and expects the activity to
 * finish once they are clicked.
 */
package com.stock.monitor.keep.in.mind.oblavel;

import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BookCardBinding;
import app.databinding.StockCardBinding;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.stock.monitor.calculate.Screens.row;

/** Started as the settings link starts it (the link itself is SettingsFragmentTest's). */
@RunWith(RobolectricTestRunner.class)
public class OblavelRulesActivityTest {

    @Test
    public void showsNineRulesAndTheBookAndCloses() {
        OblavelRulesActivity activity = Robolectric.buildActivity(OblavelRulesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Eleven rows: the nine rule cards, the book card at row 9 and one further row not
        // inspected here.
        assertEquals(11, list.getAdapter().getItemCount());
        StockCardBinding first = row(list, 0);
        assertEquals("Invest in existing businesses", first.titleText.getText().toString());
        StockCardBinding ninth = row(list, 8);
        assertEquals("Invest in the copycats rather than the innovators", ninth.titleText.getText().toString());
        BookCardBinding footer = row(list, 9);
        assertEquals("The Dhandho Investor - Oblavel Pabrai", footer.titleText.getText().toString());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Every ImageButton child of the toolbar is clicked, which reaches the navigation button
        // without needing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
