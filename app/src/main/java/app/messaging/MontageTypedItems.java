/*
 * An immutable value that pairs an Integer kind with an ImmutableList of items. Equality and
 * hashing both take the two fields into account. For hashing, kind 1 is labelled as a sticker and
 * every other kind as text.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

public final class MontageTypedItems extends DataClassSuper {
    public final Integer kind;
    public final ImmutableList items;

    public MontageTypedItems(ImmutableList immutableList, Integer num) {
        super(0);
        this.kind = num;
        this.items = immutableList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MontageTypedItems)) {
            return false;
        }
        MontageTypedItems other = (MontageTypedItems) obj;
        if (this.kind != other.kind || !Preconditions2.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        // Unboxing throws NullPointerException when kind is null. Example: kind 1 gives
        // ("STICKER".hashCode() + 1) * 31, and this is then combined with the items' hash.
        int intValue = this.kind.intValue();
        if (intValue != 1) {
            i = "TEXT".hashCode();
        } else {
            i = "STICKER".hashCode();
        }
        return CoroutineErrors.combineHash(this.items, (i + intValue) * 31);
    }
}
