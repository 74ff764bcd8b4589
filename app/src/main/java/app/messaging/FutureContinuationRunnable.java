/*
 * Runnable that moves a finished ListenableFuture's outcome into a coroutine continuation. A
 * cancelled future cancels the continuation, a value resumes it, and an ExecutionException resumes
 * it with the wrapped cause as a failure. WorkerWrapperKt registers it as a listener on the
 * future, so run executes after the future completes, when get returns without waiting.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Result;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class FutureContinuationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ToContinuation";
    public final ListenableFuture future;
    public final CancellableContinuation continuation;

    public FutureContinuationRunnable(ListenableFuture listenableFuture, CancellableContinuation coroutineContinuation) {
        this.future = listenableFuture;
        this.continuation = coroutineContinuation;
    }

    @Override // java.lang.Runnable
    public void run() {
        ListenableFuture future = this.future;
        // Checked before get(), which throws CancellationException for a cancelled future. A
        // cancelled future cancels the continuation instead.
        if (future.isCancelled()) {
            this.continuation.cancel(null);
            return;
        }
        try {
            // Wait without giving up on interrupts, then restore the interrupt flag.
            boolean interrupted = false;
            while (true) {
                Object result;
                try {
                    result = future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                    continue;
                } catch (Throwable e) {
                    if (interrupted) {
                        CollectionFactory.interruptCurrentThread();
                    }
                    // Any other throwable, ExecutionException included, leaves the loop here after
                    // the flag is restored and reaches the outer catch.
                    throw e;
                }
                if (interrupted) {
                    CollectionFactory.interruptCurrentThread();
                }
                // The raw value is passed, which the continuation takes as a successful result.
                this.continuation.resumeWith(result);
                return;
            }
        } catch (ExecutionException e) {
            CancellableContinuation coroutineContinuation = this.continuation;
            Throwable cause = e.getCause();
            if (cause != null) {
                coroutineContinuation.resumeWith(new Result.Failure(cause));
                return;
            }
            // Reached only when the ExecutionException has no cause; this path throws instead of
            // resuming the continuation.
            Preconditions2.checkNotNull(cause);
            throw ExceptionFactory.createAndThrow();
        }
    }
}
