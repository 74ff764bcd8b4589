/*
 * A LinkMetadata value that holds a tx and an rx UUID. Equality, hashing and text are all derived
 * from the two ids, and either id may be null.
 */
package app.messaging;

import java.util.UUID;

import redex.$StoreFenceHelper;

public final class BleLinkMetadata extends LinkMetadata {
    public UUID txId;
    public UUID rxId;

    public BleLinkMetadata() {
        // Both ids are set to null explicitly. The int overload below leaves them at the same
        // default.
        txId = null;
        rxId = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BleLinkMetadata) {
                BleLinkMetadata other = (BleLinkMetadata) o;
                // Both ids must match, each compared through Checks.areEqual.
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
        // Combines the ids as hash(txId) * 31 + hash(rxId). Because txId is weighted, swapping tx
        // and rx generally changes the hash even when equal ids are involved.
        return (CommonHelpers.nullSafeHash(txId) * 31) + HashHelpers.hashOrZero(rxId);
    }

    @Override
    public String toString() {
        // Starts the builder with the prefix and txId, then appendWrapped adds the rx section and
        // closes the text.
        return ToStringHelper.appendLast(rxId, ", rxId=", CollectionFactory.builderWith(txId, "BleLinkMetadata(txId="));
    }

    // Constructor that leaves the fields at their defaults.
    public BleLinkMetadata(int ignored) {}
}
