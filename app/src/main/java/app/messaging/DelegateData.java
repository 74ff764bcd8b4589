/*
 * Holds the latest value for a delegate and hands it on through a DelegateDataRunnable; values
 * posted while one dispatch is pending are merged into that dispatch.
 */
package app.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DelegateData {
    public final ActionStore delegate;
    public final AtomicBoolean dispatchPending = new AtomicBoolean(false);
    public Object value;

    public DelegateData(ActionStore delegate) {
        this.delegate = delegate;
    }

    public void post(Object newValue, Executor executor) {
        synchronized (this) {
            this.value = newValue;
        }
        if (this.dispatchPending.compareAndSet(false, true)) {
            executor.execute(new DelegateDataRunnable(this));
        }
    }
}
