/*
 * Checks the dividend discount model screen, where six rows of dividend per share and EPS are
 * added. The sixth row also brings growth, risk-free rate, market return and beta. Calculate opens
 * a result screen with average growths, next year's dividend, the discount rate and three fair
 * values. Each fair value divides the forward dividend by the discount rate less a growth rate.
 * Two data sets share the helper, the result screen's PDF, image and text sharing are exercised,
 * and a second test checks per-field errors and that a bad row is not added.
 */
package com.stock.monitor.calculate.ddm;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CalculatorBinding;
import app.databinding.ValuationResultBinding;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DDMCalActivityTest {

    /** Six yearly rows of DPS and EPS, the last with growth, risk-free rate, market return and beta. */
    static ValuationResultBinding ddm(Activity activity, CalculatorBinding b, String[] dps, String eps, String... rates) {
        // EPS is the same on every row. The four rates are typed only before the sixth add, in the
        // order growth, risk-free, market return, beta.
        for (int i = 0; i < 6; i++) {
            if (i == 5) type(b.growthRateInput, rates[0], b.riskFreeRateInput, rates[1], b.marketReturnInput, rates[2], b.betaInput, rates[3]);
            type(b.dividendInput, dps[i], b.epsInput, eps);
            click(b.addButton);
        }
        // A rejected add would leave fewer than six rows and fail here before calculating.
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        clickAndWait(b.calculateButton);
        return binding(open(nextStarted(), DDMCalResultActivity.class));
    }

    @Test
    public void dividendDiscountFairValues() throws Exception {
        DDMCalActivity activity = start(DDMCalActivity.class);
        CalculatorBinding b = binding(activity);
        // DPS 2 and EPS 4 flat; D1 = 2 × 1.05; r = 2 + 1 × 6 = 8; 2.1 / 0.03 = 70; at 0 % growth 2.1 / 0.08
        ValuationResultBinding r = ddm(activity, b, new String[]{"2", "2", "2", "2", "2", "2"}, "4", "5", "2", "6", "1");
        // Flat DPS and EPS give 0 % average growth, so both growth-based fair values come down to
        // 2.1 / 0.08.
        assertEquals("0%", r.averageDividendText.getText().toString());
        assertEquals("2.1", r.forwardDividendText.getText().toString());
        assertEquals("8", r.discountRateText.getText().toString());
        assertEquals("70", r.dividendFairValueText.getText().toString());
        assertEquals("26.25", r.epsGrowthFairValueText.getText().toString());
        assertEquals("26.25", r.dividendGrowthFairValueText.getText().toString());

        Activity screen = (Activity) r.getRoot().getContext();
        assertPdfOpened(exportPdf(screen, r.footerCard, "ddm"));
        shareImage(screen, r.contentCard, "ddm");
        type(r.companyNameEdit, "Acme");
        String text = shareText(r.actionButton);
        assertTrue(text, text.startsWith("Acme\nDDM model result\n"));
        assertTrue(text, text.contains("Dividend discount model fair value: 70"));

        // DPS +10 % a year, EPS flat: average DPS growth 10; D1 = 1.61051 × 1.04; r = 4 + 8 = 12
        click(b.resetButton);
        // 1.61051 × 1.1 = 1.77 is the dividend estimated from its own 10 % growth, while the
        // forward dividend uses the typed 4 %: 1.61051 × 1.04 = 1.6749. Then 1.6749 / 0.08 =
        // 20.94, 1.6749 / 0.12 = 13.96 and 1.6749 / 0.02 = 83.75.
        r = ddm(activity, b, new String[]{"1", "1.1", "1.21", "1.331", "1.4641", "1.61051"}, "3", "4", "4", "8", "1");
        assertEquals("10%", r.averageDividendText.getText().toString());
        assertEquals("0%", r.averageEpsText.getText().toString());
        assertEquals("1.77", r.estimatedDividendText.getText().toString());
        assertEquals("1.67", r.forwardDividendText.getText().toString());
        assertEquals("20.94", r.dividendFairValueText.getText().toString());
        assertEquals("13.96", r.epsGrowthFairValueText.getText().toString());
        assertEquals("83.75", r.dividendGrowthFairValueText.getText().toString());
    }

    @Test
    public void wrongRowsAndTheSixthRowsRatesShowTheirErrors() {
        DDMCalActivity activity = start(DDMCalActivity.class);
        CalculatorBinding b = binding(activity);
        // Only EPS is bad, so the row is refused and the dividend field gets no error.
        type(b.dividendInput, "2", b.epsInput, "e");
        click(b.addButton);
        assertEquals("Please enter valid EPS", String.valueOf(b.epsLayout.getError()));
        assertNull(b.dividendLayout.getError());
        for (int i = 0; i < 5; i++) {
            type(b.dividendInput, "2", b.epsInput, "4");
            click(b.addButton);
        }
        // rates are checked in turn; only the first wrong one is shown
        type(b.dividendInput, "2", b.epsInput, "4", b.growthRateInput, "5", b.riskFreeRateInput, "x", b.marketReturnInput, "y");
        click(b.addButton);
        // The first bad rate, risk-free, carries the error. Market return, also bad, shows none,
        // and the five earlier rows stay the only ones.
        assertEquals("Not valid", String.valueOf(b.riskFreeRateLayout.getError()));
        assertNull(b.marketReturnLayout.getError());
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
