/*
 * Carries one takedown-state change for a thread as a plain data holder whose public fields start
 * at 0 and null. The class never assigns them itself, so callers must set them after the
 * no-argument constructor. equals and hashCode both read sequenceId, threadKey and
 * takedownStateOptional, which keeps equal deltas hashing alike. The ThreadViewLabelSource methods
 * expose sequenceId and threadKey and give no title.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class SetTakedownStateDelta extends DataClassSuper implements ThreadViewLabelSource {
    public long sequenceId;
    public String threadKey;
    public OptionalState takedownStateOptional;

    public SetTakedownStateDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        // An identity match returns at once. The instanceof test also rejects null, and because
        // the class is final it admits only SetTakedownStateDelta itself.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetTakedownStateDelta)) {
            return false;
        }
        SetTakedownStateDelta setTakedownStateDelta = (SetTakedownStateDelta) other;
        return this.sequenceId == setTakedownStateDelta.sequenceId && EqualityChecks.areEqual(this.threadKey, setTakedownStateDelta.threadKey) && EqualityChecks.areEqual(this.takedownStateOptional, setTakedownStateDelta.takedownStateOptional);
    }

    @Override
    public final int hashCode() {
        return StringFormatter3.combineStringHash(this.threadKey, AppointmentEventHelper.hashLong(this.sequenceId)) + StringFormatter3.objectHash(this.takedownStateOptional);
    }

    @Override
    public final long getSequenceId() {
        return this.sequenceId;
    }

    @Override
    public final String getSubtitle() {
        return this.threadKey;
    }

    /**
     * Always null; the thread key is only surfaced through getSubtitle.
     */
    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final String toString() {
        return MessagingUtils2.appendWrapped(this.takedownStateOptional, ", takedownStateOptional=", EventParams.buildDeltaHeader("MDCoreSetTakedownStatePayloadDelta(sequenceId=", this.threadKey, this.sequenceId));
    }

    @Override
    public final Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }
}
