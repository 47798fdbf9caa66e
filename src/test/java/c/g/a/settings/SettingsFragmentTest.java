/*
 * Robolectric tests that launch the dashboard, open the settings tab and bind rows of its list
 * straight through the adapter with Screens.row. Each test gets a fresh activity from the @Before
 * method. Row 0 carries the dark-mode switch, the share button and two link buttons, and row 2
 * carries the version text. The checks cover night mode, the stored preference, the chooser text
 * and which activity class was started.
 */
package c.g.a.settings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.databinding.AboutBinding;
import app.databinding.HomeMenuBinding;

import com.opengo.stockmonitor.R;
import com.stock.monitor.dashboard.AppStart;
import com.stock.monitor.dashboard.DashboardActivity;
import com.stock.monitor.keep.in.mind.oblavel.OblavelRulesActivity;
import com.stock.monitor.valuation.ValuationApproachActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.stock.monitor.calculate.Screens.row;
import static com.stock.monitor.calculate.Screens.shareText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private DashboardActivity activity;
    private RecyclerView list;

    /** Starts the app and opens the settings tab. */
    @Before
    public void openSettings() {
        activity = AppStart.launch();
        // The list is kept so that each test can bind rows from it. Rows come from the adapter
        // rather than from laid-out children, so no layout pass is needed.
        list = AppStart.openTab(activity, R.id.navSetting, SettingsFragment.class).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Each call creates and binds a new holder for position 0, so two calls give two separate
     * bindings of the same row.
     */
    private HomeMenuBinding menuRow() {
        return row(list, 0);
    }

    @Test
    public void darkModeSwitchSetsNightModeAndStoresIt() {
        HomeMenuBinding menu = menuRow();
        // The first click is expected to turn night mode on, so this assumes a fresh app where
        // dark mode starts off. The second click must undo the change both in AppCompatDelegate
        // and in the stored flag.
        menu.switchToggle.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The default passed to getBoolean is the opposite of the expected value, so the assert
        // also fails if the key was never written.
        assertTrue(AppUtils.preferences.getBoolean("isDarkMode", false));
        menu.switchToggle.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(AppUtils.preferences.getBoolean("isDarkMode", true));
    }

    @Test
    public void versionRowShowsVersion() {
        AboutBinding about = row(list, 2);
        assertEquals("v3.0.8", about.titleText.getText().toString());
    }

    @Test
    public void shareAppStartsChooser() {
        // shareText clicks the button, waits for the chooser that is started from a thread, and
        // returns the EXTRA_TEXT of the wrapped send intent.
        assertTrue(shareText(menuRow().mboundView1).contains("Intrinsic value"));
    }

    @Test
    public void linksOpenValuationApproachAndPabraiRules() {
        // getNextStartedActivity consumes the intent, so the second check sees only the intent
        // started by the second click.
        menuRow().mboundView2.performClick();
        assertEquals(ValuationApproachActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menuRow().mboundView3.performClick();
        assertEquals(OblavelRulesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
