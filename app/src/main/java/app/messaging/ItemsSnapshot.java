/*
 * Mutable ItemsProvider4 holding one ImmutableList, with equality and hashing based on that list.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

public final class ItemsSnapshot extends DataClassSuper implements ItemsProvider4 {
    public ImmutableList items;

    @Override
    public ImmutableList getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ItemsSnapshot) {
            ItemsSnapshot that = (ItemsSnapshot) other;
            return Preconditions2.areEqual(this.items, that.items);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Calls items.hashCode() directly, so items must be set to a non-null list before an
        // instance is hashed, for example as a map key.
        return this.items.hashCode();
    }

    public ItemsSnapshot() {
        super(0);
    }
}
