/*
 * Records a change to a thread's description, keyed by sequenceId and threadKey, in fields callers
 * assign after construction. equals compares all three fields with the cheap long check first, and
 * hashCode folds the same three. That keeps the equals/hashCode contract, so the delta works as a
 * key in hash-based collections. Label lookups return the sequence id and the thread key as
 * subtitle, and a null title.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class ChangeThreadDescriptionDelta extends DataClassSuper implements ThreadViewLabelSource {
    public long sequenceId;
    public String threadKey;
    public OptionalValue threadDescriptionOptional;

    public ChangeThreadDescriptionDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeThreadDescriptionDelta)) {
            return false;
        }
        ChangeThreadDescriptionDelta changeThreadDescriptionDelta = (ChangeThreadDescriptionDelta) other;
        // The && chain stops at the first mismatch, so the primitive sequenceId test runs before
        // the two object comparisons.
        return this.sequenceId == changeThreadDescriptionDelta.sequenceId && EqualityChecks.areEqual(this.threadKey, changeThreadDescriptionDelta.threadKey) && EqualityChecks.areEqual(this.threadDescriptionOptional, changeThreadDescriptionDelta.threadDescriptionOptional);
    }

    @Override
    public final int hashCode() {
        // Starts from the sequenceId hash, folds in threadKey, then adds the description's hash. A
        // field added to equals must also be added here, or equal objects could hash differently.
        return StringFormatter3.combineStringHash(this.threadKey, AppointmentEventHelper.hashLong(this.sequenceId)) + StringFormatter3.objectHash(this.threadDescriptionOptional);
    }

    @Override
    public final long getSequenceId() {
        return this.sequenceId;
    }

    @Override
    public final String getSubtitle() {
        return this.threadKey;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final String toString() {
        return MessagingUtils2.appendWrapped(this.threadDescriptionOptional, ", threadDescriptionOptional=", EventParams.buildDeltaHeader("FbnThreadDescriptionChangeDelta(sequenceId=", this.threadKey, this.sequenceId));
    }

    @Override
    public final Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }
}
