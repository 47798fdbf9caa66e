/*
 * Checks a fundamentals screen that projects EPS and net profit forward for a whole number of
 * years. When no growth is typed, their CAGRs are used. EPS is priced at the PE, and profit at the
 * industry PE discounted by the index return and divided by shares; each gives an entry at 2/3.
 * Results open on a separate screen whose list fills asynchronously, so the helper waits for its
 * rows. The PDF export must carry the typed name, which is checked by reading the file's text back
 * with iText.
 */
package com.stock.monitor.calculate.obmenia;

import static com.stock.monitor.calculate.Screens.*;
import static com.stock.monitor.dashboard.AppStart.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import app.databinding.CardBinding;
import app.databinding.CardInfoBinding;
import app.databinding.FundamentalsBinding;
import app.databinding.RecyclerToolbarBinding;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ObmeNiaActivityTest {

    /** years, EPS begin / end, net profit begin / end, PE, industry PE, index return, market cap, shares, EPS growth. */
    static void fill(FundamentalsBinding b, String... v) {
        type(b.mboundView3, v[0]);
        type(b.mboundView7, v[1]);
        type(b.mboundView9, v[2]);
        type(b.mboundView11, v[3]);
        type(b.mboundView13, v[4]);
        type(b.mboundView15, v[5]);
        type(b.mboundView17, v[6]);
        type(b.mboundView19, v[7]);
        type(b.mboundView21, v[8]);
        // The last two values are out of screen order: v[9], the shares, goes to mboundView5 and
        // v[10], the EPS growth, to mboundView23; an empty v[10] leaves the EPS CAGR in use.
        type(b.mboundView5, v[9]);
        type(b.mboundView23, v[10]);
        click(b.calculateButton);
    }

    /**
     * The list is empty when the screen opens, so row reads before waitUntil would find no rows.
     */
    static ObmeNiaResultActivity result() {
        idleFor(700);
        ObmeNiaResultActivity result = open(nextStarted(), ObmeNiaResultActivity.class);
        RecyclerToolbarBinding r = binding(result);
        waitUntil(() -> r.itemList.getAdapter().getItemCount() > 0);
        return result;
    }

    static String detail(RecyclerToolbarBinding r, int position) {
        return text(((CardInfoBinding) row(r.itemList, position)).detailTextView);
    }

    static String entry(RecyclerToolbarBinding r, int position) {
        return text(((CardBinding) row(r.itemList, position)).valueText);
    }

    @Test
    public void epsAtPeAndProfitAtIndustryPeGiveTargetsForThreeGrowthRates() throws Exception {
        ObmeNiaActivity activity = start(ObmeNiaActivity.class);
        FundamentalsBinding b = binding(activity);

        // EPS 10 -> 12.1 and profit 100 -> 121 over 2 years: both grow 10 %; PE 20, industry PE 15, index 10 %
        fill(b, "2", "10", "12.1", "100", "121", "20", "15", "10", "5000", "100", "");
        ObmeNiaResultActivity result = result();
        RecyclerToolbarBinding r = binding(result);
        // Rows are read by fixed position: 4 is the price, 8–10 the EPS path and 11–15 the profit
        // path.
        assertEquals("50", detail(r, 4));               // price = 5000 / 100 shares
        assertEquals("14.64", detail(r, 8));            // 12.1 * 1.1^2
        assertEquals("292.82", detail(r, 9));           // * PE 20
        assertEquals("195.21", entry(r, 10));           // 2/3
        assertEquals("146.41", detail(r, 11));          // 121 * 1.1^2
        // 146.41 × 15 = 2196.15, and / 1.1^2 = 1815 is discounted at the 10 % index return over
        // the 2 years.
        assertEquals("1815", detail(r, 13));            // 146.41 * 15 / 1.1^2
        assertEquals("18.15", detail(r, 14));           // per share
        assertEquals("12.1", entry(r, 15));
        // A non-ASCII name is used, and the PDF's page 1 text must contain it exactly as typed.
        File pdf = exportPdf(result, r.imageView, "Nestlé");   // the name is written into the PDF as typed
        assertPdfOpened(pdf);
        assertTrue(PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getPath()), 1).contains("Nestlé"));

        // 3 years, EPS 8 at a typed 20 %, profit 500 at a typed 15 %, PE 25, industry PE 18, index 12 %, 50 shares
        result.finish();
        // mboundView27 takes the profit growth, which fill doesn't set; a typed rate takes the
        // place of the profit CAGR.
        type(b.mboundView27, "15");
        fill(b, "3", "5", "8", "300", "500", "25", "18", "12", "9000", "50", "20");
        r = binding(result());
        assertEquals("345.6", detail(r, 9));            // 8 * 1.2^3 * 25
        assertEquals("230.4", entry(r, 10));
        // 500 × 1.520875 × 18 = 13687.9; / 1.404928 = 9742.7; / 50 = 194.85 to 194.86 after
        // rounding.
        assertEquals("194.86", detail(r, 14));          // 500 * 1.15^3 * 18 / 1.12^3 / 50
        assertEquals("129.9", entry(r, 15));

        // A years value of 3.5 flags only the years field; the shares and market cap fields stay
        // clear.
        fill(b, "3.5", "5", "8", "300", "500", "25", "18", "12", "9000", "50", "20");   // years must be whole
        assertEquals(activity.getString(R.string.error_not_valid), errorOf(b.mboundView3));
        assertNull(errorOf(b.mboundView5));
        assertNull(errorOf(b.mboundView21));
    }
}
