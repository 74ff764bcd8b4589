/*
 * Marks a thread unread, with the same three fields and layout as DeleteThreadDelta: sequence id,
 * thread id and offline threading id. equals and hashCode read all three. The display name for
 * NamedSource is the offline threading id, the subtitle is the thread id, and the title is always
 * null.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class MarkUnreadDelta extends DataClassSuper implements ThreadViewLabelSource, NamedSource3 {
    public long sequenceId;
    public String threadId;
    public String offlineThreadingId;

    public MarkUnreadDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkUnreadDelta)) {
            return false;
        }
        MarkUnreadDelta markUnreadDelta = (MarkUnreadDelta) other;
        // sequenceId is compared first; the two string ids follow, and the chain stops at the
        // first difference.
        return this.sequenceId == markUnreadDelta.sequenceId && EqualityChecks.areEqual(this.threadId, markUnreadDelta.threadId) && EqualityChecks.areEqual(this.offlineThreadingId, markUnreadDelta.offlineThreadingId);
    }

    @Override
    public final int hashCode() {
        // The offline-id hash is summed with, not multiplied into, the sequenceId-and-threadId
        // chain.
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

    @Override
    public final String getDisplayName() {
        // Can be null, because nothing in the class assigns offlineThreadingId.
        return this.offlineThreadingId;
    }

    @Override
    public final String toString() {
        return StringConcat.concatSixStringsLong("FbnMarkUnreadDelta(sequenceId=", ", threadId=", this.threadId, ", offlineThreadingId=", this.offlineThreadingId, ")", this.sequenceId);
    }

    @Override
    public final Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }
}
