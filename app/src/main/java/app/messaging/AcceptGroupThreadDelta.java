/*
 * Records that a contact accepted or joined a group thread. It holds the thread key, the contact
 * id, a participant join state and a subscribe source, with sequenceId for ordering. equals and
 * hashCode cover all five fields, and toString lists them in the same order they are compared.
 * Label lookups give the sequence id and the thread key as subtitle, while getTitle always yields
 * null.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class AcceptGroupThreadDelta extends DataClassSuper implements ThreadViewLabelSource {
    public long sequenceId;
    public String threadKey;
    public String contactId;
    public ParticipantJoinState groupParticipantJoinState;
    public String subscribeSource;

    public AcceptGroupThreadDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AcceptGroupThreadDelta)) {
            return false;
        }
        AcceptGroupThreadDelta acceptGroupThreadDelta = (AcceptGroupThreadDelta) other;
        // The three string fields go through EqualityChecks.areEqual. groupParticipantJoinState is
        // compared with ==, by reference, so only the very same instance matches.
        return this.sequenceId == acceptGroupThreadDelta.sequenceId && EqualityChecks.areEqual(this.threadKey, acceptGroupThreadDelta.threadKey) && EqualityChecks.areEqual(this.contactId, acceptGroupThreadDelta.contactId) && EqualityChecks.areEqual(this.subscribeSource, acceptGroupThreadDelta.subscribeSource) && this.groupParticipantJoinState == acceptGroupThreadDelta.groupParticipantJoinState;
    }

    @Override
    public final int hashCode() {
        // Hashes are nested from the inside out: sequenceId, then threadKey, then contactId.
        // subscribeSource's hash is added, the sum is multiplied by 31, and the join-state hash is
        // added last.
        return ((StringFormatter3.combineStringHash(this.contactId, StringFormatter3.combineStringHash(this.threadKey, AppointmentEventHelper.hashLong(this.sequenceId))) + BooleanHelper.hashCodeOrZero(this.subscribeSource)) * 31) + CoroutineUtils.nullableHash(this.groupParticipantJoinState);
    }

    @Override
    public final long getSequenceId() {
        return this.sequenceId;
    }

    @Override
    public final String getSubtitle() {
        return this.threadKey;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final String toString() {
        // contactId and subscribeSource are appended to the builder first, so the join state
        // always prints at the end.
        return MessagingUtils2.appendWrapped(this.groupParticipantJoinState, ", groupParticipantJoinState=", EventParams.buildDeltaHeader("FbnAcceptGroupThreadDelta(sequenceId=", this.threadKey, this.sequenceId).append(", contactId=").append(this.contactId).append(", subscribeSource=").append(this.subscribeSource));
    }

    @Override
    public final Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }
}
