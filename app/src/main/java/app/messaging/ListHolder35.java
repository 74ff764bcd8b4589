/*
 * Holds one mutable list of entries, compared by value. The no-argument constructor starts it with
 * an empty list from CollectionFactory.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListHolder35 extends DataClassSuper {

    public List entries;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ListHolder35) && Preconditions2.areEqual(this.entries, ((ListHolder35) obj).entries);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode is called on entries directly, so entries must already be set when this runs,
        // as the no-argument constructor ensures.
        return this.entries.hashCode();
    }

    public ListHolder35() {
        super(0);
        this.entries = CollectionFactory.newArrayList();
    }

    // Leaves the list unset.
    public ListHolder35(int i) {
        super(0);
    }
}
