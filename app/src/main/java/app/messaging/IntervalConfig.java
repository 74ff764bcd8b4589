/*
 * Immutable value holding one interval in seconds, with value equality and a readable string form.
 */
package app.messaging;

public final class IntervalConfig {
    public final float intervalSeconds;

    public IntervalConfig(float intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
    }

    @Override
    public final String toString() {
        return StringUtils2.surround("Configured(intervalSeconds=", ")", this.intervalSeconds);
    }

    @Override
    public final int hashCode() {
        // Hashes the float's bit pattern, matching equals, which uses Float.compare: NaN equals
        // NaN, but 0.0f and -0.0f differ and hash differently.
        return Float.floatToIntBits(this.intervalSeconds);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof IntervalConfig && Float.compare(this.intervalSeconds, ((IntervalConfig) other).intervalSeconds) == 0);
    }
}
