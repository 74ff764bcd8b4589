package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

/** Future with its current state */
public final class FutureStateHolder {
    /**
     * timestamp is a nullable Long here; state is tracked apart from future.
     */
    public Long timestamp;
    public FutureState state;
    public SettableFuture future;
}
