package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The coin counter is stored encrypted under a key the tree does not hold (a placeholder):
// reads give 0 and writes fail, so no coin check can pass.
@RunWith(RobolectricTestRunner.class)
public class CoinCounterTest {

    @Test
    public void counterStaysAtZeroWithoutTheKey() {
        assertEquals(0, AppUtils.getCounter());
        try {
            AppUtils.incrementCounter(10);
            fail("a coin write must not pass without the key");
        } catch (RuntimeException expected) {
        }
        assertEquals(0, AppUtils.getCounter());
    }
}
