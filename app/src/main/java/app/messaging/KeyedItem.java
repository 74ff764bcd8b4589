/*
 * Immutable record of a name, a count and an ImmutableList kind, all three compared for equality.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KeyedItem extends DataClassSuper {
    public final int count;
    public final ImmutableList kind;
    public final String name;

    public KeyedItem(String str, ImmutableList itemState, int i) {
        super(0);
        // Only kind is checked; the name is stored as passed.
        Preconditions2.checkNotNullArgument(itemState);
        this.name = str;
        this.count = i;
        this.kind = itemState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedItem)) {
            return false;
        }
        KeyedItem keyedItem = (KeyedItem) obj;
        return Preconditions2.areEqual(this.name, keyedItem.name) && this.count == keyedItem.count && Preconditions2.areEqual(this.kind, keyedItem.kind);
    }

    public int hashCode() {
        // (stringHash(name) + count) * 31 seeds combineHash with kind; name hash 2 and count 1
        // give seed 93.
        return CoroutineUtils.combineHash(this.kind, (CoroutineUtils.stringHash(this.name) + this.count) * 31);
    }
}
