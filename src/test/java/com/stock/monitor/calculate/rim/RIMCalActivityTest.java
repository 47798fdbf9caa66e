/*
 * Tests the residual income model screen. Book value, ROE, discount rate, ROE step and optional
 * payout are entered, and calculate fills one list. The list holds year rows, a value row for ROE
 * falling by the step and another for ROE rising, then two entry-price rows. The test traces both
 * scenarios for two inputs and checks that a bad required field and a bad optional payout each
 * show an error without clearing earlier rows.
 */
package com.stock.monitor.calculate.rim;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.databinding.ColoredTextBinding;
import app.databinding.ResidualIncomeBinding;
import app.databinding.StockCardBinding2;
import app.databinding.StockCardBinding3;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RIMCalActivityTest {

    /**
     * Arguments map by position onto the bindings as they stand: the ROE goes into
     * growthRateInput, the discount into payoutRatioInput, the step into dividendPayoutInput and
     * the payout into marginOfSafetyInput.
     */
    static void calculate(ResidualIncomeBinding b, String bookValue, String roe, String discount, String step, String payout) {
        type(b.initialValueInput, bookValue);
        type(b.growthRateInput, roe);
        type(b.payoutRatioInput, discount);
        type(b.dividendPayoutInput, step);
        type(b.marginOfSafetyInput, payout);
        click(b.confirmButton);
    }

    static String value(ResidualIncomeBinding b, int position) {
        return text(((ColoredTextBinding) row(b.tradeList, position)).value);
    }

    @Test
    public void residualIncomeWithFallingAndRisingRoeGivesTwoValuesAndEntryPrices() {
        RIMCalActivity activity = start(RIMCalActivity.class);
        ResidualIncomeBinding b = binding(activity);

        // book value 100, ROE 15 % falling / rising by 1, discount 10 %, no payout
        calculate(b, "100", "15", "10", "1", "");
        StockCardBinding3 year1 = row(b.tradeList, 1);
        assertEquals("Year 1", text(year1.cell17));
        assertEquals("15", text(year1.cell9));          // EPS = 100 * 15 %
        assertEquals("115", text(year1.cell3));         // ending book value, nothing paid out
        assertEquals("5", text(year1.cell16));          // RI = (0.15 - 0.10) * 100
        assertEquals("4.55", text(year1.cell13));       // 5 / 1.1
        assertEquals("99.55", value(b, 13));            // 100 + sum of the 11 discounted RI (ROE down to 5 %)
        // The rising scenario is summed in the same way, with its own block of rows ending at
        // position 27.
        assertEquals("259.43", value(b, 27));           // ROE up to 25 %
        StockCardBinding2 falling = row(b.tradeList, 28);
        assertEquals("99.55", text(falling.mboundView2));
        // The margin of safety shows 40% although none was typed.
        assertEquals("40%", text(falling.mboundView3));
        assertEquals("59.73", text(falling.mboundView4)); // 99.55 * (1 - 40 %)
        // The rising value with the same 40 % off: 259.43 × 0.6 = 155.66.
        assertEquals("155.66", text(((StockCardBinding2) row(b.tradeList, 29)).mboundView4));

        // book value 50, ROE 20 % by 0.5, discount 12 %, payout 40 %: dividends 4, book value 56
        calculate(b, "50", "20", "12", "0.5", "40");
        // A second calculation rebuilds the list to the same 30 rows.
        assertEquals(30, b.tradeList.getAdapter().getItemCount());
        // Year 1 EPS is 50 × 20 % = 10, and the dividend is 10 × 40 % = 4.
        assertEquals("4", text(((StockCardBinding3) row(b.tradeList, 1)).cell12));
        assertEquals("76.24", value(b, 13));
        assertEquals("104.01", value(b, 27));
        assertPdfOpened(exportPdf(activity, b.resetButton, "rim"));

        // a wrong discount rate shows its own error; a wrong optional payout stops the calculation
        calculate(b, "50", "20", "r", "0.5", "40");
        // The discount rate error appears on quantityLayout, and the ROE field's priceLayout stays
        // clear.
        assertEquals(activity.getString(R.string.error_not_valid), String.valueOf(b.quantityLayout.getError()));
        assertNull(b.priceLayout.getError());
        calculate(b, "50", "20", "12", "0.5", "p");
        // The bad payout is flagged on dateLayout.
        assertEquals(activity.getString(R.string.error_not_valid), String.valueOf(b.dateLayout.getError()));
        assertEquals(30, b.tradeList.getAdapter().getItemCount()); // the earlier rows stay
    }
}
