package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Per-instance AtomicReference and AtomicBoolean from AtomicFlags, a plain flag, and a volatile
 * pendingState.
 */
public final class AtomicHolder2 {
    public boolean flag;
    public final AtomicReference ref = AtomicFlags.newReference();
    public final AtomicBoolean atomicFlag = AtomicFlags.newFlag();

    public volatile PendingState pendingState;
}
