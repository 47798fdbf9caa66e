package app.valuation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.empty.EmptyItem;
import app.ui.recycler.ListItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ValuationItemsProviderTest {

    @Test
    public void listsThirtyCalculatorCardsWithDistinctIdsThenTheEmptyRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ListItem> items = new ValuationItemsProvider().getValuationItems(activity);

        Set<Integer> ids = new HashSet<>();
        for (ListItem item : items) {
            if (item instanceof CoinCardItem) {
                ids.add(((CoinCardItem) item).resId);
            }
        }
        assertEquals(30, ids.size());
        for (int id = 1; id <= 30; id++) {
            assertTrue("card " + id, ids.contains(id));
        }
        assertTrue(items.get(items.size() - 1) instanceof EmptyItem);
    }
}
