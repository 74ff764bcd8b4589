/*
 * Plain holder for a repeating timer: start and elapsed time, interval, a running flag, the
 * handler and task that tick, and tick callbacks.
 */
package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

public final class TimerState {
    public long startTime;
    public long elapsed;
    public Handler handler;
    public boolean running;
    public ProgressDrawableState ticker;
    public long interval;
    public Runnable tickTask;
    public Function0 onTick;
}
