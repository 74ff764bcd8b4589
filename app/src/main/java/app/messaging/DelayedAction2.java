/*
 * An action that runs later on the main thread: schedule posts it, fire runs it at once in place
 * of a pending post, and cancel drops a pending post and keeps later ones from running it. Posted
 * by itself (it is its own callback), it runs the action unless cancelled.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class DelayedAction2 implements Runnable {
    public final Function0 action;
    public final LazyValue handlerHolder = new LazyValue(() -> new Handler(Looper.getMainLooper()));
    public final Runnable callback = this;
    public volatile boolean cancelled;

    public DelayedAction2(Function0 action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (!this.cancelled) {
            this.action.invoke();
        }
    }

    public void schedule() {
        this.cancelled = false;
        ((Handler) this.handlerHolder.getValue()).post(this.callback);
    }

    public void fire() {
        ((Handler) this.handlerHolder.getValue()).removeCallbacks(this.callback);
        run();
    }

    public void cancel() {
        this.cancelled = true;
        ((Handler) this.handlerHolder.getValue()).removeCallbacks(this.callback);
    }
}
