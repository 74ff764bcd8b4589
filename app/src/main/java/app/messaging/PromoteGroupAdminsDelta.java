/*
 * Holds an admin-promotion change for a thread, made of a sequence number, a thread key and a
 * promotedAdmins list. The sequence number and key are exposed through ThreadKey3, and equals,
 * hashCode and toString include all three fields, so a new field must be added to each of them.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class PromoteGroupAdminsDelta extends DataClassSuper
        implements ThreadKey3 {
    public long sequenceId;
    public String threadKey;
    /**
     * Holds whatever element type callers put in, since the List is raw; the shown methods only
     * compare, hash and print it.
     */
    public List promotedAdmins;

    public PromoteGroupAdminsDelta() {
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
        if (!(other instanceof PromoteGroupAdminsDelta)) return false;
        PromoteGroupAdminsDelta o = (PromoteGroupAdminsDelta)other;
        return sequenceId == o.sequenceId
            && Preconditions2.areEqual(threadKey, o.threadKey)
            && Preconditions2.areEqual(promotedAdmins, o.promotedAdmins);
    }

    @Override
    public int hashCode() {
        int h = AppointmentEventHelper.hashLong(sequenceId);
        h = StringFormatter3.hashStringWithSeed(threadKey, h);
        // The list hash is seeded with the running h, so its result depends on the sequence number
        // and key hashed before it.
        h = CoroutineUtils.hashListWithSeed(promotedAdmins, h);
        return h;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendLast(promotedAdmins, ", promotedAdmins=",
            EventParams.buildDeltaHeader("FbnPromoteGroupAdminsDelta(sequenceId=", threadKey, sequenceId));
    }
}
