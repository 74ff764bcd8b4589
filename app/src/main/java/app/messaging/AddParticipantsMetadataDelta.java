/*
 * Adds participant metadata for a thread as a list of contact ids plus a secondary id. The
 * secondary id also serves as the display name. The layout matches AddJoinRequestsDelta:
 * sequenceId and threadKey first, then the list, then the secondary id. equals, hashCode and
 * toString walk these fields in that order, and the label methods report sequence id, thread key
 * and a null title.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Set;

public final class AddParticipantsMetadataDelta extends DataClassSuper implements ThreadViewLabelSource, NamedSource3 {
    public long sequenceId;
    public String threadKey;
    /**
     * Raw List kept by reference. Since it takes part in equality and hashing, its contents should
     * not change while the delta sits in a hash-based set or map.
     */
    public List contactIds;
    public String secondaryId;

    public AddParticipantsMetadataDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddParticipantsMetadataDelta)) {
            return false;
        }
        AddParticipantsMetadataDelta addParticipantsMetadataDelta = (AddParticipantsMetadataDelta) other;
        // Any differing field clears z. A null in one delta against a value in the other depends
        // on EqualityChecks.areEqual.
        if (this.sequenceId != addParticipantsMetadataDelta.sequenceId || !EqualityChecks.areEqual(this.threadKey, addParticipantsMetadataDelta.threadKey) || !EqualityChecks.areEqual(this.contactIds, addParticipantsMetadataDelta.contactIds) || !EqualityChecks.areEqual(this.secondaryId, addParticipantsMetadataDelta.secondaryId)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashLong = AppointmentEventHelper.hashLong(this.sequenceId);
        int combineStringHash = StringFormatter3.combineStringHash(this.threadKey, hashLong);
        // The secondaryId hash is added after contactIds is combined onto the sequence and key
        // hash.
        return BooleanHelper.hashCodeOrZero(this.secondaryId) + StringFormatter3.combineObjectHash(this.contactIds, combineStringHash);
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
    public final String getDisplayName() {
        // Display name is the secondary id, not the thread key.
        return this.secondaryId;
    }

    @Override
    public final Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = EventParams.buildDeltaHeader("MDCoreAddParticipantsMetadataDelta(sequenceId=", this.threadKey, this.sequenceId);
        // contactIds is printed under its label, with secondaryId passed as the trailing value.
        FeatureFlags10.appendField(this.contactIds, ", contactIds=", this.secondaryId, sb);
        return sb.toString();
    }
}
