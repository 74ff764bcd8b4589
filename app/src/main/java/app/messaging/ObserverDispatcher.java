/*
 * An observer that picks its body by kind: kind 56 completes a SettableFuture with the value
 * observed (LiveDataFutures.toFuture).
 */
package app.messaging;

import androidx.lifecycle.Observer;

import com.google.common.util.concurrent.SettableFuture;

public final class ObserverDispatcher implements Observer {
    public final Object target;
    /** Selects which body runs. */
    public final int kind;

    public ObserverDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 56:
                ((SettableFuture) target).set(value);
                return;
            default:
                throw new IllegalStateException("no observer body of kind " + kind);
        }
    }
}
