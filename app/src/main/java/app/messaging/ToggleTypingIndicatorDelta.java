/*
 * Holds a thread's typing-indicator setting as a plain boolean, together with sequenceId, threadId
 * and offlineThreadingId. Value equality runs over all four fields, and the ThreadViewLabelSource
 * and NamedSource methods return them directly, with a constant null title.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class ToggleTypingIndicatorDelta extends DataClassSuper implements ThreadViewLabelSource,
        NamedSource3 {
    public long sequenceId;
    public String threadId;
    public boolean isTypingIndicatorDisabled;
    public String offlineThreadingId;

    @Override
    public String toString() {
        // Built inside-out: begin writes the header with threadId and sequenceId, the boolean is
        // appended, and appendPair adds offlineThreadingId last around that builder.
        return MiscUtils.appendPair(", offlineThreadingId=", this.offlineThreadingId,
                DeltaToString.begin("FbnToggleTypingIndicatorDelta(sequenceId=", this.threadId, this.sequenceId)
                .append(", isTypingIndicatorDisabled=").append(this.isTypingIndicatorDisabled));
    }

    @Override
    public int hashCode() {
        int result = AppointmentEventHelper.hashLong(this.sequenceId);
        int withThread = StringFormatter3.hashStringWithSeed(this.threadId, result);
        // The boolean is mixed in by hashBooleanWithSeed using the running threadId value, then
        // offlineThreadingId's hash is added without a factor of 31.
        return BooleanHashHelper.hashBooleanWithSeed(this.isTypingIndicatorDisabled, withThread) + MiscUtils.hashCodeOrZero(this.offlineThreadingId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleTypingIndicatorDelta)) {
            return false;
        }
        ToggleTypingIndicatorDelta toggleTypingIndicatorDelta = (ToggleTypingIndicatorDelta) obj;
        // The boolean compares by value, so opposite settings at the same sequenceId and thread
        // are different deltas.
        if (this.sequenceId != toggleTypingIndicatorDelta.sequenceId || !Preconditions2.areEqual(this.threadId, toggleTypingIndicatorDelta.threadId) || this.isTypingIndicatorDisabled != toggleTypingIndicatorDelta.isTypingIndicatorDisabled || !Preconditions2.areEqual(this.offlineThreadingId, toggleTypingIndicatorDelta.offlineThreadingId)) {
            return false;
        }
        return true;
    }

    @Override
    public String getDisplayName() {
        return this.offlineThreadingId;
    }

    @Override
    public long getSequenceId() {
        return this.sequenceId;
    }

    @Override
    public String getThreadId() {
        return this.threadId;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }
}
