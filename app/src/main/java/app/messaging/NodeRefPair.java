/*
 * Holds two NodeRef2 references and is the element type that NodePair pairs up.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NodeRefPair extends DataClassSuper {

    public NodeRef2 first;

    public NodeRef2 second;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof NodeRefPair &&
                Preconditions2.areEqual(this.first, ((NodeRefPair) other).first) &&
                Preconditions2.areEqual(this.second, ((NodeRefPair) other).second));
    }

    @Override
    public int hashCode() {
        // objectHash(first) seeds combineHash together with second, so both fields that equals
        // compares feed into the hash.
        return CoroutineUtils.combineHash(this.second,
                                          CoroutineUtils.objectHash(this.first));
    }

    public NodeRefPair() {
        super(0);
    }
}
