/*
 * Holds one bot-participant change for a thread: a sequence number, a thread key and a list of bot
 * participant ids, compared by value. getSequenceId and getSubtitle return the sequence number and
 * thread key, getTitle returns null, and equals, hashCode and toString all read the same three
 * fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class BotParticipantAddedToGroupThreadDelta extends DataClassSuper
        implements ThreadKey3 {
    public long sequenceId;
    public String threadKey;
    public List botParticipantIds;

    public BotParticipantAddedToGroupThreadDelta() {
        super(0);
    }

    /**
     * Passes this object to KeySetFactory.collectKeys, so the set's contents are decided by that
     * helper and not by any field listed here.
     */
    @Override public java.util.Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }
    @Override public java.lang.String getTitle() { return null; }
    @Override public long getSequenceId() { return sequenceId; }
    @Override public java.lang.String getSubtitle() { return threadKey; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BotParticipantAddedToGroupThreadDelta)) return false;
        BotParticipantAddedToGroupThreadDelta o = (BotParticipantAddedToGroupThreadDelta)other;
        return sequenceId == o.sequenceId
            && Preconditions2.areEqual(threadKey, o.threadKey)
            && Preconditions2.areEqual(botParticipantIds, o.botParticipantIds);
    }

    @Override
    public int hashCode() {
        // Each step takes the previous h as its seed, so moving a field changes every hash; equals
        // and this chain must cover the same fields.
        int h = AppointmentEventHelper.hashLong(sequenceId);
        h = StringFormatter3.hashStringWithSeed(threadKey, h);
        h = CoroutineUtils.hashListWithSeed(botParticipantIds, h);
        return h;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendLast(botParticipantIds, ", botParticipantIds=",
            EventParams.buildDeltaHeader("FbnBotParticipantAddedToGroupThreadDelta(sequenceId=", threadKey, sequenceId));
    }
}
