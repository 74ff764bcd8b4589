/*
 * Wraps one ImmutableList reference that alone decides equality and hash.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ValueRecord3 extends DataClassSuper {
    public ImmutableList item;

    public ValueRecord3() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof ValueRecord3 && Preconditions2.areEqual(this.item, ((ValueRecord3) array).item);
    }

    @Override
    public int hashCode() {
        // Calls item's own hashCode, so item must be non-null before hashing.
        return this.item.hashCode();
    }
}
