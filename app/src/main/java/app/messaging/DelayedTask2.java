/*
 * Groups a runnable, a tag, a Function1 callback, a delay in milliseconds and an Android Handler
 * with a CallModelResolver.
 */
package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function1;

public final class DelayedTask2 {
    public CallModelResolver scheduler;
    public Runnable runnable;
    public String tag;
    public Function1 callback;
    public long delayMillis;
    public Handler handler;
}
