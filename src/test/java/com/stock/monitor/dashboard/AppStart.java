package com.stock.monitor.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.opengo.stockmonitor.R;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: starts the app from its launcher and waits for work the app hands to other threads. */
public final class AppStart {
    private AppStart() {
    }

    /** The launcher activity, started as Android does, with the calculator tab shown. */
    public static DashboardActivity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name;
        assertEquals(DashboardActivity.class.getName(), launcher);
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class, main).setup().get();
        waitForFragment(activity, app.valuation.CalculateFragment.class);
        return activity;
    }

    /** Taps a bottom-navigation tab and waits for its fragment (swapped in from a worker thread). */
    public static <T extends Fragment> T openTab(DashboardActivity activity, int itemId, Class<T> type) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(itemId);
        return waitForFragment(activity, type);
    }

    public static <T extends Fragment> T waitForFragment(DashboardActivity activity, Class<T> type) {
        waitUntil(() -> type.isInstance(activity.getCurrentFragment()));
        return type.cast(activity.getCurrentFragment());
    }

    /** Idles the main looper until the condition holds (background threads post their results to it). */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
