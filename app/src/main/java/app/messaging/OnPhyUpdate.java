/*
 * A LinkEvent that holds a transmit and a receive PHY value as two ints. Both must match for
 * equality, and they are combined in order for the hash.
 */
package app.messaging;

public final class OnPhyUpdate extends LinkEvent {
    public int txPhy;
    public int rxPhy;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OnPhyUpdate) {
                OnPhyUpdate other = (OnPhyUpdate) o;
                if (this.txPhy == other.txPhy && this.rxPhy == other.rxPhy) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination. For txPhy 2 and rxPhy 1 the hash is 2*31+1 = 63,
        // while the swapped pair (1, 2) gives 33, so the order of the two fields matters.
        return (this.txPhy * 31) + this.rxPhy;
    }

    @Override
    public String toString() {
        return Strings2.concatStringIntStringIntString("OnPhyUpdate(txPhy=", ", rxPhy=", ")", this.txPhy, this.rxPhy);
    }
}
