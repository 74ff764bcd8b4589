/*
 * Runs a wrapped task at most once and only while its delegate is still set. After the task runs,
 * the wrapper removes its own entry from the shared pending map and clears the delegate.
 */
package app.messaging;

import java.util.HashMap;

/** Cancellable task queued by the handler. */
public final class CancellableRunnable
    implements Runnable
{

    public static final String __redex_internal_original_name = "IdleExecutorHandler$CancellableRunnable";

    /**
     * Holds the task to run. It is set to null by cancellation or after a run, and run does
     * nothing while it is null.
     */
    public Runnable delegate;

    public final HashMap pending;

    public CancellableRunnable(Runnable task, HashMap map) {
        delegate = task;
        pending = map;
    }

    @Override
    public void run(){
        Runnable task = delegate;
        if (task != null) {
            task.run();
            // The key is the original task, which matches how IdleExecutorHandler stores entries
            // in this map.
            pending.remove(delegate);
            delegate = null;
        }
    }
}
