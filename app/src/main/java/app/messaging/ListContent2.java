/*
 * ListSource12 wrapping one items list. Equality and the hash are delegated to the list, so
 * element order matters.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListContent2 extends DataClassSuper implements ListSource12 {
    public List items;

    public ListContent2() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ListContent2) {
                return Preconditions2.areEqual((Object) this.items, (Object) ((ListContent2) obj).items);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // items must be non-null before hashing; the list's own hash is returned.
        return this.items.hashCode();
    }
}
