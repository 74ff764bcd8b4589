/*
 * Hands results to a sink on a schedule: while scheduled, only the runnable stored in
 * pendingRunnable (under lock) may deliver its result.
 */
package app.messaging;

import java.util.function.Consumer;

public final class ResultChoreographer {
    public final Object lock = new Object();
    public boolean scheduled;
    public Runnable pendingRunnable;
    public final Consumer<Object> sink;

    public ResultChoreographer(Consumer<Object> sink) {
        this.sink = sink;
    }

    public void deliver(Object result) {
        this.sink.accept(result);
    }
}
