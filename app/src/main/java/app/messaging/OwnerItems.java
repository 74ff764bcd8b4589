package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Pairs a KindStringRecord owner with an ImmutableList. Both fields decide equality and both feed the
 * hash, owner first.
 */
public final class OwnerItems extends DataClassSuper {
    public KindStringRecord owner;
    public ImmutableList items;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OwnerItems)) return false;
        OwnerItems other = (OwnerItems) obj;
        return Preconditions2.areEqual(this.owner, other.owner)
                && Preconditions2.areEqual(this.items, other.items);
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.objectHash(this.owner);
        return CoroutineUtils.combineHash(this.items, result);
    }

    /**
     * owner and items start null and are assigned directly by callers.
     */
    public OwnerItems() {
        super(0);
    }
}
