package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Pairs a TimingState with a SecondaryState. Both sides take part in equals and hashCode, left
 * first and then right.
 */
public final class ObjectPair extends DataClassSuper {
    public TimingState left;
    public SecondaryState right;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ObjectPair)) return false;
        ObjectPair other = (ObjectPair) obj;
        return Preconditions2.areEqual(this.left, other.left)
                && Preconditions2.areEqual(this.right, other.right);
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.objectHash(this.left);
        // The left hash seeds the result, and combineHash folds in the right side, in the same
        // order that equals compares them.
        return CoroutineUtils.combineHash(this.right, result);
    }

    public ObjectPair() {
        super(0);
    }
}
