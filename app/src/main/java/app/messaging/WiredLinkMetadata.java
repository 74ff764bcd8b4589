/*
 * A LinkMetadata value that holds a tx and an rx UUID, which may be null. Equality, hash and text
 * are computed from both ids in tx-then-rx order.
 */
package app.messaging;

import java.util.UUID;

import redex.$StoreFenceHelper;

public final class WiredLinkMetadata extends LinkMetadata {
    public UUID txId;
    public UUID rxId;

    public WiredLinkMetadata() {
        // Both ids start as null here. The int overload relies on the default null instead.
        txId = null;
        rxId = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WiredLinkMetadata) {
                WiredLinkMetadata other = (WiredLinkMetadata) o;
                // Both ids must match. A null id equals only another null, provided
                // Checks.areEqual accepts null.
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
        // Combines the ids as hash(txId) * 31 + hash(rxId). The tx weighting makes (a, b) and (b,
        // a) hash differently in most cases.
        return (CommonHelpers.nullSafeHash(txId) * 31) + HashHelpers.hashOrZero(rxId);
    }

    @Override
    public String toString() {
        // The builder starts with the prefix and txId, and appendWrapped then adds the rx part and
        // closes it.
        return ToStringHelper.appendLast(rxId, ", rxId=", CollectionFactory.builderWith(txId, "WiredLinkMetadata(txId="));
    }

    // Constructor that leaves the fields at their defaults.
    public WiredLinkMetadata(int ignored) {}
}
