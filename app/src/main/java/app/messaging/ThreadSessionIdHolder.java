/*
 * Holds a mutable session UUID, randomly seeded at construction and rerolled by the session logger
 * whenever a thread closes.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.UUID;

public final class ThreadSessionIdHolder {
    public UUID sessionId;

    @NeverInline
    public ThreadSessionIdHolder() {
        UUID nextUuid = ThreadViewTimestamp.randomUuid();
        Preconditions2.checkNotNullValue(nextUuid);
        this.sessionId = nextUuid;
    }
}
