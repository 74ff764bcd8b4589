/*
 * Pairs the main-thread handler with a runnable that is constructed around this instance, plus a
 * replaceable callback function that starts null.
 */
package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

public final class DelayedCallback {
    public final Handler handler;
    public final Runnable task;
    public Function0 callback;

    public DelayedCallback() {
        Handler handler = CollectionFactory.mainHandler();
        this.handler = handler;
        this.task = new MainThreadVideoTickerRunnable(this);
    }
}
