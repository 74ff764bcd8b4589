/*
 * Pairs a raw List with a SourceDescriptor. equals checks the list first, then the descriptor, and
 * returns false at the first mismatch; hashCode sums the hashes of the same two fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ObjectListRecord extends DataClassSuper {

    public List items;
    public SourceDescriptor source;

    public ObjectListRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ObjectListRecord)) return false;
        ObjectListRecord that = (ObjectListRecord) o;
        if (!Preconditions2.areEqual(items, that.items)) return false;
        if (!Preconditions2.areEqual(source, that.source)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Plain sum of the two helper results, so the result does not depend on which field
        // supplied which part. For example, 4 and 9 give 13.
        return CoroutineUtils.referenceHash(items) + StringFormatter3.objectHash(source);
    }
}
