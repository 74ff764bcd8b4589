package app.messaging;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

// Future helpers of compiled code, handed on to guava's Futures: done futures, waiting for a
// result, and one future for a whole collection of them.
public abstract class FutureCallbacks {

    public static ListenableFuture immediateFuture(Object value) {
        return Futures.immediateFuture(value);
    }

    public static ListenableFuture immediate(Object value) {
        return Futures.immediateFuture(value);
    }

    // Waits for the result; a failure comes back as an unchecked exception.
    public static Object awaitResult(Future future) {
        return Futures.getUnchecked(future);
    }

    public static Object getResult(Future future) {
        return Futures.getUnchecked(future);
    }

    // The results of all the futures, in order; fails when any one fails.
    public static ListenableFuture allOf(Collection futures) {
        return Futures.allAsList(futures);
    }

    public static ListenableFuture allFutures(Collection futures) {
        return Futures.allAsList(futures);
    }

    public static ListenableFuture combineFutures(Collection futures) {
        return Futures.allAsList(futures);
    }

    // Hands the future's outcome to callback, run on executor.
    public static void addCallback(FutureCallback2 callback, ListenableFuture future, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }
}
