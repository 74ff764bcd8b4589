/*
 * Pairs a ListHolderType with a list; equality compares the list first, then the holder, through
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListValueRecord extends DataClassSuper {
    public ListHolderType first;
    public List second;

    public ListValueRecord() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof ListValueRecord && Preconditions2.areEqual(this.second, ((ListValueRecord) array).second) && Preconditions2.areEqual(this.first, ((ListValueRecord) array).first);
    }

    @Override
    public int hashCode() {
        // The hash is a plain sum of the two field hashes, with the holder hashed through
        // safeHashObject and the list through hashObject.
        return CoroutineUtils.hashObject(this.second) + StringFormatter3.safeHashObject(this.first);
    }
}
