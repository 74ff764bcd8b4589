/*
 * Mutable holder for a list used as message metadata.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListValue2 extends DataClassSuper implements MessageMetadata3 {

    public List items;

    @Override
    public boolean equals(Object o) {
        // Null-tolerant comparison of the lists.
        return this == o || ((o instanceof ListValue2) && Preconditions2.areEqual(this.items, ((ListValue2) o).items));
    }

    @Override
    public int hashCode() {
        // Calls items.hashCode() directly, so items must be set before hashing, or this throws.
        return this.items.hashCode();
    }

    public ListValue2() {
        super(0);
    }
}
