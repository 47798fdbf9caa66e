/*
 * Checks the launcher dashboard end to end through AppStart. The calculator tab lists thirty
 * calculator cards, and each card starts its own calculator activity, some for a result. Each
 * bottom tab swaps in its fragment and retitles the header, and the start-up update check leaves
 * the screen alone. CALCULATORS maps a card's resId to the activity it must start. title reads
 * both children of the header's TextSwitcher.
 */
package com.stock.monitor.dashboard;

import static com.stock.monitor.calculate.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.DashboardFragment;
import app.databinding.StockItemCardBinding;
import app.pdf2.PdfListFragment;
import app.ui.recycler.BindingViewHolder;
import app.valuation.CalculateAdapter;
import app.valuation.CalculateFragment;
import app.valuation.CoinCardItem;
import c.g.a.settings.SettingsFragment;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /** Card id to the calculator it opens, and whether it is started for result 112. */
    static final String[] CALCULATORS = {"", "TenYearCal", "ValuationCal", "ValuationFinancialCal", "RatioCal",
            "ComparableCompany", "BalanceSheetCal", "PECal", "PbRoeCal", "CagrCal", "ForwardEpsCal*",
            "CalculateEvEbitdaCal*", "PEGCal*", "TimeValueCal", "ProfitValuationCal*", "IntrinsicValueCal*",
            "BenjaminGrahamCal", "DCFCal*", "DDMCal", "MultistageDDMCal", "ParagParikhCal*", "OblavelPabraiCal*",
            "OblavelDcfCal", "GGMCal", "RIMCal", "BenjaminGrowth*", "CapExCal", "ExpectedReturn*", "PeIntrinsic*",
            "PEValuationCal*", "ObmeNia*"};

    /** The title switcher's texts (Robolectric's ViewAnimator shadow does not track which child TextSwitcher.setText filled). */
    static String title(DashboardActivity activity) {
        TextSwitcher switcher = activity.findViewById(R.id.titleTextSwitcher);
        // Joining both children with a bar lets callers use contains, whichever child holds the
        // current title.
        return ((TextView) switcher.getChildAt(0)).getText() + "|" + ((TextView) switcher.getChildAt(1)).getText();
    }

    @Test
    public void appStartShowsTheThirtyCalculatorCards() {
        DashboardActivity activity = AppStart.launch();
        CalculateFragment fragment = (CalculateFragment) activity.getCurrentFragment();
        int cards = 0;
        // The adapter's list may hold other kinds of items, so only CoinCardItem entries are
        // counted.
        for (Object item : fragment.adapter.items) if (item instanceof CoinCardItem) cards++;
        assertEquals(30, cards);

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first visible row is read through its BindingViewHolder to reach the card's binding
        // and its title text.
        StockItemCardBinding firstCard = (StockItemCardBinding) ((BindingViewHolder) list.getChildViewHolder(list.getChildAt(0))).binding;
        assertEquals(activity.getString(R.string.previous_ten_year_growth), firstCard.titleText.getText().toString());
        assertTrue(firstCard.getRoot().isShown());
        assertTrue(title(activity).contains(activity.getString(R.string.app_name)));
    }

    @Test
    public void eachCardOpensItsCalculator() {
        DashboardActivity activity = AppStart.launch();
        CalculateFragment fragment = (CalculateFragment) activity.getCurrentFragment();
        CalculateAdapter adapter = fragment.adapter;
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ShadowActivity shadow = shadowOf(activity);
        int opened = 0;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Non-card rows are skipped, but the position still indexes both the adapter list and
            // the RecyclerView row.
            if (!(adapter.items.get(position) instanceof CoinCardItem)) continue;
            int id = ((CoinCardItem) adapter.items.get(position)).resId;
            ((StockItemCardBinding) row(list, position)).contentLayout.performClick();

            // Taking the next recorded start after each click pairs it with the card just clicked.
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            String expected = CALCULATORS[id];
            boolean forResult = expected.endsWith("*");
            // The star is stripped and Activity appended, so ForwardEpsCal* becomes
            // ForwardEpsCalActivity. That name is compared with the class name after its last dot.
            expected = expected.replace("*", "") + "Activity";
            String cls = started.intent.getComponent().getClassName();
            assertEquals("card " + id, expected, cls.substring(cls.lastIndexOf('.') + 1));
            assertEquals("card " + id, forResult ? 112 : -1, started.requestCode);
            opened++;
        }
        // All thirty cards were clicked and each started an activity.
        assertEquals(30, opened);
    }

    @Test
    public void eachTabOpensItsScreen() {
        DashboardActivity activity = AppStart.launch();
        // The order ends on the calculator tab, so the last check also covers switching back to
        // the start tab and its title.
        AppStart.openTab(activity, R.id.navStock, DashboardFragment.class);
        assertTrue(title(activity).contains(activity.getString(R.string.stock_list)));
        AppStart.openTab(activity, R.id.navPdf, PdfListFragment.class);
        assertTrue(title(activity).contains(activity.getString(R.string.pdf)));
        AppStart.openTab(activity, R.id.navSetting, SettingsFragment.class);
        assertTrue(title(activity).contains(activity.getString(R.string.settings)));
        AppStart.openTab(activity, R.id.navCalculate, CalculateFragment.class);
        assertTrue(title(activity).contains(activity.getString(R.string.app_name)));
    }

    /** Start and resume ask the update service; with no Play Store its task fails, which starts no update flow and no reminder. */
    @Test
    public void theUpdateCheckAnsweringNoUpdateLeavesTheDashboardAsItIs() {
        DashboardActivity activity = AppStart.launch();
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        assertFalse(ShadowToast.showedToast("Please update latest version"));
        // The failed check also leaves the dashboard open rather than finishing it.
        assertFalse(activity.isFinishing());
    }
}
