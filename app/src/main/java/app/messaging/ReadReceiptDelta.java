/*
 * Wraps a read receipt for a thread, keyed by threadKey and ordered by sequenceId. equals and
 * hashCode read sequenceId, threadKey and readReceipt, and toString prints the same fields. As a
 * NamedSource it has no display name, and as a label source it has no title, so only the sequence
 * id and subtitle carry data.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class ReadReceiptDelta extends DataClassSuper implements ThreadViewLabelSource, NamedSource3 {
    public long sequenceId;
    public String threadKey;
    public ReadReceiptInfo readReceipt;

    public ReadReceiptDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        // z starts true and is cleared when any test in the || chain fails. Short-circuiting stops
        // at the first mismatch.
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadReceiptDelta)) {
            return false;
        }
        ReadReceiptDelta readReceiptDelta = (ReadReceiptDelta) other;
        if (this.sequenceId != readReceiptDelta.sequenceId || !EqualityChecks.areEqual(this.threadKey, readReceiptDelta.threadKey) || !EqualityChecks.areEqual(this.readReceipt, readReceiptDelta.readReceipt) || !EqualityChecks.remainingFieldsEqual()) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashLong = AppointmentEventHelper.hashLong(this.sequenceId);
        String str = this.threadKey;
        // sequenceId is hashed first, threadKey is combined onto it, and readReceipt is combined
        // last, on the outside.
        return StringFormatter3.combineObjectHash(this.readReceipt, StringFormatter3.combineStringHash(str, hashLong));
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

    /**
     * Always null; this delta holds no secondary id to name it by.
     */
    @Override
    public final String getDisplayName() {
        return null;
    }

    @Override
    public final Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = EventParams.buildDeltaHeader("FbnReadReceiptDelta(sequenceId=", this.threadKey, this.sequenceId);
        // null goes in the third slot because there is no trailing value after readReceipt.
        FeatureFlags10.appendField(this.readReceipt, ", readReceipt=", null, sb);
        return sb.toString();
    }
}
