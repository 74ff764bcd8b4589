/*
 * A future that is already done with its value (a boolean result, or none): handlers return it
 * where the answer is known at once. EMPTY and DONE are done with no value.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class BooleanValue implements ListenableFuture {
    public static final BooleanValue EMPTY = new BooleanValue(null);
    public static final BooleanValue DONE = new BooleanValue(null);

    private final Object value;

    public BooleanValue(Object value) {
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return this.value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return this.value;
    }
}
