/*
 * ValueHolderBase wrapping a list. Two holders are equal when their lists are equal, and the hash
 * is the list's hash, matching that equality.
 */
package app.messaging;

import java.util.List;

public final class ListValueHolder2 extends ValueHolderBase {
    public List items;

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof ListValueHolder2) && Preconditions2.areEqual(this.items, ((ListValueHolder2) other).items));
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }
}
