/*
 * Tests the profit valuation screen. A first year of net sales and profit is added, then a second
 * year that also carries shares, P/E, industry P/E, index return and market cap. The view result
 * button then opens a result screen whose text views are checked. One test traces two valuations
 * through growth, future profit, terminal value, discounting and per-share value, and also covers
 * PDF export and sharing. The other test checks that each bad field on the second year shows its
 * own error and adds no row.
 */
package com.stock.monitor.calculate.profit;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import app.databinding.ProfitValuationBinding;
import app.databinding.ValuationDetailBinding2;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfitValuationCalActivityTest {

    /**
     * Starts a new activity on each call, so both valuations begin with an empty row list. The
     * current P/E is fixed at 15.
     */
    static ValuationDetailBinding2 valuation(String profit1, String profit2, String industryPe, String index, String shares, String marketCap) {
        ProfitValuationCalActivity activity = start(ProfitValuationCalActivity.class);
        ProfitValuationBinding b = binding(activity);
        type(b.mNetSalesInput, "1000", b.mNetProfitInput, profit1);
        click(b.addButton);
        type(b.mNetSalesInput, "2000", b.mNetProfitInput, profit2, b.mShareOutstandingInput, shares, b.mCurrentPeInput, "15",
                b.mIndustryPeInput, industryPe, b.mIndexReturnInput, index, b.mCurrentMarketCapInput, marketCap);
        click(b.addButton);
        // Each added year becomes a child of this LinearLayout, so the count of 2 confirms both
        // rows were accepted.
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.linearLayout)).getChildCount());
        clickAndWait(b.mViewResultButton);
        return binding(open(nextStarted(), ProfitValuationCalResultActivity.class));
    }

    @Test
    public void tenYearProfitGrowthGivesTheIntrinsicValue() throws Exception {
        // profit 100 → 259.374246 over 10 years: 10 %; in 10 more years 672.75; × industry P/E 20 = 13455;
        // ÷ 1.12^10 = 4332.15; ÷ 10 shares = 433.21 a share; price 3000 / 10 = 300
        ValuationDetailBinding2 r = valuation("100", "259.374246", "20", "12", "10", "3000");
        // largeCapText shows the growth: (259.374246 / 100)^(1/10) = 1.1, that is 10 %.
        assertEquals("10%", r.largeCapText.getText().toString());
        assertEquals("672.75", r.profitValuationText.getText().toString());
        assertEquals("13455", r.currentPeText.getText().toString());
        assertEquals("4332.15", r.niftySensexText.getText().toString());
        assertEquals("433.21", r.intrinsicValueText.getText().toString());
        assertEquals("300", r.sharePriceText.getText().toString());
        // 288.81 equals two thirds of 433.21, and 361.01 equals 433.21 / 1.2.
        assertEquals("Margin of safety: 288.81", r.midSmallCapText.getText().toString());
        assertEquals("Margin of safety: 361.01", r.netProfitText.getText().toString());

        Activity screen = (Activity) r.getRoot().getContext();
        assertPdfOpened(exportPdf(screen, r.card, "profit"));
        shareImage(screen, r.saveButtonImage, "profit");
        type(r.companyNameEdit, "Acme");
        String text = shareText(r.resetButton);
        // The company name typed on the result screen leads the shared text.
        assertTrue(text, text.startsWith("Acme\nProfit valuation result\n"));
        assertTrue(text, text.contains("Intrinsic value: 433.21"));

        // profit 50 → 100: 7.18 %; 200 in 10 years; × 15 = 3000; ÷ 1.1^10 = 1156.63; ÷ 5 = 231.33
        r = valuation("50", "100", "15", "10", "5", "1000");
        // (100 / 50)^(1/10) = 1.0718, shown as 7.18%.
        assertEquals("7.18%", r.largeCapText.getText().toString());
        assertEquals("1156.63", r.niftySensexText.getText().toString());
        assertEquals("231.33", r.intrinsicValueText.getText().toString());
    }

    @Test
    public void theSecondYearNeedsTheValuationInputsEachWithItsError() {
        ProfitValuationCalActivity activity = start(ProfitValuationCalActivity.class);
        ProfitValuationBinding b = binding(activity);
        type(b.mNetSalesInput, "1000", b.mNetProfitInput, "x");
        click(b.addButton);
        // Only the bad profit field is flagged; the valid sales field stays clear.
        assertEquals("Please enter valid Net Profit", String.valueOf(b.netProfitLayout.getError()));
        assertNull(b.netSalesLayout.getError());
        type(b.mNetProfitInput, "100");
        // Typing a valid value clears the error at once, before any click.
        assertNull(b.netProfitLayout.getError());
        // The first year needs only sales and profit.
        click(b.addButton);

        type(b.mNetSalesInput, "2000", b.mNetProfitInput, "200", b.mShareOutstandingInput, "10", b.mCurrentPeInput, "15", b.mIndustryPeInput, "q");
        click(b.addButton);
        // On the second year, both the bad industry PE and the empty fields get their own
        // messages.
        assertEquals("Please enter valid industry PE", String.valueOf(b.industryPeLayout.getError()));
        assertEquals("Please enter valid NIFTY/SENSEX return", String.valueOf(b.indexReturnLayout.getError()));
        assertEquals("Please enter valid current market cap", String.valueOf(b.currentMarketCapLayout.getError()));
        assertNull(b.shareOutstandingLayout.getError());
        assertNull(b.currentPeLayout.getError());
        // The rejected second year is not added, so only the first row remains.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.linearLayout)).getChildCount());
    }
}
