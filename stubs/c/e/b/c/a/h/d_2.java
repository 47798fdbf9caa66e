// Stand-in for the Play core tasks (shrunk name of TaskExecutors): MAIN_THREAD runs on the main looper.
package c.e.b.c.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d_2 {
    private d_2() {
    }

    public static final Executor a = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}
