/*
 * Runs tasks on a Handler's looper thread, running them inline when already on that thread and
 * posting them otherwise.
 */
package app.messaging;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Preconditions2.requireNonNull(runnable);
        // Running inline on the looper thread means the task has finished before execute returns
        // to that caller.
        if (Thread.currentThread() == this.handler.getLooper().getThread()) {
            runnable.run();
        } else {
            PostHelper.post(this.handler, runnable, "HandlerExecutor");
        }
    }
}
