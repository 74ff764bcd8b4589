/*
 * Records a bot-participant change on a thread as a sequence number, a thread key and a list of
 * bot ids, with value equality over all three. The interface getters return sequenceId and
 * threadKey, getTitle returns null, and toString prints a fixed header built from both, then the
 * list.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class BotParticipantRemovedFromGroupThreadDelta extends DataClassSuper
        implements ThreadKey3 {
    public long sequenceId;
    public String threadKey;
    /**
     * Stays null until a caller assigns it, and equals, hashCode and toString all read it.
     */
    public List botParticipantIds;

    public BotParticipantRemovedFromGroupThreadDelta() {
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
        // instanceof is false for null, and because the class is final, no subclass can make
        // equals asymmetric.
        if (!(other instanceof BotParticipantRemovedFromGroupThreadDelta)) return false;
        BotParticipantRemovedFromGroupThreadDelta o = (BotParticipantRemovedFromGroupThreadDelta)other;
        return sequenceId == o.sequenceId
            && Preconditions2.areEqual(threadKey, o.threadKey)
            && Preconditions2.areEqual(botParticipantIds, o.botParticipantIds);
    }

    @Override
    public int hashCode() {
        // The fields are hashed in the same order equals compares them, each seeded with the
        // running h.
        int h = AppointmentEventHelper.hashLong(sequenceId);
        h = StringFormatter3.hashStringWithSeed(threadKey, h);
        h = CoroutineUtils.hashListWithSeed(botParticipantIds, h);
        return h;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendLast(botParticipantIds, ", botParticipantIds=",
            EventParams.buildDeltaHeader("MDCoreBotParticipantRemovedFromGroupThreadDelta(sequenceId=", threadKey, sequenceId));
    }
}
