/*
 * Immutable pair of an Android handler and a runnable, stored as given.
 */
package app.messaging;

import android.os.Handler;

public final class HandlerTask {
    public final Handler handler;
    public final Runnable task;

    public HandlerTask(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.task = runnable;
    }
}
