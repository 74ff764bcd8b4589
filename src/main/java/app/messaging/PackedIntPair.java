/*
 * Wraps two ints packed into one long. Equality and hashing use that long, and toString prints its
 * two halves.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class PackedIntPair {
    public long value;

    public PackedIntPair(long j) {
        this.value = j;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public static long packInts(int i, int i2) {
        return UiHelpers2.packIntPair(i, i2);
    }

    public static PackedIntPair of(int i, int i2) {
        return new PackedIntPair(packInts(i, i2));
    }

    public boolean equals(Object obj) {
        long j = this.value;
        if (obj instanceof PackedIntPair) {
            return j == ((PackedIntPair) obj).value;
        }
        return false;
    }

    public int hashCode() {
        return ProviderFactory.hashLong(this.value);
    }

    public String toString() {
        long j = this.value;
        // Prints highInt then lowInt of the long as "(a, b)".
        return Strings2.concatStringIntStringIntString("(", ", ", ")", LayoutHelpers.highInt(j), ProviderFactory.lowInt(j));
    }

    public PackedIntPair() {
    }
}
