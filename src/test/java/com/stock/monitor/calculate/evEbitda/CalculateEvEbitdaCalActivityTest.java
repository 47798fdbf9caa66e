/*
 * Drives the EV/EBITDA calculator screen under Robolectric and checks its output against figures
 * worked out by hand. Five year rows are entered, with shares and debt typed before the fifth.
 * Calculate then opens a result screen, whose binding is read for the CAGR, the expected EBITDA,
 * the forecast EV, the target price and the entry price, and whose export and share actions are
 * exercised. A second test checks that bad numbers are refused field by field, and that a fifth
 * row is refused while the share count is empty.
 */
package com.stock.monitor.calculate.evEbitda;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EbitdaModelBinding;
import app.databinding.ValuationBinding7;

import com.opengo.stockmonitor.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculateEvEbitdaCalActivityTest {

    // EBITDA grows 10 % a year over four years from 100 to 146.41; EV stays 10 × EBITDA
    static final String[] EBITDA = {"100", "110", "121", "133.1", "146.41"};

    /**
     * Shares (10) and debt are typed only before the fifth add, because the second test shows the
     * fifth row is refused while shares are empty; the loop must run exactly five times to reach
     * that row.
     */
    static void addFiveYears(ValuationBinding7 b, String debt) {
        for (int i = 0; i < 5; i++) {
            if (i == 4) type(b.mShareOutstandingInput, "10", b.mDebtInput, debt);
            type(b.mEnterpriseValueInput, String.valueOf(Double.parseDouble(EBITDA[i]) * 10), b.mEbitdaInput, EBITDA[i]);
            click(b.addButton);
        }
    }

    /**
     * Clicks Calculate, waits, and binds the activity that was started next, opened as the result
     * screen; every price assertion reads this returned binding, not b.
     */
    static EbitdaModelBinding result(Activity activity, ValuationBinding7 b) {
        clickAndWait(b.mCalculateButton);
        return binding(open(nextStarted(), EvEbitdaCalResultActivity.class));
    }

    @Test
    public void fiveYearsGiveTargetAndEntryPrice() throws Exception {
        CalculateEvEbitdaCalActivity activity = start(CalculateEvEbitdaCalActivity.class);
        ValuationBinding7 b = binding(activity);
        // The year field starts four years back, so five rows end at the current year, and the
        // debt hint names that current year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(String.valueOf(year - 4), b.mYearInput.getText().toString());
        assertEquals("Debt (" + year + ")", String.valueOf(b.debtLayout.getHint()));
        addFiveYears(b, "0");
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Once five rows exist the add button is hidden, so no sixth year can be entered.
        assertEquals(View.GONE, b.addButton.getVisibility());

        // CAGR 10 %; expected EBITDA 146.41 × 1.1; forecast EV 1464.1 × 1.1 − 0; target / 10 shares; entry 2/3
        EbitdaModelBinding r = result(activity, b);
        assertEquals("10%", r.ebitdaCagr.getText().toString());
        assertEquals("161.05", r.expectedEbitda.getText().toString());
        assertEquals("1610.51", r.forecastedEv.getText().toString());
        assertEquals("10", r.sharesOutstanding.getText().toString());
        assertEquals("161.05", r.targetPrice.getText().toString());
        assertEquals("107.37", r.entryPrice.getText().toString());

        Activity screen = (Activity) r.getRoot().getContext();
        assertPdfOpened(exportPdf(screen, r.cardView, "ebitda"));
        shareImage(screen, r.refreshImage, "ebitda");
        type(r.companyNameInput, "Acme");
        String text = shareText(r.actionButton);
        assertTrue(text, text.startsWith("Acme\nEV/EBITDA model result\nEBITDA CAGR: 10"));
        assertTrue(text, text.contains("Entry price: 107.37"));

        // second set after Reset: debt 110.51 lowers the forecast EV to 1500, target 150, entry 100
        click(b.mResetButton);
        // Reset brings the year field back to its start value, so addFiveYears can run a second
        // time on the same screen.
        assertEquals(String.valueOf(year - 4), b.mYearInput.getText().toString());
        addFiveYears(b, "110.51");
        r = result(activity, b);
        // 1610.51 − 110.51 = 1500, / 10 shares = 150, and 2/3 of that gives the entry price of
        // 100.
        assertEquals("1500", r.forecastedEv.getText().toString());
        assertEquals("150", r.targetPrice.getText().toString());
        assertEquals("100", r.entryPrice.getText().toString());
    }

    @Test
    public void wrongValuesAndTheFifthYearWithoutSharesAreRefused() {
        CalculateEvEbitdaCalActivity activity = start(CalculateEvEbitdaCalActivity.class);
        ValuationBinding7 b = binding(activity);
        type(b.mEnterpriseValueInput, "x", b.mEbitdaInput, "100");
        click(b.addButton);
        assertEquals("Please enter valid Enterprise Value", String.valueOf(b.enterpriseValueLayout.getError()));
        // Only the field that failed to parse gets an error; the valid EBITDA layout stays clear.
        assertNull(b.ebitdaLayout.getError());
        type(b.mEnterpriseValueInput, "1000", b.mEbitdaInput, "y");
        // Typing a valid value clears the stale EV error before any click.
        assertNull(b.enterpriseValueLayout.getError());
        click(b.addButton);
        assertEquals("Please enter valid Ebitda", String.valueOf(b.ebitdaLayout.getError()));

        for (int i = 0; i < 4; i++) {
            type(b.mEnterpriseValueInput, "1000", b.mEbitdaInput, "100");
            click(b.addButton);
        }
        type(b.mEnterpriseValueInput, "1000", b.mEbitdaInput, "100");
        click(b.addButton);
        assertEquals("Please enter Share Outstanding", String.valueOf(b.shareOutstandingLayout.getError()));
        // Four rows remain, which shows that neither the two rejected adds nor the refused fifth
        // one added a row.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
