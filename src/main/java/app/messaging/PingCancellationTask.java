/*
 * Passes a cancellation of the caller's SettableFuture on to the underlying request.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

// Cancels the pending request when the returned future was cancelled before the request finished.
public final class PingCancellationTask implements Runnable {
    public static final String __redex_internal_original_name = "ZeroBalancePingRequestMethod$pingAsync$2";
    public final SettableFuture future;
    public final FetchHandle request;

    public PingCancellationTask(FetchHandle handle, SettableFuture future) {
        this.future = future;
        this.request = handle;
    }

    @Override
    public final void run() {
        // Both conditions are needed: nothing happens unless the caller cancelled, and a request
        // whose future is already done is left alone.
        if (future.isCancelled()
                && !request.future.isDone()) {
            // The cancel goes through the request's client, using the request's id.
            request.client.cancel(request.id);
        }
    }
}
