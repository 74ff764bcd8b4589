/*
 * Event with mutable count, elapsed time and key fields that the constructor leaves at zero and
 * null for callers to fill in.
 */
package app.messaging;

import java.util.Objects;

public final class KeyedEvent extends InstallEventBase implements KeyedMarker {
    public int count;
    public long elapsedMillis;
    public String key;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if ((other instanceof KeyedEvent) && super.equals(other)) {
            KeyedEvent that = (KeyedEvent) other;
            // Objects.equals lets two null keys compare equal; the hash uses the same three
            // fields.
            return this.elapsedMillis == that.elapsedMillis && this.count == that.count && Objects.equals(this.key, that.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.elapsedMillis, this.count, this.key);
    }

    public KeyedEvent(EventSpec spec) {
        super(spec);
    }
}
