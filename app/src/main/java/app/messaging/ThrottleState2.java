/*
 * Holds a delay, a Context, a Handler, scheduler and task objects, start, update, error and done
 * callbacks, and running and cancelled state. Nothing here posts to the handler or fires the
 * callbacks. The running field is an AtomicBoolean, while cancelled is a plain boolean.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThrottleState2 {
    public long delay;
    public Context context;
    public Handler handler;
    public CallbackLong scheduler;
    public ReceiverCallback task;
    public AtomicBoolean running;
    public Function0 onStart;
    public Function1 onUpdate;
    public Function1 onError;
    public Function1 onDone;
    public boolean cancelled;
}
