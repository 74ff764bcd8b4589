package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

// ─── Timed Future ───

/** Timestamp with a deferred future and status flag */
public final class TimedFutureHolder {
    /**
     * done is a plain boolean, separate from the future's own completion state.
     */
    public boolean done;
    public SettableFuture future;
    public long timestamp;
}
