/*
 * Checks a PE screen where one EPS is typed per year across four years. Each add appends a row;
 * the current PE must be typed before the fourth add. Year-on-year growth is averaged and doubled,
 * and the doubled figure is compared with the PE. The results land in header.resultItems as typed
 * models, and the list mirrors them. Export is refused with a toast until a result exists, and an
 * invalid PE leaves three rows and no results.
 */
package com.stock.monitor.calculate.pe;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import app.databinding.RatioCalculatorBinding;
import app.portfolio.DualTextModel;
import app.portfolio.PairTextModel;
import app.portfolio.ProductSectionsModel;
import app.portfolio.TwinTextModel;
import app.ui.recycler.ListItem;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PECalActivityTest {

    /**
     * Each EPS is typed into secondEditText and added with addButton.
     */
    static void submit(RatioCalculatorBinding b, String eps) {
        type(b.secondEditText, eps);
        click(b.addButton);
    }

    /** EPS 2, 2.5, 3, 3: growth 25 %, 20 %, 0 %, average 15 %, twice 30 %. */
    static List<ListItem> calculate(RatioCalculatorBinding b, String pe) {
        // With EPS 2, 2.5, 3 and 3, growth is 25 %, 20 % and 0 %, which average (25 + 20 + 0) / 3
        // = 15 % and double to 30 %.
        submit(b, "2");
        submit(b, "2.5");
        submit(b, "3");
        type(b.thirdEditText, pe);
        submit(b, "3");
        // The same list object is returned even when the fourth add fails, so the second test sees
        // it empty.
        return b.header.resultItems;
    }

    @Test
    public void fourYearsOfEpsAreComparedWithThePeAndExported() {
        PECalActivity activity = start(PECalActivity.class);
        RatioCalculatorBinding b = binding(activity);
        // The permission is granted first, so the toast reflects the missing result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(b.iconView);
        assertEquals("Result not found", ShadowToast.getTextOfLatestToast());
        // The first year shown is the current year − 3, so four EPS rows end at the current year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 3), text(b.firstEditText));

        List<ListItem> rows = calculate(b, "25");
        assertEquals("EPS", ((ProductSectionsModel) rows.get(0)).heading.get());
        // 2 + 2.5 + 3 + 3 = 10.5; 10.5 / 4 = 2.625, and half-even rounding gives 2.62.
        assertEquals("2.62", ((PairTextModel) rows.get(1)).secondary.get());          // 10.5 / 4, half-even
        assertEquals("15%", ((PairTextModel) rows.get(3)).secondary.get());
        assertEquals("30%", ((DualTextModel) rows.get(4)).secondary.get());
        // The PE is shown as a double, "25.0", and compared with the doubled growth.
        assertEquals("25.0 < 30%", ((TwinTextModel) rows.get(5)).second.get());
        assertEquals(View.GONE, b.addButton.getVisibility());
        // The item list shows at least six rows, matching resultItems.
        assertNotNull(row(b.itemList, 5));

        assertPdfOpened(exportPdf(activity, b.iconView, "pe"));
    }

    @Test
    public void theFourthYearNeedsAValidPe() {
        RatioCalculatorBinding b = binding(start(PECalActivity.class));
        List<ListItem> rows = calculate(b, "x");
        // An invalid PE flags actionsLayout only; searchLayout stays clear.
        assertEquals("Please enter valid current PE Ratio", String.valueOf(b.actionsLayout.getError()));
        assertNull(b.searchLayout.getError());
        // Only three EPS rows are kept, and resultItems stays empty.
        assertEquals(3, b.header.peRows.size());
        assertTrue(rows.isEmpty());
    }
}
