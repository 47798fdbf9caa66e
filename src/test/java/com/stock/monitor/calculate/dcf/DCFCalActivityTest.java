/*
 * Checks the DCF calculator, where ten rows of free cash flow and EPS are saved one by one. The
 * last row also carries shares, terminal growth and debt. Calculate opens a result screen showing
 * EPS growth, the sum of discounted cash flows, the terminal value and its present value,
 * enterprise value and value per share. Two data sets run through the same helper with a reset
 * between them, and the result screen's PDF export, image share and text share are exercised. A
 * second test checks where field errors land and that a bad tenth row is not saved.
 */
package com.stock.monitor.calculate.dcf;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CalculatorFormBinding;
import app.databinding.DcfResultBinding;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DCFCalActivityTest {

    /** Ten yearly rows of FCF and EPS, the last with shares, terminal growth and debt; then the result screen. */
    static DcfResultBinding dcf(Activity activity, CalculatorFormBinding b, String[] fcf, String[] eps, String rate,
                                String terminalGrowth, String debt, String shares) {
        // Rows 1 to 9 take only FCF, EPS and rate. On the tenth pass the shares, terminal growth
        // and debt are typed first, so they go in with the final save.
        for (int i = 0; i < 10; i++) {
            // growthInput receives the share count, secondInput the terminal growth and thirdInput
            // the debt; the error test below relies on the same mapping.
            if (i == 9) type(b.growthInput, shares, b.secondInput, terminalGrowth, b.thirdInput, debt);
            type(b.priceInput, fcf[i], b.epsInput, eps[i], b.firstInput, rate);
            click(b.btnSave);
        }
        // All ten saves must have been accepted before calculating; a rejected row would leave
        // fewer and fail this check.
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        clickAndWait(b.calculateButton);
        return binding(open(nextStarted(), DCFCalResultActivity.class));
    }

    @Test
    public void tenYearsOfCashFlowGiveTheValuePerShare() throws Exception {
        DCFCalActivity activity = start(DCFCalActivity.class);
        CalculatorFormBinding b = binding(activity);
        String[] flat = {"100", "100", "100", "100", "100", "100", "100", "100", "100", "100"};
        String[] eps = {"2", "2", "2", "2", "2", "2", "2", "2", "2", "2"};
        // Σ 100 / 1.1^n = 614.45; TV = 100 × 1.02 / 0.08 = 1275, / 1.1^10 = 491.57; EV 1106.02; (EV − 106.02) / 10
        DcfResultBinding r = dcf(activity, b, flat, eps, "10", "2", "106.02", "10");
        // Flat EPS gives 0 % growth. 614.45 + 491.57 = 1106.02, and taking away debt 106.02 leaves
        // 1000 for 10 shares, a value of 100.
        assertEquals("0%", r.epsGrowthText.getText().toString());
        assertEquals("614.45", r.pvSumText.getText().toString());
        assertEquals("1275", r.terminalValueText.getText().toString());
        assertEquals("491.57", r.pvTerminalText.getText().toString());
        assertEquals("1106.02", r.enterpriseValueText.getText().toString());
        assertEquals("100", r.equityValueText.getText().toString());

        // The result screen's own activity is reached through its root view's context, and export
        // and share are given that activity.
        Activity screen = (Activity) r.getRoot().getContext();
        assertPdfOpened(exportPdf(screen, r.appBarLayout, "dcf"));
        shareImage(screen, r.cardFooter, "dcf");
        type(r.companyNameInput, "Acme");
        String text = shareText(r.submitButton);
        assertTrue(text, text.startsWith("Acme\nDCF model result\n"));
        assertTrue(text, text.contains("Equity value: 100"));

        // FCF 100..190, EPS +10 % a year (nine growths of 10 averaged over ten rows = 9), r 12, g 3, 20 shares
        click(b.resetButton);
        String[] fcf = {"100", "110", "120", "130", "140", "150", "160", "170", "180", "190"};
        String[] eps2 = {"1", "1.1", "1.21", "1.331", "1.4641", "1.61051", "1.771561", "1.9487171", "2.14358881", "2.357947691"};
        // With r 12 and g 3 the terminal value is 190 × 1.03 / 0.09 = 2174.44. Divided by 1.12^10
        // ≈ 3.1058 it is about 700.11, so EV is 767.56 + 700.11 = 1467.67, and with zero debt
        // 1467.67 / 20 = 73.38.
        r = dcf(activity, b, fcf, eps2, "12", "3", "0", "20");
        assertEquals("9%", r.epsGrowthText.getText().toString());
        assertEquals("767.56", r.pvSumText.getText().toString());
        assertEquals("2174.44", r.terminalValueText.getText().toString());
        assertEquals("1467.67", r.enterpriseValueText.getText().toString());
        assertEquals("73.38", r.equityValueText.getText().toString());
    }

    @Test
    public void aWrongFieldShowsItsErrorUnderItsOwnInput() {
        DCFCalActivity activity = start(DCFCalActivity.class);
        CalculatorFormBinding b = binding(activity);
        // FCF goes into priceInput and EPS into epsInput; both are bad, while the rate 10 is good.
        type(b.priceInput, "x", b.epsInput, "y", b.firstInput, "10");
        click(b.btnSave);
        // the FCF error sits under the FCF field, not under the shares field
        assertEquals("Not valid", String.valueOf(b.dcfLayout.getError()));
        assertNull(b.priceLayout.getError());
        assertEquals("Please enter valid EPS", String.valueOf(b.epsLayout.getError()));
        assertNull(b.dateLayout.getError());
        // Typing a new value into the FCF field clears its error at once, without another save.
        type(b.priceInput, "100");
        assertNull(b.dcfLayout.getError());

        for (int i = 0; i < 9; i++) {
            type(b.priceInput, "100", b.epsInput, "2", b.firstInput, "10");
            click(b.btnSave);
        }
        // Nine good rows are in. On the tenth, growthInput (the share count) is empty, so the save
        // is refused with the error under priceLayout and the list stays at nine.
        type(b.priceInput, "100", b.epsInput, "2", b.growthInput, "");
        click(b.btnSave);
        assertEquals("Not valid", String.valueOf(b.priceLayout.getError()));
        assertEquals(9, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
