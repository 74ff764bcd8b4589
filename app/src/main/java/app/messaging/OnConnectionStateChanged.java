/*
 * A LinkEvent that carries a single int connection state. Two events are equal exactly when their
 * states match, and the state value itself serves as the hash code.
 */
package app.messaging;

public final class OnConnectionStateChanged extends LinkEvent {
    /**
     * The field is public and mutable. Changing it after the event is placed in a hash-based
     * collection changes its hash and breaks lookups.
     */
    public int newConnectionState;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OnConnectionStateChanged) {
                OnConnectionStateChanged other = (OnConnectionStateChanged) o;
                if (this.newConnectionState == other.newConnectionState) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.newConnectionState;
    }

    @Override
    public String toString() {
        // DataHelpers.formatInt builds the text from this prefix and the state value.
        return DataHelpers.formatInt("OnConnectionStateChanged(newConnectionState=", this.newConnectionState);
    }
}
