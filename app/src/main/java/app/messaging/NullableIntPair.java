/*
 * Pair of boxed Integers that may be null; equality and hash cover both, with second weighted
 * ahead of first.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NullableIntPair extends DataClassSuper {
    public Integer first;
    public Integer second;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The boxed values go through ObjectEquality because == on Integer would compare
            // references.
            return (obj instanceof NullableIntPair) && ObjectEquality.areEqual(this.second, ((NullableIntPair) obj).second) && ObjectEquality.areEqual(this.first, ((NullableIntPair) obj).first);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash of second is scaled by 31 before the hash of first is added.
        return (SeededHashes.hashOfObject(this.second) * 31) + IntegerHashes.hashOf(this.first);
    }

    public NullableIntPair() {
        super(0);
    }
}
