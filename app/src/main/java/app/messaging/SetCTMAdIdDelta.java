/*
 * Holds a ctmAdId change for a thread keyed by threadId, with value equality over the sequence
 * number, threadId and ctmAdId. getSubtitle returns threadId, getTitle returns null, and toString
 * builds its text in a single helper call.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SetCTMAdIdDelta extends DataClassSuper
        implements ThreadKey3 {
    public long sequenceId;
    public String threadId;
    /**
     * Can be null; the equality and hash helpers receive it either way.
     */
    public String ctmAdId;

    public SetCTMAdIdDelta() {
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
        if (!(other instanceof SetCTMAdIdDelta)) return false;
        SetCTMAdIdDelta o = (SetCTMAdIdDelta)other;
        return sequenceId == o.sequenceId
            && Preconditions2.areEqual(threadId, o.threadId)
            && Preconditions2.areEqual(ctmAdId, o.ctmAdId);
    }

    @Override
    public int hashCode() {
        int h = AppointmentEventHelper.hashLong(sequenceId);
        h = StringFormatter3.hashStringWithSeed(threadId, h);
        // Added straight onto h: h = 20 and an id hash of 6 give 26.
        h = MiscUtils.hashCodeOrZero(ctmAdId) + h;
        return h;
    }

    @Override
    public String toString() {
        // The sequenceId is passed last but placed by the helper into the text.
        return StringUtils2.concatSixStringsLong("FbnSetCTMAdIDDelta(sequenceId=", ", threadId=", threadId, ", ctmAdId=", ctmAdId, ")", sequenceId);
    }
}
