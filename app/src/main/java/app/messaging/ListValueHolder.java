/*
 * Holds one List with value equality; equals and hashCode delegate to the list's own contents.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListValueHolder extends DataClassSuper {
    public List value;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ListValueHolder) && ObjectChecks.areEqual(this.value, ((ListValueHolder) obj).value);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // value must be non-null before hashing; by the List contract, lists with equal elements
        // in the same order hash equally.
        return this.value.hashCode();
    }

    public ListValueHolder() {
        super(0);
    }
}
