/*
 * Pairs two lists; equality needs both first and second to match through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListPairRecord extends DataClassSuper {
    public List first;
    public List second;

    public ListPairRecord() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof ListPairRecord && Preconditions2.areEqual(this.first, ((ListPairRecord) array).first) && Preconditions2.areEqual(this.second, ((ListPairRecord) array).second);
    }

    @Override
    public int hashCode() {
        // First is hashed through hashObject, and combineHash then mixes second into that value,
        // covering both compared lists.
        return CoroutineUtils.combineHash(this.second, CoroutineUtils.hashObject(this.first));
    }
}
