/*
 * Checks the multistage dividend discount screen, where a starting growth rate steps down by five
 * points a year to a stable 5 %. The project button lists the yearly rows. Calculate opens a
 * result screen with the sum of present values, the terminal value, its present value and the
 * intrinsic value. The helpers drive that flow and read each row's growth from the adapter's
 * ResultItem models. Further tests cover a decimal start rate, PDF and share output, and per-field
 * errors that leave the list empty.
 */
package com.stock.monitor.calculate.ddm.multistage;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MultistageDdmBinding;
import app.databinding.ValuationBinding4;
import app.ddm.multistage.ResultItem;
import app.ui.recycler.BaseItemAdapter;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultistageDDMCalActivityTest {

    /**
     * Types growth, D0 and discount rate, projects the rows, then calculates; the result screen is
     * opened from the next started activity.
     */
    static MultistageDdmBinding value(Activity activity, ValuationBinding4 b, String growth, String d0, String rate) {
        type(b.growthRateInput, growth, b.dividendInput, d0, b.discountInput, rate);
        click(b.projectButton);
        clickAndWait(b.calculateButton);
        return binding(open(nextStarted(), MultistageDDMResultActivity.class));
    }

    /**
     * Reads the growth text of a projected row. Rows count from 0, and row 0 holds the start rate.
     */
    static String growthOfRow(Activity activity, int row) {
        BaseItemAdapter adapter = (BaseItemAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        return ((ResultItem) adapter.items.get(row)).growthRate.get();
    }

    @Test
    public void growthStepsDownToStableAndTheTerminalValueIsShown() throws Exception {
        MultistageDDMCalActivity activity = start(MultistageDDMCalActivity.class);
        ValuationBinding4 b = binding(activity);
        // The form starts with 25 % growth and a 10 % discount rate.
        assertEquals("25", b.growthRateInput.getText().toString());
        assertEquals("10", b.discountInput.getText().toString());

        // growth 25, 20, 15, 10, 5 then stable 5; D6 = 4.18; TV = 4.18 / 0.05 = 83.6; / 1.1^5 = 51.91;
        // Σ PV of years 1-5 = 12.4; value 64.31
        MultistageDdmBinding r = value(activity, b, "25", "2", "10");
        // Row 1 is the second year at 20 %, and row 5 follows the 5 % fifth year at the stable
        // rate.
        assertEquals("20", growthOfRow(activity, 1));
        assertEquals("5", growthOfRow(activity, 5));
        // The result views are matched by the order of the share text below: companyNameView holds
        // the sum of PVs, intrinsicValueView the terminal value, presentValueView its PV, and
        // terminalValueView the intrinsic value.
        assertEquals("12.4", r.companyNameView.getText().toString());
        assertEquals("83.6", r.intrinsicValueView.getText().toString());
        assertEquals("51.91", r.presentValueView.getText().toString());
        assertEquals("64.31", r.terminalValueView.getText().toString());

        Activity screen = (Activity) r.getRoot().getContext();
        assertPdfOpened(exportPdf(screen, r.totalCard, "multistage"));
        shareImage(screen, r.summaryCard, "multistage");
        type(r.companyNameEditText, "Acme");
        String text = shareText(r.confirmButton);
        assertTrue(text, text.startsWith("Acme\nMultistage DDM model result\nSum of present values (PV): 12.4\n"
                + "Terminal value (TV): 83.6\nPresent value of terminal value (PV of TV): 51.91\nIntrinsic value: 64.31"));

        // growth 15 steps to 5 by year 3; D0 3; r 12
        click(b.resetButton);
        // Starting at 15 %, the rate reaches the stable 5 % in row 2, the third year.
        r = value(activity, b, "15", "3", "12");
        assertEquals("5", growthOfRow(activity, 2));
        assertEquals("14.1", r.companyNameView.getText().toString());
        assertEquals("65.86", r.intrinsicValueView.getText().toString());
        assertEquals("51.47", r.terminalValueView.getText().toString());
    }

    @Test
    public void aDecimalStartRateStepsDownByFive() {
        MultistageDDMCalActivity activity = start(MultistageDDMCalActivity.class);
        ValuationBinding4 b = binding(activity);
        // 12.5 − 5 = 7.5, and the next step would be 2.5, so row 2 is held at 5.
        type(b.growthRateInput, "12.5", b.dividendInput, "2", b.discountInput, "10");
        click(b.projectButton);
        assertEquals("12.5", growthOfRow(activity, 0));
        assertEquals("7.5", growthOfRow(activity, 1));
        assertEquals("5", growthOfRow(activity, 2));   // never below the stable 5
    }

    @Test
    public void eachWrongInputShowsItsOwnError() {
        MultistageDDMCalActivity activity = start(MultistageDDMCalActivity.class);
        ValuationBinding4 b = binding(activity);
        // Dividend "d" is not a number and the discount rate is empty; growth 25 is valid and gets
        // no error.
        type(b.growthRateInput, "25", b.dividendInput, "d", b.discountInput, "");
        click(b.projectButton);
        assertEquals("Not valid", String.valueOf(b.dividendLayout.getError()));
        assertEquals("Not valid", String.valueOf(b.discountRateLayout.getError()));
        assertNull(b.growthRateLayout.getError());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // A valid dividend clears its error on typing, before any further click.
        type(b.dividendInput, "2");
        assertNull(b.dividendLayout.getError());
    }
}
