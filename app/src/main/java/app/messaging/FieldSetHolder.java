/*
 * Holds one mutable set and gives the holder value equality and a hash based only on that set; a
 * new holder starts with no set.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FieldSetHolder extends DataClassSuper {

    public java.util.Set fieldSet;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FieldSetHolder) && Preconditions2.areEqual(this.fieldSet, ((FieldSetHolder) obj).fieldSet);
        }
        return true;
    }

    @Override
    public int hashCode() {
        java.util.Set set = this.fieldSet;
        // A null set hashes to 0, so a holder that has not been given a set still has a stable
        // hash.
        return set == null ? 0 : set.hashCode();
    }

    public FieldSetHolder() {
        super(0);
        this.fieldSet = null;
    }

    /**
     * The int argument is ignored; this only delegates to the no-argument constructor.
     */
    public FieldSetHolder(int i) {
        this();
    }
}
