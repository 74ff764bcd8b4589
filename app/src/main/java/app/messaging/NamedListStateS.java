/*
 * Pairs a string name with a list of entries and needs both to agree for equality. As a separate
 * final type, it never equals a NamedListState or NamedListStateA.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class  NamedListStateS extends DataClassSuper {
    public String name;
    public List entries;

    @Override
    public int hashCode() {
        // The hash of name seeds the combination with entries.
        return CoroutineUtils.combineHash(this.entries, CoroutineUtils.nullSafeStringHash(this.name));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NamedListStateS) {
                NamedListStateS namedListStateS = (NamedListStateS) other;
                // The fields are public and mutable. Changing name or entries while the object is
                // a key in a hash-based collection strands it under its old hash.
                if (Preconditions2.areEqual(this.name, namedListStateS.name) && Preconditions2.areEqual(this.entries, namedListStateS.entries)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public NamedListStateS() {
        super(0);
    }
}
