/*
 * Runnable that waits for ListenableFutureAdapter's delegate future to finish and then notifies
 * the adapter's callback.
 */
package app.messaging;

import com.google.common.util.concurrent.Uninterruptibles;

public final class ListenableFutureCompleteTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "JdkFutureAdapters$ListenableFutureAdapter$$ExternalSyntheticLambda0";

    public final ListenableFutureAdapter future;

    public ListenableFutureCompleteTask(ListenableFutureAdapter future) {
        this.future = future;
    }

    @Override
    public final void run() {
        ListenableFutureAdapter future = this.future;
        try {
            // This blocks the running thread until the delegate is done; Guava's
            // getUninterruptibly keeps waiting through interrupts and restores the interrupt flag
            // afterwards.
            Uninterruptibles.getUninterruptibly(future.delegate);
        } catch (Throwable th) {
        }
        // Any exception from the wait is swallowed, so completion is reported whether the delegate
        // succeeded, failed or was cancelled.
        future.callback.notifyComplete();
    }
}
