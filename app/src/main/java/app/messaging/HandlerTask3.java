package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

/**
 * Immutable bundle of a Handler, a Runnable and a Function0 callback. The constructor takes the
 * runnable before the callback.
 */
public final class HandlerTask3 {
    public final Handler handler;
    public final Function0 callback;
    public final Runnable runnable;

    public HandlerTask3(Handler handler, Runnable runnable, Function0 function0) {
        this.handler = handler;
        this.runnable = runnable;
        this.callback = function0;
    }
}
