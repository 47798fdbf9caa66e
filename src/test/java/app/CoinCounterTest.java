package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The coin counter is stored encrypted under a key the tree does not hold: reads give 0, writes fail.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoinCounterTest {

    @Test
    public void counterStaysAtZeroWithoutTheKey() {
        app.ads.AppUtils.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("stock", Context.MODE_PRIVATE);
        app.ads.AppUtils.preferencesEditor = app.ads.AppUtils.preferences.edit();
        assertEquals(0, AppUtils.getCounter());
        try {
            AppUtils.incrementCounter(10);
            fail("a coin write must not pass without the key");
        } catch (RuntimeException expected) {
        }
        assertEquals(0, AppUtils.getCounter());
    }
}
