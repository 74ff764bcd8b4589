/*
 * Carries an admin-demotion change for a thread, made of a sequence number, a thread key and the
 * list of demoted ids. The interface getters expose the sequence number and thread key, getTitle
 * returns null, and equals, hashCode and toString all walk those three fields in declaration
 * order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class DemoteGroupAdminsDelta extends DataClassSuper
        implements ThreadKey3 {
    public long sequenceId;
    public String threadKey;
    /**
     * Whether two deltas are equal depends on this list as well as on the sequence number and key.
     */
    public List demotedAdminIds;

    public DemoteGroupAdminsDelta() {
        super(0);
    }

    @Override public java.util.Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }
    @Override public java.lang.String getTitle() { return null; }
    @Override public long getSequenceId() { return sequenceId; }
    @Override public java.lang.String getSubtitle() { return threadKey; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DemoteGroupAdminsDelta)) return false;
        DemoteGroupAdminsDelta o = (DemoteGroupAdminsDelta)other;
        return sequenceId == o.sequenceId
            && Preconditions2.areEqual(threadKey, o.threadKey)
            && Preconditions2.areEqual(demotedAdminIds, o.demotedAdminIds);
    }

    @Override
    public int hashCode() {
        int h = AppointmentEventHelper.hashLong(sequenceId);
        h = StringFormatter3.hashStringWithSeed(threadKey, h);
        // This is the last seeded step, so the list contributes after the key; keep the order in
        // step with equals.
        h = CoroutineUtils.hashListWithSeed(demotedAdminIds, h);
        return h;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendLast(demotedAdminIds, ", demotedAdminIds=",
            EventParams.buildDeltaHeader("FbnDemoteGroupAdminsDelta(sequenceId=", threadKey, sequenceId));
    }
}
