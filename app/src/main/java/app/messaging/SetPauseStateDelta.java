/*
 * Holds a pause-state change for a thread as a sequence number, a thread key and a
 * PauseStateEntry. The sequence number and key go out through ThreadKey3, getTitle returns null,
 * and equals, hashCode and toString read all three fields in declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SetPauseStateDelta extends DataClassSuper
        implements ThreadKey3 {
    public long sequenceId;
    public String threadKey;
    /**
     * Null until set; equality then depends on how areEqual treats it.
     */
    public PauseStateEntry pauseStateEntry;

    public SetPauseStateDelta() {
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
        if (!(other instanceof SetPauseStateDelta)) return false;
        SetPauseStateDelta o = (SetPauseStateDelta)other;
        return sequenceId == o.sequenceId
            && Preconditions2.areEqual(threadKey, o.threadKey)
            && Preconditions2.areEqual(pauseStateEntry, o.pauseStateEntry);
    }

    @Override
    public int hashCode() {
        int h = AppointmentEventHelper.hashLong(sequenceId);
        h = StringFormatter3.hashStringWithSeed(threadKey, h);
        // Added directly onto h: h = 30 and an entry hash of 2 give 32.
        h = StringFormatter3.hashOrZero(pauseStateEntry) + h;
        return h;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendLast(pauseStateEntry, ", pauseStateEntry=",
            EventParams.buildDeltaHeader("FbnSetPauseStateDelta(sequenceId=", threadKey, sequenceId));
    }
}
