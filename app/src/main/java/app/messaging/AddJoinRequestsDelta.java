/*
 * Adds join requests to a thread, carrying a list of contacts and a secondary id that doubles as
 * the NamedSource display name. equals, hashCode and toString all use sequenceId, threadKey,
 * contacts and secondaryId. Callers fill the public fields after the no-argument constructor,
 * since they start at 0 and null.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Set;

public final class AddJoinRequestsDelta extends DataClassSuper implements ThreadViewLabelSource, NamedSource3 {
    public long sequenceId;
    public String threadKey;
    /**
     * Raw List, held by reference as assigned. It feeds both equals and hashCode, so mutating it
     * after the delta enters a hash-based collection can change its hash.
     */
    public List contacts;
    public String secondaryId;

    public AddJoinRequestsDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddJoinRequestsDelta)) {
            return false;
        }
        AddJoinRequestsDelta addJoinRequestsDelta = (AddJoinRequestsDelta) other;
        // Four field checks, any of which clears z; sequenceId is the first and cheapest.
        if (this.sequenceId != addJoinRequestsDelta.sequenceId || !EqualityChecks.areEqual(this.threadKey, addJoinRequestsDelta.threadKey) || !EqualityChecks.areEqual(this.contacts, addJoinRequestsDelta.contacts) || !EqualityChecks.areEqual(this.secondaryId, addJoinRequestsDelta.secondaryId)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashLong = AppointmentEventHelper.hashLong(this.sequenceId);
        int combineStringHash = StringFormatter3.combineStringHash(this.threadKey, hashLong);
        // contacts is combined onto the sequence and key hash, and the secondaryId hash is then
        // added, not multiplied.
        return BooleanHelper.hashCodeOrZero(this.secondaryId) + StringFormatter3.combineObjectHash(this.contacts, combineStringHash);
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
        // Returns secondaryId, null until assigned.
        return this.secondaryId;
    }

    @Override
    public final Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = EventParams.buildDeltaHeader("MDCoreAddJoinRequestsDelta(sequenceId=", this.threadKey, this.sequenceId);
        // contacts goes under its label, and secondaryId rides along as the trailing value in the
        // same call.
        FeatureFlags10.appendField(this.contacts, ", contacts=", this.secondaryId, sb);
        return sb.toString();
    }
}
