/*
 * Holds a call-mute change keyed by threadId, with the expiry kept as text in
 * muteCallsExpireTimeMs. getSubtitle returns threadId rather than a threadKey field, and toString
 * builds its whole string in one helper call, not through the shared header builder.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MuteCallsDelta extends DataClassSuper
        implements ThreadKey3 {
    public long sequenceId;
    public String threadId;
    /**
     * Kept as a String, not a number, so it is hashed and printed as raw text.
     */
    public String muteCallsExpireTimeMs;

    public MuteCallsDelta() {
        super(0);
    }

    @Override public java.util.Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }
    @Override public java.lang.String getTitle() { return null; }
    @Override public long getSequenceId() { return sequenceId; }
    @Override public java.lang.String getSubtitle() { return threadId; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MuteCallsDelta)) return false;
        MuteCallsDelta o = (MuteCallsDelta)other;
        return sequenceId == o.sequenceId
            && Preconditions2.areEqual(threadId, o.threadId)
            && Preconditions2.areEqual(muteCallsExpireTimeMs, o.muteCallsExpireTimeMs);
    }

    @Override
    public int hashCode() {
        int h = AppointmentEventHelper.hashLong(sequenceId);
        h = StringFormatter3.hashStringWithSeed(threadId, h);
        // The expiry's hash is added directly: h = 12 and an expiry hash of 3 give 15.
        h = MiscUtils.hashCodeOrZero(muteCallsExpireTimeMs) + h;
        return h;
    }

    @Override
    public String toString() {
        // The six string parts and sequenceId go to one helper, which places them in the order
        // given.
        return StringUtils2.concatSixStringsLong("FbnMuteCallsDelta(sequenceId=", ", threadId=", threadId, ", muteCallsExpireTimeMs=", muteCallsExpireTimeMs, ")", sequenceId);
    }
}
