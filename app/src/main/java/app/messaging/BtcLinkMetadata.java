/*
 * A LinkMetadata value that holds a tx and an rx UUID, either of which may be null. Both ids take
 * part in equality, hashing and the printed form.
 */
package app.messaging;

import java.util.UUID;

import redex.$StoreFenceHelper;

public final class BtcLinkMetadata extends LinkMetadata {
    public UUID txId;
    public UUID rxId;

    public BtcLinkMetadata() {
        // Both ids are set to null explicitly. The int overload leaves them at the same default.
        txId = null;
        rxId = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BtcLinkMetadata) {
                BtcLinkMetadata other = (BtcLinkMetadata) o;
                // Equal only when both the tx and the rx ids match.
                if (Checks.areEqual(txId, other.txId) && Checks.areEqual(rxId, other.rxId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the ids as hash(txId) * 31 + hash(rxId). The weighting means that swapping tx
        // and rx usually yields a different hash.
        return (CommonHelpers.nullSafeHash(txId) * 31) + HashHelpers.hashOrZero(rxId);
    }

    @Override
    public String toString() {
        // The text is built in order: prefix, txId, then the rx section that appendWrapped appends
        // and closes.
        return ToStringHelper.appendLast(rxId, ", rxId=", CollectionFactory.builderWith(txId, "BtcLinkMetadata(txId="));
    }

    // Constructor that leaves the fields at their defaults.
    public BtcLinkMetadata(int ignored) {}
}
