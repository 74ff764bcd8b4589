/*
 * Pairs an AnimationHandle with a MutableStateHolder2 so the two can be compared and hashed as one key.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ObjectPair6 extends DataClassSuper {
    public AnimationHandle first;
    public MutableStateHolder2 second;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ObjectPair6)
                && Preconditions2.areEqual(this.first, ((ObjectPair6) obj).first)
                && Preconditions2.areEqual(this.second, ((ObjectPair6) obj).second);
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here, since hashCode() is called on each directly. Example:
        // first hash 2 and second hash 5 give 2*31+5 = 67.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    public ObjectPair6() {
        super(0);
    }
}
