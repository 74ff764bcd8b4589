/*
 * Cancel listener that sets a shared flag, so that a queued FunctionResultRunnable skips its work
 * once the future is cancelled.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelFlagRunnable implements Runnable {
    public static final String __redex_internal_original_name = "WorkerKt$$ExternalSyntheticLambda0";
    public final AtomicBoolean cancelled;

    public CancelFlagRunnable(AtomicBoolean atomicBoolean) {
        this.cancelled = atomicBoolean;
    }

    @Override
    public final void run() {
        // The flag is only ever set and never cleared here, so cancellation cannot be undone.
        this.cancelled.set(true);
    }
}
