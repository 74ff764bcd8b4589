/*
 * ItemsProvider4 whose single list may stay null; hashCode handles that case and equals compares
 * through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

public final class OptionalItems extends DataClassSuper implements ItemsProvider4 {

    public ImmutableList items;

    public OptionalItems() {
        super(0);
        this.items = null;
    }

    @Override
    public ImmutableList getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OptionalItems) {
            OptionalItems that = (OptionalItems) other;
            return Preconditions2.areEqual(this.items, that.items);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0; otherwise the list's own hash is returned.
        return this.items == null ? 0 : this.items.hashCode();
    }

    /**
     * Leaves items at its default null, the same state the no-argument constructor sets
     * explicitly; the int is never read.
     */
    public OptionalItems(int ignored) {
        super(0);
    }
}
