/*
 * Marks a thread as deleted, carrying the thread id, an offline threading id and the sequence id.
 * Besides the label source it implements NamedSource, whose display name is the offline threading
 * id. equals and hashCode span the same three fields. Fields stay at 0 and null until a caller
 * assigns them.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class DeleteThreadDelta extends DataClassSuper implements ThreadViewLabelSource, NamedSource3 {
    public long sequenceId;
    public String threadId;
    public String offlineThreadingId;

    public DeleteThreadDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteThreadDelta)) {
            return false;
        }
        DeleteThreadDelta deleteThreadDelta = (DeleteThreadDelta) other;
        return this.sequenceId == deleteThreadDelta.sequenceId && EqualityChecks.areEqual(this.threadId, deleteThreadDelta.threadId) && EqualityChecks.areEqual(this.offlineThreadingId, deleteThreadDelta.offlineThreadingId);
    }

    @Override
    public final int hashCode() {
        // The offline id's hash is added to the chained sequenceId/threadId hash rather than
        // multiplied in. For example, a chained value of 100 plus 7 gives 107.
        return BooleanHelper.hashCodeOrZero(this.offlineThreadingId) + StringFormatter3.combineStringHash(this.threadId, AppointmentEventHelper.hashLong(this.sequenceId));
    }

    @Override
    public final long getSequenceId() {
        return this.sequenceId;
    }

    @Override
    public final String getSubtitle() {
        return this.threadId;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    /**
     * Returns the offline threading id, which is null until it is set.
     */
    @Override
    public final String getDisplayName() {
        return this.offlineThreadingId;
    }

    @Override
    public final String toString() {
        // One call builds the whole description from fixed label pieces and the two ids.
        return StringConcat.concatSixStringsLong("FbnDeleteThreadDelta(sequenceId=", ", threadId=", this.threadId, ", offlineThreadingId=", this.offlineThreadingId, ")", this.sequenceId);
    }

    @Override
    public final Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }
}
