/*
 * Holds a task, a pending flag and a handler created at construction.
 */
package app.messaging;

import android.os.Handler;

public final class DelayedRunner {
    public Runnable task;
    public boolean pending;
    public final Handler handler = CollectionFactory.createHandler();
}
