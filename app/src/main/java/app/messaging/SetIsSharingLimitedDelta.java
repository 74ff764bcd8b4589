/*
 * Carries a sharing-limit flag change for a thread: a sequence number, a thread key and a
 * primitive boolean. The interface getters return the first two, and equals, hashCode and toString
 * cover all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SetIsSharingLimitedDelta extends DataClassSuper
        implements ThreadKey3 {
    public long sequenceId;
    public String threadKey;
    /**
     * As a primitive, it is false until set and can never be null, so equals compares it with ==.
     */
    public boolean isSharingLimited;

    public SetIsSharingLimitedDelta() {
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
        if (!(other instanceof SetIsSharingLimitedDelta)) return false;
        SetIsSharingLimitedDelta o = (SetIsSharingLimitedDelta)other;
        return sequenceId == o.sequenceId
            && Preconditions2.areEqual(threadKey, o.threadKey)
            && isSharingLimited == o.isSharingLimited;
    }

    @Override
    public int hashCode() {
        int h = AppointmentEventHelper.hashLong(sequenceId);
        h = StringFormatter3.hashStringWithSeed(threadKey, h);
        // The boolean is folded into h by a seeded helper, so it must stay the last step to match
        // the field order in equals.
        h = BooleanHashHelper.hashBoolean(isSharingLimited, h);
        return h;
    }

    @Override
    public String toString() {
        // Appends the flag text after the header that carries sequenceId and threadKey.
        return ContinuationHelper.appendBoolean(", isSharingLimited=", EventParams.buildDeltaHeader("FbnSetIsSharingLimitedDelta(sequenceId=", threadKey, sequenceId), isSharingLimited);
    }
}
