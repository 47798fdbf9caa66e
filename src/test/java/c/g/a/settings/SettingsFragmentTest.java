package c.g.a.settings;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.databinding.AboutBinding;
import app.databinding.HomeMenuBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.opengo.stockmonitor.R;
import com.stock.monitor.dashboard.DashboardActivity;
import com.stock.monitor.keep.in.mind.oblavel.OblavelRulesActivity;
import com.stock.monitor.valuation.ValuationApproachActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
    public void openSettings() throws Exception {
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navSetting);
        for (int i = 0; i < 100 && !(activity.getCurrentFragment() instanceof SettingsFragment); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list = activity.getCurrentFragment().getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private HomeMenuBinding menuRow() {
        return DataBindingUtil.getBinding(list.getChildAt(0));
    }

    @Test
    public void darkModeSwitchSetsNightModeAndStoresIt() {
        menuRow().switchToggle.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(AppUtils.preferences.getBoolean("isDarkMode", false));
        menuRow().switchToggle.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(AppUtils.preferences.getBoolean("isDarkMode", true));
    }

    @Test
    public void versionRowShowsVersion() {
        AboutBinding about = DataBindingUtil.getBinding(list.getChildAt(2));
        assertEquals("v3.0.8", about.titleText.getText().toString());
    }

    @Test
    public void shareAppStartsChooser() throws Exception {
        menuRow().mboundView1.performClick();
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(20);
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("Intrinsic value"));
    }

    @Test
    public void linksOpenValuationApproachAndPabraiRules() {
        menuRow().mboundView2.performClick();
        assertEquals(ValuationApproachActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menuRow().mboundView3.performClick();
        assertEquals(OblavelRulesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
