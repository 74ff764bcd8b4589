/*
 * Adapts a result consumer to a SettableFuture: each accepted value goes to set, which ignores
 * values after the first.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

public final class SettableFutureCallback3 implements ResultConsumer3 {
    public final SettableFuture future;

    public SettableFutureCallback3(SettableFuture settableFuture) {
        this.future = settableFuture;
    }

    @Override
    public final void accept(Object obj) {
        this.future.set(obj);
    }
}
