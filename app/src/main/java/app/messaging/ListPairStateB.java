/*
 * Pairs two lists and treats two states as equal only when they match field by field, first with
 * first and second with second.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class  ListPairStateB extends DataClassSuper {
    public List first;
    public List second;

    @Override
    public int hashCode() {
        // The hash of first is the seed, and second is folded into it.
        return CoroutineUtils.combineHash(this.second, CoroutineUtils.nullSafeHash(this.first));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ListPairStateB) {
                ListPairStateB listPairStateB = (ListPairStateB) other;
                // Swapping the two lists gives an unequal state unless the lists are themselves
                // equal, because first is only ever compared with first.
                if (Preconditions2.areEqual(this.first, listPairStateB.first) && Preconditions2.areEqual(this.second, listPairStateB.second)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public ListPairStateB() {
        super(0);
    }
}
