/*
 * Bundles a StoredHeader with two lists, items and extras; all three must match for equality.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class Grouping extends DataClassSuper {
    public StoredHeader group;
    public List items;
    public List extras;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof Grouping) {
            Grouping other = (Grouping) obj;
            return Preconditions2.areEqual(this.group, other.group) && Preconditions2.areEqual(this.items, other.items) && Preconditions2.areEqual(this.extras, other.extras);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The header's hashNullable value is scaled by 31, StringFormatter3.combineHash folds in
        // items, and CoroutineUtils.combineHash folds in extras last, following the equals order
        // of group, items, extras.
        return CoroutineUtils.combineHash(this.extras, StringFormatter3.combineHash(this.items, StringFormatter3.hashNullable(this.group) * 31));
    }

    public Grouping() {
        super(0);
    }
}
