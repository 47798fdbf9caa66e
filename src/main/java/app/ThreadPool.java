/*
 * Holds one shared executor with ten threads; further tasks wait in its unbounded queue.
 */
package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool {

    public static final ExecutorService executor = Executors.newFixedThreadPool(10);
}
