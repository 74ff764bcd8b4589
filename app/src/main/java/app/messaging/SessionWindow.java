/*
 * Describes a session window by its start time and its length, both in milliseconds, and compares
 * windows by both numbers.
 */
package app.messaging;

public final class SessionWindow {
    public long startMs;
    public long durationMs;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SessionWindow) {
            SessionWindow sessionWindow = (SessionWindow) obj;
            // Field order matters: a window starting at 1000 and lasting 500 is not equal to one
            // starting at 500 and lasting 1000.
            return this.startMs == sessionWindow.startMs && this.durationMs == sessionWindow.durationMs;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return CommonHelpers.mixLongHash(this.durationMs, CommonHelpers.hashLongValue(this.startMs));
    }

    @Override
    public String toString() {
        return StringConcat.concatStringLongStringLongString("SessionWindow(startMs=", ", durationMs=", ")", this.startMs, this.durationMs);
    }
}
