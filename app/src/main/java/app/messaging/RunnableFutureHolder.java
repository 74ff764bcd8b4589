package app.messaging;

import java.util.concurrent.Future;

// ─── Futures ───

/** Runnable task with future and a set */
public final class RunnableFutureHolder {
    /**
     * Future and task are held separately; nothing guarantees the future belongs to task.
     */
    public Future future;
    public java.util.Set listeners;
    public Runnable task;
}
