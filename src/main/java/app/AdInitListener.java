/*
 * Provides the single shared callback handed to the ads SDK for its initialization; on completion
 * it reads one app constant into a local and ignores the reported status.
 */
package app;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.stock.monitor.AppController;

public final class AdInitListener implements OnInitializationCompleteListener {

    public static final AdInitListener instance = new AdInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int zero = AppController.ZERO;
    }
}
