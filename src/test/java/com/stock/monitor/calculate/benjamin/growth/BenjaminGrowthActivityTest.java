/*
 * Checks the Graham growth screen, which turns initial and ending values over a number of years
 * into six growth rates. It values the stock at each rate, averages those values and discounts the
 * mean by a margin of safety. The first test follows the whole path from typed inputs to adapter
 * rows, PDF export and a change of years. The second test checks that one bad input leaves the
 * result list empty. Results are read from the adapter's item models rather than from views.
 */
package com.stock.monitor.calculate.benjamin.growth;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ValuationBinding3;
import app.portfolio.DualTextModel;
import app.portfolio.PairTextModel;
import app.ui.recycler.BaseItemAdapter;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BenjaminGrowthActivityTest {

    /**
     * Returns the secondary text of item i, which must be a PairTextModel or a DualTextModel; any
     * other item type makes the cast throw ClassCastException.
     */
    static String row(BaseItemAdapter adapter, int i) {
        Object item = adapter.items.get(i);
        return item instanceof PairTextModel ? ((PairTextModel) item).secondary.get() : ((DualTextModel) item).secondary.get();
    }

    @Test
    public void eachGrowthGivesAValueAndTheirAverageAnEntryPrice() {
        BenjaminGrowthActivity activity = start(BenjaminGrowthActivity.class);
        ValuationBinding3 b = binding(activity);
        BaseItemAdapter adapter = (BaseItemAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        // Storage permission is granted before any save click; with nothing calculated yet, the
        // click is expected only to raise the "Result not found" toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(b.savePdfImage);
        assertEquals("Result not found", ShadowToast.getTextOfLatestToast());

        // initial → ending over 6 years fills each growth: EPS 10 %, FCF 5 %, profit 0 %, sales 20 %, assets 10 %, reserves 15 %
        type(b.epsTtmInput, "5", b.initialEpsInput, "100", b.endingEpsInput, "177.1561", b.initialFcfInput, "100", b.endingFcfInput, "134.0096",
                b.initialProfitInput, "100", b.endingProfitInput, "100", b.initialSalesInput, "100", b.endingSalesInput, "298.5984",
                b.initialAssetsInput, "100", b.endingAssetsInput, "177.1561", b.initialReservesInput, "100", b.endingReservesInput, "231.3061");
        // The growth fields fill as soon as each pair is typed, before any calculate click.
        // 177.1561 / 100 is 1.1^6, so six years give 10 %, and 298.5984 is 1.2^6, giving 20 %.
        assertEquals("10", b.epsGrowthInput.getText().toString());
        assertEquals("20", b.salesGrowthInput.getText().toString());
        clickAndWait(b.calculateButton);
        // (7 + g × 2) × 5 × 4.4 / 7.9: g 10 → 75.19, g 0 → 19.49; mean 75.19; entry 40 % below: 45.11
        assertEquals("75.19", row(adapter, 1));
        assertEquals("47.34", row(adapter, 2));
        assertEquals("19.49", row(adapter, 3));
        assertEquals("130.89", row(adapter, 4));
        assertEquals("103.04", row(adapter, 6));
        assertEquals("75.19", row(adapter, 7));
        assertEquals("45.11", row(adapter, 8));

        // a margin of safety of 50 %
        type(b.marginOfSafetyInput, "50");
        clickAndWait(b.calculateButton);
        assertEquals("37.59", row(adapter, 8));
        assertEquals(10, adapter.getItemCount());

        assertPdfOpened(exportPdf(activity, b.savePdfImage, "growth"));

        // other years recompute every growth: EPS 100 → 177.1561 over 2 years is 33.1 %
        type(b.yearsInput, "2");
        assertEquals("33.1", b.epsGrowthInput.getText().toString());
    }

    @Test
    public void aWrongInputShowsItsOwnErrorAndNothingIsComputed() {
        BenjaminGrowthActivity activity = start(BenjaminGrowthActivity.class);
        ValuationBinding3 b = binding(activity);
        // Only EPS TTM is wrong; the valid initial EPS beside it is expected to keep no error.
        type(b.epsTtmInput, "five", b.initialEpsInput, "100", b.endingEpsInput, "177.1561");
        clickAndWait(b.calculateButton);
        assertEquals("Not valid", String.valueOf(b.epsTtmLayout.getError()));
        assertNull(b.initialEpsLayout.getError());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
