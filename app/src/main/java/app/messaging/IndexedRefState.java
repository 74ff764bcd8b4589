/*
 * Pairs a ParticipantList target with an int index and gives value equality over both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  IndexedRefState extends DataClassSuper {
    public ParticipantList target;
    public int index;

    @Override
    public int hashCode() {
        // index is added straight onto the target's hash with no multiplier. For example, target
        // hash 100 with index 3 gives 103, the same as target hash 101 with index 2.
        return CoroutineUtils.nullSafeHash(this.target) + this.index;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IndexedRefState) {
                IndexedRefState indexedRefState = (IndexedRefState) other;
                // target goes through the helper comparison, and index is then a plain int check.
                if (Preconditions2.areEqual(this.target, indexedRefState.target) && this.index == indexedRefState.index) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public IndexedRefState() {
        super(0);
    }
}
