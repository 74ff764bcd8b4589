/*
 * Pairs a Component2 owner with a string name; equality and hashing both cover the two fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  OwnedNamedStateE extends DataClassSuper {
    public Component2 owner;
    public String name;

    @Override
    public int hashCode() {
        // The hash of name is computed first, and owner is then combined with it.
        return CoroutineUtils.combineHash(this.owner, CoroutineUtils.nullSafeStringHash(this.name));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OwnedNamedStateE) {
                OwnedNamedStateE ownedNamedStateE = (OwnedNamedStateE) other;
                // The fields are public and mutable. Changing either one while an instance is a
                // key in a hash-based collection strands it under its old hash.
                if (Preconditions2.areEqual(this.name, ownedNamedStateE.name) && Preconditions2.areEqual(this.owner, ownedNamedStateE.owner)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public OwnedNamedStateE() {
        super(0);
    }
}
