package core.service.init;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

/**
 * Starts the background services the app uses before any screen asks for them: WorkManager (the
 * update check and the Drive backup workers call WorkManager.getInstance).
 */
public final class ServiceInitializer {

    private ServiceInitializer() {
    }

    /**
     * Called from Application.onCreate. Each new Application gets its own WorkManager, so a host
     * that creates the Application again in one process does not keep the old one.
     */
    public static void initialize(Context context) {
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context.getApplicationContext(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }
}
