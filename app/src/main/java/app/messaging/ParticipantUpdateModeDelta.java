/*
 * Carries a change to a thread's participant update mode as a sequence number, a thread key and a
 * ParticipantUpdateMode value. The interface getters return the first two, getTitle returns null,
 * and the value methods read all three fields in declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ParticipantUpdateModeDelta extends DataClassSuper
        implements ThreadKey3 {
    public long sequenceId;
    public String threadKey;
    /**
     * Compared with == in equals, so equality needs the same instance, not just an equal value.
     */
    public ParticipantUpdateMode participantUpdateMode;

    public ParticipantUpdateModeDelta() {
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
        if (!(other instanceof ParticipantUpdateModeDelta)) return false;
        ParticipantUpdateModeDelta o = (ParticipantUpdateModeDelta)other;
        return sequenceId == o.sequenceId
            && Preconditions2.areEqual(threadKey, o.threadKey)
            && participantUpdateMode == o.participantUpdateMode;
    }

    @Override
    public int hashCode() {
        int h = AppointmentEventHelper.hashLong(sequenceId);
        h = StringFormatter3.hashStringWithSeed(threadKey, h);
        // The mode's hash is added onto h without scaling: h = 9 and a mode hash of 4 give 13.
        h = StringFormatter3.hashOrZero(participantUpdateMode) + h;
        return h;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendLast(participantUpdateMode, ", participantUpdateMode=",
            EventParams.buildDeltaHeader("FbnParticipantUpdateModeDelta(sequenceId=", threadKey, sequenceId));
    }
}
