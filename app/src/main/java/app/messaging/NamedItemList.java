/*
 * Holds a label and a raw List of items as one value. Both fields decide equality, and both feed
 * the hash, so two instances with matching label and items act as the same key in hash-based
 * collections.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class NamedItemList extends DataClassSuper {
    public String label;
    public List items;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NamedItemList)) return false;
        NamedItemList other = (NamedItemList) obj;
        return Preconditions2.areEqual(this.label, other.label)
                && Preconditions2.areEqual(this.items, other.items);
    }

    @Override
    public int hashCode() {
        // The label's hash seeds the result, and combineHash folds the items list into it, in the
        // same label-then-items order that equals uses.
        int result = CoroutineUtils.nullableHash(this.label);
        return CoroutineUtils.combineHash(this.items, result);
    }

    public NamedItemList() {
        super(0);
    }
}
