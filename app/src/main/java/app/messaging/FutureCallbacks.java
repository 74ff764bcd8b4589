package app.messaging;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

// Future helpers of compiled code, handed on to guava's Futures: done futures, waiting for a
// result, one future for a whole collection of them, callbacks, transforms and time limits.
// A callback is guava's FutureCallback or one of the app's callbacks with onSuccess and
// onFailure; a transform's function is guava's Function or AsyncFunction, or a kotlin Function1.
@SuppressWarnings("unchecked")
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

    public static void addCallback(Object callback, ListenableFuture future, Executor executor) {
        Futures.addCallback(future, asFutureCallback(callback), executor);
    }

    public static void addCallback(Executor executor, Object callback, ListenableFuture future) {
        addCallback(callback, future, executor);
    }

    // The callback runs on the thread that completes the future.
    public static void addCallback(Object callback, ListenableFuture future) {
        addCallback(callback, future, MoreExecutors.directExecutor());
    }

    // Runs task once future is done, whatever its outcome.
    public static void runWhenDone(Runnable task, ListenableFuture future) {
        future.addListener(task, MoreExecutors.directExecutor());
    }

    // A future done with no value, for callers that only wait for completion.
    public static ListenableFuture emptyFuture() {
        return Futures.immediateFuture(null);
    }

    public static ListenableFuture allAsList(Collection futures) {
        return Futures.allAsList(futures);
    }

    // Runs a task once all the futures are done, whether they succeed or fail.
    public static Futures.FutureCombiner whenAllComplete(Collection futures) {
        return Futures.whenAllComplete(futures);
    }

    // Runs a task once all the futures have succeeded; fails when any one fails.
    public static Futures.FutureCombiner whenAllSucceed(ListenableFuture... futures) {
        return Futures.whenAllSucceed(futures);
    }

    public static ListenableFuture submit(ListeningExecutorService executor, Callable task) {
        return executor.submit(task);
    }

    // Cancels the future if one is given, interrupting its task.
    public static void cancel(Future future) {
        if (future != null) {
            future.cancel(true);
        }
    }

    // The future, failed with a TimeoutException when it is not done within timeoutMillis.
    public static ListenableFuture withTimeout(ListenableFuture future, ScheduledExecutorService scheduler, long timeoutMillis) {
        return Futures.withTimeout(future, timeoutMillis, TimeUnit.MILLISECONDS, scheduler);
    }

    // The result of function applied to the future's result, on executor; an asynchronous
    // function's future is followed through.
    public static ListenableFuture transform(Object function, ListenableFuture future, Executor executor) {
        if (function instanceof AsyncFunction) {
            return Futures.transformAsync(future, (AsyncFunction) function, executor);
        }
        return Futures.transform(future, asFunction(function), executor);
    }

    public static ListenableFuture transform(Object function, ListenableFuture future) {
        return transform(function, future, MoreExecutors.directExecutor());
    }

    private static Function asFunction(Object function) {
        if (function instanceof Function) {
            return (Function) function;
        }
        Function1 kotlinFunction = (Function1) function;
        return kotlinFunction::invoke;
    }

    private static FutureCallback asFutureCallback(Object callback) {
        if (callback instanceof FutureCallback) {
            return (FutureCallback) callback;
        }
        if (callback instanceof ResultCallback) {
            ResultCallback resultCallback = (ResultCallback) callback;
            return new FutureCallback() {
                @Override
                public void onSuccess(Object result) {
                    resultCallback.onSuccess(result);
                }

                @Override
                public void onFailure(Throwable t) {
                    resultCallback.onFailure(t);
                }
            };
        }
        FutureCallback3 appCallback = (FutureCallback3) callback;
        return new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                appCallback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable t) {
                appCallback.onFailure(t);
            }
        };
    }
}
