/*
 * Pairs a raw List of items with an int count; equality needs matching items and equal counts.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class IntListPair extends DataClassSuper {

    public List items;

    public int count;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof IntListPair &&
                Preconditions2.areEqual(this.items, ((IntListPair) other).items) &&
                this.count == ((IntListPair) other).count);
    }

    @Override
    public int hashCode() {
        // The count is added straight to the list's objectHash value, so items hashing to 10 with
        // a count of 3 give 13.
        return CoroutineUtils.objectHash(this.items) + this.count;
    }

    public IntListPair() {
        super(0);
    }
}
