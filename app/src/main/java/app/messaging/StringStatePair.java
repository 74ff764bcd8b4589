/*
 * Pairs a name with an EmptyStringConstants state, and both must match for two instances to be
 * equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringStatePair extends DataClassSuper {

    public String name;

    public EmptyStringConstants state;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof StringStatePair &&
                Preconditions2.areEqual(this.name, ((StringStatePair) other).name) &&
                Preconditions2.areEqual(this.state, ((StringStatePair) other).state));
    }

    @Override
    public int hashCode() {
        // The name is hashed by stringHash, and that value is passed together with state to
        // combineHash to give the final hash.
        return CoroutineUtils.combineHash(this.state,
                                          CoroutineUtils.stringHash(this.name));
    }

    public StringStatePair() {
        super(0);
    }
}
