// Stand-in for Play Billing (shrunk name): the client implementation. There is no Play Store billing
// service to bind here, so a connection never becomes ready: setup reports BILLING_UNAVAILABLE (3), and
// nothing can be queried or bought (the app's unpaid path).
package c.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.billing.purchase.p;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public final class b_2 extends a_2 {
    // Feature flags learnt from a connected service: subscriptions, extra params, newer buy-intent
    // api, pending purchases, offer id tokens, api 15, multi-item purchases.
    public boolean h, j, k_2, p_2, m, n, o;
    public String b;
    public Context e;
    public Handler c_4;
    private final i_2 listener;
    private boolean closed;
    private ExecutorService executor;

    public b_2(String libraryVersion, boolean enablePendingPurchases, Context context, i_2 listener) {
        this.b = libraryVersion;
        this.p_2 = enablePendingPurchases;
        this.e = context.getApplicationContext();
        this.listener = listener;
        this.c_4 = new Handler(Looper.getMainLooper());
    }

    /** endConnection: the client is closed for good. */
    @Override
    public void a() {
        closed = true;
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** isReady: never, as no billing service is bound. */
    @Override
    public boolean b() {
        return false;
    }

    /** queryPurchasesAsync: not connected, so SERVICE_DISCONNECTED with no purchases. */
    @Override
    public void c(String skuType, h_2 listener) {
        listener.a(g(), new ArrayList<Purchase>());
    }

    /** startConnection: a closed client can't reconnect; otherwise no billing service is found. */
    @Override
    public void d(c_2 listener) {
        final e_2 result;
        if (closed) {
            result = p.j;
        } else {
            result = new e_2();
            result.a = 3;
        }
        c_4.post(() -> listener.a(result));
    }

    /** Runs task on the client's worker; after the timeout it is cancelled and onTimeout posted. */
    public Future h(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        final Future future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    /** Handler for results: the calling thread's looper, else the main one. */
    public Handler e() {
        return Looper.myLooper() == null ? c_4 : new Handler(Looper.myLooper());
    }

    /** Result for a call that could not start: the client is not connected. */
    public e_2 g() {
        return p.j;
    }

    /** Reports a failed purchase flow to the purchases-updated listener. */
    public void f(e_2 result) {
        c_4.post(() -> listener.c(result, null));
    }
}
