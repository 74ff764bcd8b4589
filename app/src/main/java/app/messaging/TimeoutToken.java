/*
 * Immutable wrapper for one long, read back as timeoutMs.
 */
package app.messaging;

public final class TimeoutToken {
    public final long timeoutMs;

    public TimeoutToken(long j) {
        this.timeoutMs = j;
    }
}
