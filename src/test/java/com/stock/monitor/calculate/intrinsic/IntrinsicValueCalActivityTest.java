package com.stock.monitor.calculate.intrinsic;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.databinding.FcfeBinding;
import app.databinding.IntrinsicValueBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntrinsicValueCalActivityTest {

    /** NPAT, D&A, increase in working capital, capex, fresh debt, repayment, shares, required return %, growth %. */
    static IntrinsicValueBinding value(FcfeBinding b, Activity activity, String... in) {
        type(b.inputEdit6, in[0], b.inputEdit7, in[1], b.inputEdit8, in[2], b.inputEdit9, in[3], b.inputEdit1, in[4],
                b.inputEdit5, in[5], b.inputEdit2, in[6], b.inputEdit3, in[7], b.inputEdit4, in[8]);
        clickAndWait(b.calculateButton);
        return binding(open(nextStarted(), IntrinsicValueCalResultActivity.class));
    }

    @Test
    public void fcfeDiscountedGivesTheValuePerShare() throws Exception {
        IntrinsicValueCalActivity activity = start(IntrinsicValueCalActivity.class);
        FcfeBinding b = binding(activity);
        assertEquals("5", b.inputEdit3.getText().toString());
        assertEquals("8", b.inputEdit4.getText().toString());

        // FCFE0 = 100 + 20 − 10 − 30 − 5 + 15 = 90, then 8 % a year; TV = 122.44 / 0.05;
        // value = Σ FCFEk / 1.05^(k+1) + TV / 1.05^5 = 2372.53, a share 237.25
        IntrinsicValueBinding r = value(b, activity, "100", "20", "10", "30", "15", "5", "10", "5", "8");
        assertEquals("90", r.resultLabelB.getText().toString());
        assertEquals("97.2", r.resultLabelD.getText().toString());
        assertEquals("122.44", r.terminalValueText.getText().toString());
        assertEquals("2448.88", r.formulaText.getText().toString());
        assertEquals("2372.53", r.growthText.getText().toString());
        assertEquals("237.25", r.discountText.getText().toString());

        Activity screen = (Activity) r.getRoot().getContext();
        assertPdfOpened(exportPdf(screen, r.card, "fcfe"));
        shareImage(screen, r.shareButton, "fcfe");
        type(r.companyNameInput, "Acme");
        String text = shareText(r.actionButton);
        assertTrue(text, text.startsWith("Acme\nIntrinsic value (FCFE) result\nFCFE CY"));
        assertTrue(text, text.contains("Terminal value (TV): 2448.88\nIntrinsic value for company: 2372.53\nIntrinsic value per share: 237.25"));

        // 50 + 10 − 5 − 20 − 5 + 0 = 30 at 5 %, r 10 %: value 350.94, 87.73 a share over 4 shares
        r = value(b, activity, "50", "10", "5", "20", "0", "5", "4", "10", "5");
        assertEquals("30", r.resultLabelB.getText().toString());
        assertEquals("364.65", r.formulaText.getText().toString());
        assertEquals("87.73", r.discountText.getText().toString());
    }

    @Test
    public void eachWrongInputShowsItsOwnError() {
        IntrinsicValueCalActivity activity = start(IntrinsicValueCalActivity.class);
        FcfeBinding b = binding(activity);
        type(b.inputEdit6, "100", b.inputEdit7, "20", b.inputEdit8, "x", b.inputEdit9, "30", b.inputEdit1, "15",
                b.inputEdit5, "5", b.inputEdit2, "", b.inputEdit3, "5", b.inputEdit4, "8");
        click(b.calculateButton);
        assertEquals("Not valid", String.valueOf(b.countryLayout.getError()));
        assertEquals("Not valid", String.valueOf(b.passwordLayout.getError()));
        assertNull(b.cityLayout.getError());
        assertNull(b.addressLayout.getError());
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        type(b.inputEdit8, "10");
        assertNull(b.countryLayout.getError());
    }
}
