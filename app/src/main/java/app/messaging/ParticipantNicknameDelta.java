/*
 * Holds nickname edits for a thread's participants as two lists, one of entries to add and one to
 * remove, with sequence and thread identifiers. The lists are compared and hashed as whole
 * objects, and the id accessors return only the identifiers.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Set;

public final class ParticipantNicknameDelta extends DataClassSuper implements ThreadViewLabelSource,
        NamedSource3 {
    public long sequenceId;
    public String threadId;
    public List nicknamesToAdd;
    public List nicknamesToRemove;
    public String offlineThreadingId;

    @Override
    public String toString() {
        StringBuilder builder = DeltaToString.begin("FbnParticipantNicknameDelta(sequenceId=", this.threadId, this.sequenceId);
        builder.append(", nicknamesToAdd=");
        builder.append(this.nicknamesToAdd);
        // nicknamesToAdd is appended here directly; appendFinal adds nicknamesToRemove and
        // offlineThreadingId, keeping the add list before the remove list in the output.
        DeltaToString.appendFinal(this.nicknamesToRemove, ", nicknamesToRemove=", this.offlineThreadingId, builder);
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int result = AppointmentEventHelper.hashLong(this.sequenceId);
        int withThread = StringFormatter3.hashStringWithSeed(this.threadId, result);
        int withAdded = StringFormatter3.hashObjectWithSeed(this.nicknamesToAdd, withThread);
        // Each list is folded in with hashObjectWithSeed against the running value, add list
        // before remove list, and offlineThreadingId's hash is added last.
        return StringFormatter3.hashObjectWithSeed(this.nicknamesToRemove, withAdded) + MiscUtils.hashCodeOrZero(this.offlineThreadingId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParticipantNicknameDelta)) {
            return false;
        }
        ParticipantNicknameDelta participantNicknameDelta = (ParticipantNicknameDelta) obj;
        // Each list is checked only against the same-named list in the other delta.
        if (this.sequenceId != participantNicknameDelta.sequenceId || !Preconditions2.areEqual(this.threadId, participantNicknameDelta.threadId) || !Preconditions2.areEqual(this.nicknamesToAdd, participantNicknameDelta.nicknamesToAdd) || !Preconditions2.areEqual(this.nicknamesToRemove, participantNicknameDelta.nicknamesToRemove) || !Preconditions2.areEqual(this.offlineThreadingId, participantNicknameDelta.offlineThreadingId)) {
            return false;
        }
        return true;
    }

    @Override
    public String getDisplayName() {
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
        // KeySetFactory.collectKeys receives the whole delta, lists included.
        return KeySetFactory.collectKeys(this);
    }
}
