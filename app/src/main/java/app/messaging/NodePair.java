/*
 * Holds two NodeRefPair values and is equal to another NodePair when both positions match under
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NodePair extends DataClassSuper {

    public NodeRefPair first;

    public NodeRefPair second;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof NodePair &&
                Preconditions2.areEqual(this.first, ((NodePair) other).first) &&
                Preconditions2.areEqual(this.second, ((NodePair) other).second));
    }

    @Override
    public int hashCode() {
        // first is hashed through objectHash and the result is combined with second by
        // combineHash, the same scheme NodeRefPair uses for its NodeRef2 fields.
        return CoroutineUtils.combineHash(this.second,
                                          CoroutineUtils.objectHash(this.first));
    }

    public NodePair() {
        super(0);
    }
}
