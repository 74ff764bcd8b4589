/*
 * Holds a thread's list of contactIds for a join-request removal, with the sequence number and
 * offlineThreadingId alongside. equals and hashCode span all four public fields, and the interface
 * accessors hand threadId, sequenceId and offlineThreadingId to thread-view code.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Set;

public final class RemoveJoinRequestsDelta extends DataClassSuper implements ThreadViewLabelSource,
        NamedSource3 {
    public long sequenceId;
    public String threadId;
    public List contactIds;
    public String offlineThreadingId;

    @Override
    public String toString() {
        StringBuilder builder = DeltaToString.begin("MDCoreRemoveJoinRequestsDelta(sequenceId=", this.threadId, this.sequenceId);
        DeltaToString.appendFinal(this.contactIds, ", contactIds=", this.offlineThreadingId, builder);
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int result = AppointmentEventHelper.hashLong(this.sequenceId);
        // Each step seeds the next: sequenceId into threadId, that result into contactIds, and
        // then offlineThreadingId's hash is added with no factor of 31.
        int withThread = StringFormatter3.hashStringWithSeed(this.threadId, result);
        return StringFormatter3.hashObjectWithSeed(this.contactIds, withThread) + MiscUtils.hashCodeOrZero(this.offlineThreadingId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveJoinRequestsDelta)) {
            return false;
        }
        RemoveJoinRequestsDelta removeJoinRequestsDelta = (RemoveJoinRequestsDelta) obj;
        // All four fields must match; the primitive sequenceId check runs first and short-circuits
        // the rest on a mismatch.
        if (this.sequenceId != removeJoinRequestsDelta.sequenceId || !Preconditions2.areEqual(this.threadId, removeJoinRequestsDelta.threadId) || !Preconditions2.areEqual(this.contactIds, removeJoinRequestsDelta.contactIds) || !Preconditions2.areEqual(this.offlineThreadingId, removeJoinRequestsDelta.offlineThreadingId)) {
            return false;
        }
        return true;
    }

    @Override
    public String getDisplayName() {
        // Returns offlineThreadingId as the name, not the thread or contact ids.
        return this.offlineThreadingId;
    }

    @Override
    public long getSequenceId() {
        return this.sequenceId;
    }

    @Override
    public String getThreadId() {
        return this.threadId;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public Set getSelectedKeys() {
        // The key set is produced by KeySetFactory.collectKeys from this delta rather than stored
        // in a field.
        return KeySetFactory.collectKeys(this);
    }
}
