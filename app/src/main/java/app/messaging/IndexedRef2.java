/*
 * Pairs an int index with a ContactSearchResult; equality needs the same ref under
 * Preconditions2.areEqual and the same index.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IndexedRef2 extends DataClassSuper {
    public int index;
    public ContactSearchResult ref;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof IndexedRef2) {
            IndexedRef2 other = (IndexedRef2) obj;
            return Preconditions2.areEqual(this.ref, other.ref) && this.index == other.index;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This is the ref's hashNullable value plus the raw index, with no 31 multiplier between
        // them.
        return CoroutineUtils.hashNullable(this.ref) + this.index;
    }

    public IndexedRef2() {
        super(0);
    }
}
