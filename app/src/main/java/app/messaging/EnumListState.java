/*
 * Pairs an EnumKind with a list of entries; two states match when the kind is the same object and
 * the lists compare equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class  EnumListState extends DataClassSuper {
    public EnumKind kind;
    public List entries;

    @Override
    public int hashCode() {
        // The hash of kind seeds the combination with entries.
        return CoroutineUtils.combineHash(this.entries, CoroutineUtils.nullSafeHash(this.kind));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EnumListState) {
                EnumListState enumListState = (EnumListState) other;
                // kind is compared by identity with ==. This cheap check runs before the list
                // comparison.
                if (this.kind == enumListState.kind && Preconditions2.areEqual(this.entries, enumListState.entries)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public EnumListState() {
        super(0);
    }
}
