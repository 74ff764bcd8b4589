/*
 * Suspends a worker's coroutine until a ListenableFuture finishes. A future that is already done
 * is read at once, and its value is returned or the cause of its ExecutionException is thrown.
 * Otherwise a cancellable continuation gets a FutureContinuationRunnable listener on the future
 * and a WorkerCancellationHandler, and the method returns what that continuation yields.
 */
package app.messaging;

import androidx.work.ListenableWorker;
import X._1Y8;
import kotlin.coroutines.Continuation;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public abstract class WorkerWrapperKt {
    public static final String TAG;

    static {
        String tagFor = TagLogger.tagFor("WorkerWrapper");
        Preconditions2.requireNonNull(tagFor);
        TAG = tagFor;
    }

    public static final Object awaitFuture(ListenableWorker worker, ListenableFuture listenableFuture, Continuation continuation) {
        try {
            try {
                // Only a done future is read on this path, so get returns without blocking.
                if (listenableFuture.isDone()) {
                    // Wait without giving up on interrupts, then restore the interrupt flag.
                    boolean interrupted = false;
                    while (true) {
                        Object result;
                        try {
                            result = listenableFuture.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable e) {
                            if (interrupted) {
                                CollectionFactory.interruptCurrentThread();
                            }
                            throw e;
                        }
                        if (interrupted) {
                            CollectionFactory.interruptCurrentThread();
                        }
                        return result;
                    }
                }
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                Preconditions2.checkNotNull(cause);
                // The unwrapped cause is thrown, so callers see the worker's own exception and not
                // the ExecutionException wrapper.
                throw cause;
            }
            String originalName = _1Y8.__redex_internal_original_name;
            _1Y8 cancellableContinuation = new _1Y8(1, ContinuationFactory.intercepted(continuation));
            cancellableContinuation.A0G();
            // DirectExecutor runs the listener on whichever thread completes the future.
            listenableFuture.addListener(new FutureContinuationRunnable(listenableFuture, cancellableContinuation), androidx.work.DirectExecutor.INSTANCE);
            cancellableContinuation.DE6(new WorkerCancellationHandler(worker, listenableFuture, 0));
            return cancellableContinuation.A0F();
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it lets checked
            // throwables escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
