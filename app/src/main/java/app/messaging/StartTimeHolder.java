/*
 * Mutable duration and nullable Long start time, starting at zero and null.
 */
package app.messaging;

public final class StartTimeHolder {
    public long durationMs;
    public Long startTime;

    public StartTimeHolder() {
    }

    public StartTimeHolder(int i) {
    }
}
