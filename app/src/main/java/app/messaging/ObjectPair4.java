/*
 * Two Endpoint references, left and right, compared and hashed together; swapping them gives an
 * unequal object unless the two are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ObjectPair4 extends DataClassSuper {
    public Endpoint left;
    public Endpoint right;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ObjectPair4) && ObjectEquality.areEqual(this.left, ((ObjectPair4) obj).left) && ObjectEquality.areEqual(this.right, ((ObjectPair4) obj).right);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // left's hash times 31 is the seed combined with right's hash, so position matters.
        return ObjectHashes.combineHash(this.right, SeededHashes.hashOfObject(this.left) * 31);
    }

    public ObjectPair4() {
        super(0);
    }
}
