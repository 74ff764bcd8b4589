/*
 * Holds a no-argument action with a Handler and a Scheduler plus four state flags; isRunning and
 * isDone are volatile, isScheduled and isCancelled are not.
 */
package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

public final class DelayedAction3 extends java.lang.Object {
    public Function0 action;
    public Handler handler;
    public Scheduler scheduler;
    public boolean isScheduled;
    public boolean isCancelled;
    public volatile boolean isRunning;
    public volatile boolean isDone;
}
