/*
 * ItemsProvider4 holding one public ImmutableList, compared and hashed by that list alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

public final class ItemsBox extends DataClassSuper implements ItemsProvider4 {

    public ImmutableList items;

    public ItemsBox() {
        super(0);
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
        if (other instanceof ItemsBox) {
            ItemsBox that = (ItemsBox) other;
            return Preconditions2.areEqual(this.items, that.items);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // items is dereferenced here, so it must be assigned a non-null list before the box goes
        // into a hash-based collection.
        return this.items.hashCode();
    }
}
