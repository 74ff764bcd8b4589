/*
 * A LinkEvent that carries one int mtu value. Equality, hashing and text all depend on that value
 * alone.
 */
package app.messaging;

public final class OnMtuChanged extends LinkEvent {
    public int mtu;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OnMtuChanged) {
                OnMtuChanged other = (OnMtuChanged) o;
                if (this.mtu == other.mtu) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returning mtu directly keeps equal events at equal hashes. For example, an mtu of 0
        // hashes to 0.
        return this.mtu;
    }

    @Override
    public String toString() {
        return DataHelpers.formatInt("OnMtuChanged(mtu=", this.mtu);
    }
}
