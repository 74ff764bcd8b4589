/*
 * A LinkEvent that carries a single int rssi reading, which decides equality, hash and text.
 */
package app.messaging;

public final class OnReadRemoteRssi extends LinkEvent {
    /**
     * The value is signed and compared with == in equals. A negative reading gives a negative hash
     * code.
     */
    public int rssi;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OnReadRemoteRssi) {
                OnReadRemoteRssi other = (OnReadRemoteRssi) o;
                if (this.rssi == other.rssi) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.rssi;
    }

    @Override
    public String toString() {
        return DataHelpers.formatInt("OnReadRemoteRssi(rssi=", this.rssi);
    }
}
