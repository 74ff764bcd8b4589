/*
 * Holds the creation of a group thread: inviterId and a ThreadType2 value, plus sequence and
 * thread identifiers. All five fields drive equals and hashCode, and the thread-view accessors
 * return identifiers and a null title.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class NewGroupThreadDelta extends DataClassSuper implements ThreadViewLabelSource,
        NamedSource {
    public long sequenceId;
    public String threadId;
    public String inviterId;
    public ThreadType2 threadType;
    public String offlineThreadingId;

    @Override
    public String toString() {
        StringBuilder builder = DeltaToString.begin("FbnNewGroupThreadDelta(sequenceId=", this.threadId, this.sequenceId);
        builder.append(", inviterId=");
        builder.append(this.inviterId);
        // The threadType label is read from StringPool.get(8) instead of a literal, then
        // appendFinal adds threadType and offlineThreadingId to the builder.
        DeltaToString.appendFinal(this.threadType, StringPool.get(8), this.offlineThreadingId, builder);
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int result = AppointmentEventHelper.hashLong(this.sequenceId);
        // Weights by position: offlineThreadingId has factor 1, threadType 31, and the
        // threadId-plus-inviterId sum 31 × 31 = 961.
        return ((StringFormatter3.hashStringWithSeed(this.threadId, result) + MiscUtils.hashCodeOrZero(this.inviterId)) * 31 + StringFormatter3.hashObject(this.threadType)) * 31 + MessagingHelpers2.safeHash(this.offlineThreadingId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewGroupThreadDelta)) {
            return false;
        }
        NewGroupThreadDelta newGroupThreadDelta = (NewGroupThreadDelta) obj;
        // threadType is compared by reference with !=, unlike inviterId and the other strings,
        // which go through Preconditions2.areEqual.
        if (this.sequenceId != newGroupThreadDelta.sequenceId || !Preconditions2.areEqual(this.threadId, newGroupThreadDelta.threadId) || !Preconditions2.areEqual(this.inviterId, newGroupThreadDelta.inviterId) || this.threadType != newGroupThreadDelta.threadType || !Preconditions2.areEqual(this.offlineThreadingId, newGroupThreadDelta.offlineThreadingId)) {
            return false;
        }
        return true;
    }

    @Override
    public String getDisplayName() {
        // Returns offlineThreadingId, not inviterId or threadId, as the name.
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
        return KeySetFactory.collectKeys(this);
    }
}
