// Stand-in for the Play core tasks (shrunk name of Task): a finished task; success listeners run on their executor.
package c.e.b.c.a.h;

import java.util.concurrent.Executor;

public class q {
    private final Object result;

    public q(Object result) {
        this.result = result;
    }

    /** addOnSuccessListener(executor, listener). */
    public q a(Executor executor, final b_2 listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result);
            }
        });
        return this;
    }
}
