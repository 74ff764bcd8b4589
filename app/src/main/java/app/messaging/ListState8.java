/*
 * Wraps one list and hands equality and hashing to it, so two wrappers match when their lists
 * match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class  ListState8 extends DataClassSuper {
    public List items;

    @Override
    public int hashCode() {
        // items is dereferenced directly here, so it must be non-null before hashCode is called,
        // or a NullPointerException follows.
        return this.items.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ListState8) {
                return Preconditions2.areEqual(this.items, ((ListState8) other).items);
            }
            return false;
        }
        return true;
    }

    public ListState8() {
        super(0);
    }
}
