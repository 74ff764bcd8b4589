/*
 * Immutable grouping of an owner, a set of items and a numeric id, equal only when all three
 * match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ScopedSet extends DataClassSuper {

    public final BufferTripleData owner;
    public final java.util.Set items;
    public final long id;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ScopedSet) && Preconditions2.areEqual(this.owner, ((ScopedSet) obj).owner) && Preconditions2.areEqual(this.items, ((ScopedSet) obj).items) && this.id == ((ScopedSet) obj).id;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash chains owner, then items, then id: the owner's hash seeds the items
        // combination, and that result seeds the step that mixes in the long id.
        return HatchChatUtils.hashLongInto(this.id, StringFormatter3.combineListHash(this.items, CoroutineUtils.hashCodeOf(this.owner)));
    }

    public ScopedSet(BufferTripleData owner, java.util.Set items, long id) {
        super(0);
        // Only items is checked; owner is stored without a check.
        Preconditions2.checkNotNull(items);
        this.owner = owner;
        this.items = items;
        this.id = id;
    }
}
