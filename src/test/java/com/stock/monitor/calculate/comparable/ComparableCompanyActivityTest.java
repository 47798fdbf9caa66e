/*
 * Covers the comparable-company flow, starting from the list screen's fab, which opens an add
 * screen. There, enterprise value and market cap together with sales, EBITDA, EBIT and earnings
 * give EV/Sales, EV/EBITDA, EV/EBIT and P/E. Saving puts the company into the list presenter's
 * adapter, hides the list's mboundView3 and gives it a row whose share button carries the results.
 * A missing field instead shows its own error and keeps the result card hidden.
 */
package com.stock.monitor.calculate.comparable;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.databinding.ComparableCompanyBinding;
import app.databinding.CompanyListBinding2;
import app.databinding.StockAnalysisBinding;

import com.stock.monitor.calculate.comparable.add.AddComparableCompanyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComparableCompanyActivityTest {

    /**
     * Presses the list's fab and opens the next started activity as an
     * AddComparableCompanyActivity, returning that screen's binding.
     */
    static ComparableCompanyBinding addScreen(ComparableCompanyActivity list, CompanyListBinding2 b) {
        click(b.fab);
        return binding(open(nextStarted(), AddComparableCompanyActivity.class));
    }

    @Test
    public void aCalculatedCompanyIsSavedToTheListAndShared() {
        ComparableCompanyActivity list = start(ComparableCompanyActivity.class);
        CompanyListBinding2 b = binding(list);
        // mboundView3 is visible before any company is saved and is expected to be gone after the
        // first save.
        assertEquals(View.VISIBLE, b.mboundView3.getVisibility());
        ComparableCompanyBinding f = addScreen(list, b);
        type(f.companyNameInput, "Acme");
        type(f.priceInput, "50");
        type(f.enterpriseValueInput, "1000");
        type(f.marketCapInput, "800");
        type(f.salesInput, "250");
        type(f.ebitdaInput, "200");
        type(f.ebitInput, "125");
        type(f.earningsInput, "40");
        click(f.calculateButton);
        // The label prints the raw doubles, 1000.0 and 250.0, while the results drop a zero
        // fraction: 1000 / 250 gives "4".
        assertEquals("EV / Sales: 1000.0 / 250.0 = ", f.detailModel.evSalesLabel.get());
        assertEquals("4", f.detailModel.evSalesResult.get());     // 1000 / 250
        assertEquals("5", f.detailModel.evEbitdaResult.get());    // 1000 / 200
        assertEquals("8", f.detailModel.evEbitResult.get());      // 1000 / 125
        assertEquals("20", f.detailModel.peResult.get());         // 800 / 40
        assertEquals(View.VISIBLE, f.card.getVisibility());

        click(f.saveButton);
        assertEquals(1, list.presenter.adapter.getItemCount());
        assertEquals(View.GONE, b.mboundView3.getVisibility());
        StockAnalysisBinding row = row(b.recyclerView, 0);
        assertEquals("Acme", text(row.headerText));
        String shared = shareText(row.shareButton);
        // The shared text uses whole numbers in its ratio lines, "1000 / 250: 4", unlike the
        // label's "1000.0 / 250.0".
        assertTrue(shared, shared.startsWith("Acme\n") && shared.contains("1000 / 250: 4\n") && shared.contains("800 / 40: 20"));
    }

    @Test
    public void aWrongFieldShowsItsOwnErrorAndNoResult() {
        ComparableCompanyActivity list = start(ComparableCompanyActivity.class);
        ComparableCompanyBinding f = addScreen(list, binding(list));
        type(f.companyNameInput, "Acme");
        type(f.priceInput, "50");
        type(f.enterpriseValueInput, "1000");
        type(f.marketCapInput, "800");
        type(f.salesInput, "250");
        type(f.ebitdaInput, "200");
        type(f.ebitInput, "125");
        click(f.calculateButton);                                   // no earnings
        // Only earnings is left empty, so only its layout carries the error and the result card
        // stays hidden.
        assertEquals("Not valid", String.valueOf(f.earningsLayout.getError()));
        assertNull(f.companyNameLayout.getError());
        assertEquals(View.GONE, f.card.getVisibility());
    }
}
