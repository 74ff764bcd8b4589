/*
 * Stand-in for msys' execution contexts (com.facebook.msys.mci.Execution), the maker's native
 * runtime that runs tasks on named contexts and can't be had. initialize() sets the contexts up
 * once; the main context is the Android main thread and the network context one background thread.
 * A delay is in milliseconds. getExecutionContext() says which context runs the caller: 1 the
 * main context, 2 the network context, 0 none.
 */
package com.facebook.msys.mci;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Execution {
    private static Handler mainHandler;
    private static ExecutorService networkExecutor;
    private static volatile Thread networkThread;

    public static final int CONTEXT_NONE = 0;
    public static final int CONTEXT_MAIN = 1;
    public static final int CONTEXT_NETWORK = 2;

    private Execution() {
    }

    public static synchronized void initialize() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
            networkExecutor = Executors.newSingleThreadExecutor(runnable -> {
                networkThread = new Thread(runnable, "msys-network");
                return networkThread;
            });
        }
    }

    public static void executeOnMainContext(Runnable task, int priority, long delayMs,
            boolean allowInline) {
        initialize();
        if (allowInline && delayMs <= 0 && Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.postDelayed(task, Math.max(0L, delayMs));
        }
    }

    public static void executeOnNetworkContext(Runnable task, int priority, int delayMs,
            boolean allowInline) {
        initialize();
        if (delayMs > 0) {
            mainHandler.postDelayed(() -> networkExecutor.execute(task), delayMs);
        } else {
            networkExecutor.execute(task);
        }
    }

    public static int getExecutionContext() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return CONTEXT_MAIN;
        }
        return Thread.currentThread() == networkThread ? CONTEXT_NETWORK : CONTEXT_NONE;
    }
}
