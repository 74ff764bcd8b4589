/*
 * Holds a title and an immutable list; equality and the hash depend only on these two fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

public final class ItemList20 extends DataClassSuper {
    public String title;
    public ImmutableList items;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ItemList20) {
            ItemList20 other = (ItemList20) obj;
            // Items are compared before title, and both must match through Preconditions2.areEqual
            // for two instances to be equal.
            return Preconditions2.areEqual(this.items, other.items) && Preconditions2.areEqual(this.title, other.title);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The two field hashes are added with no 31 multiplier between them, and both come from
        // the same fields that equals checks.
        return CoroutineUtils.hashNullable(this.items) + MiscUtils.hashCodeOrZero(this.title);
    }

    public ItemList20() {
        super(0);
    }
}
