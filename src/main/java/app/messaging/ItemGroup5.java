/*
 * Holds an immutable list, a PlaybackSegment and an Integer rank; all three decide equality and
 * the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

public final class ItemGroup5 extends DataClassSuper {
    public ImmutableList list;
    public PlaybackSegment group;
    public Integer rank;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ItemGroup5) {
            ItemGroup5 other = (ItemGroup5) obj;
            return Preconditions2.areEqual(this.list, other.list) && Preconditions2.areEqual(this.group, other.group) && this.rank == other.rank;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The list and group hashes are combined as list * 31 + group, and the result is
        // multiplied by 31 before the rank part is added.
        int hash = (StringFormatter3.hashNullable(this.list) * 31 + ProviderFactory.nullableHash(this.group)) * 31;
        Integer obj = this.rank;
        // The rank and the name RankNames.nameOf returns for it are hashed together, so the rank
        // reaches the hash both as a value and through its name.
        return hash + MessagingHelpers2.combinedHash(obj, RankNames.nameOf(obj));
    }

    public ItemGroup5() {
        super(0);
    }
}
