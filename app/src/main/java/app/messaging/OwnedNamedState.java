/*
 * Pairs an OwnerRef with a string name and gives the pair value equality over both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  OwnedNamedState extends DataClassSuper {
    public OwnerRef owner;
    public String name;

    @Override
    public int hashCode() {
        // The hash of name is the seed, and owner is folded in afterwards.
        return CoroutineUtils.combineHash(this.owner, CoroutineUtils.nullSafeStringHash(this.name));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OwnedNamedState) {
                OwnedNamedState ownedNamedState = (OwnedNamedState) other;
                // name is checked before owner, so the owner comparison is skipped whenever the
                // names differ.
                if (Preconditions2.areEqual(this.name, ownedNamedState.name) && Preconditions2.areEqual(this.owner, ownedNamedState.owner)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public OwnedNamedState() {
        super(0);
    }
}
