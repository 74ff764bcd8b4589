/*
 * Holds a delivery receipt for a thread: which participant, by a long id, received messages up to
 * a watermark timestamp in milliseconds. equals and hashCode read sequenceId, threadKey and both
 * long fields. toString prints the same values and ends with an offlineThreadingId pair. As a
 * NamedSource it has no display name, and as a label source it gives no title.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class DeliveryReceiptDelta extends DataClassSuper implements ThreadViewLabelSource, NamedSource3 {
    public long sequenceId;
    public String threadKey;
    /**
     * Stored as a raw long, 0 until set, and compared and hashed as a number.
     */
    public long participantFbid;
    public long watermarkTimestampMs;

    public DeliveryReceiptDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryReceiptDelta)) {
            return false;
        }
        DeliveryReceiptDelta deliveryReceiptDelta = (DeliveryReceiptDelta) other;
        // The three long fields are compared with != directly. Only threadKey goes through
        // EqualityChecks.areEqual.
        if (this.sequenceId != deliveryReceiptDelta.sequenceId || !EqualityChecks.areEqual(this.threadKey, deliveryReceiptDelta.threadKey) || this.participantFbid != deliveryReceiptDelta.participantFbid || this.watermarkTimestampMs != deliveryReceiptDelta.watermarkTimestampMs || !EqualityChecks.remainingFieldsEqual()) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Uses StringFormatter3.longHash for the seed, where most sibling deltas use
        // AppointmentEventHelper.hashLong.
        int longHash = StringFormatter3.longHash(this.sequenceId);
        int combineStringHash = StringFormatter3.combineStringHash(this.threadKey, longHash);
        // participantFbid is folded in before watermarkTimestampMs. Swapping the two values
        // therefore usually changes the hash, even though the same numbers are involved.
        return StringFormatter3.combineLongHash(this.watermarkTimestampMs, StringFormatter3.combineLongHash(this.participantFbid, combineStringHash));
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
     * Always null; no field supplies a display name.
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
        // The two long fields are appended in declaration order before the final pair, which is
        // given null as its value.
        return BooleanHelper.appendPair(", offlineThreadingId=", null, EventParams.buildDeltaHeader("FbnDeliveryReceiptDelta(sequenceId=", this.threadKey, this.sequenceId).append(", participantFbid=").append(this.participantFbid).append(", watermarkTimestampMs=").append(this.watermarkTimestampMs));
    }
}
