/*
 * When the fallback delay passes, invokes the task's onFallback callback with its notification
 * info. Both are read from the task at run time, not when it was queued.
 */
package app.messaging;

public final class RtcNotificationFallbackInitialRunnable implements Runnable {
    public static final String __redex_internal_original_name = "RtcNotificationController$IncomingCallNotificationFallbackState$initialRunnable$1";
    public final DelayedTask2 state;

    public RtcNotificationFallbackInitialRunnable(DelayedTask2 cl) {
        this.state = cl;
    }

    @Override
    public final void run() {
        DelayedTask2 task = this.state;
        task.callback.invoke(task.tag);
    }
}
