/*
 * Holds two AtomicBoolean fields and a volatile running flag, whose writes other threads see
 * without locking, beside a CoroutineRepository and a name.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunState {
    public CoroutineRepository handler;
    public AtomicBoolean started;
    public AtomicBoolean stopped;
    public String name;
    public volatile boolean running;
}
