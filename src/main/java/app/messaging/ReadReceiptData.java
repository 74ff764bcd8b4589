/*
 * Holds a message-scoped record: sequence number, thread key, message id, a source message id, an
 * optional unbump timestamp and an offline threading id. The CutoverKey and ThreadSource2 getters
 * return its own fields, with getDisplayName returning offlineThreadingId and getOptionalExtras
 * returning null. equals, hashCode and toString each cover all six fields in declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ReadReceiptData extends DataClassSuper
        implements CutoverKey, ThreadSource2 {
    public long sequenceId;
    public String threadKey;
    public String messageId;
    public String sourceMessageId;
    /**
     * A Long, so null means no unbump time was given.
     */
    public Long unbumpTimestampMs;
    public String offlineThreadingId;

    public ReadReceiptData() {
        super(0);
    }

    @Override public java.util.Set getDirtyFields() {
        return KeySetFactory.collectKeys(this);
    }
    @Override public java.lang.String getOptionalExtras() { return null; }
    @Override public java.lang.String getDisplayName() { return offlineThreadingId; }
    @Override public long getSequenceId() { return sequenceId; }
    @Override public java.lang.String getThreadKey() { return threadKey; }
    @Override public java.lang.String getMessageId() { return messageId; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadReceiptData)) return false;
        ReadReceiptData o = (ReadReceiptData)other;
        // The primitive sequenceId is checked first with ==, and each remaining field goes through
        // areEqual.
        return sequenceId == o.sequenceId
            && Preconditions2.areEqual(threadKey, o.threadKey)
            && Preconditions2.areEqual(messageId, o.messageId)
            && Preconditions2.areEqual(sourceMessageId, o.sourceMessageId)
            && Preconditions2.areEqual(unbumpTimestampMs, o.unbumpTimestampMs)
            && Preconditions2.areEqual(offlineThreadingId, o.offlineThreadingId);
    }

    @Override
    public int hashCode() {
        int h = AppointmentEventHelper.hashLong(sequenceId);
        h = StringFormatter3.hashStringWithSeed(threadKey, h);
        h = StringFormatter3.hashStringWithSeed(messageId, h);
        // sourceMessageId is added onto h unscaled, and the two steps after it scale by 31.
        h = MiscUtils.hashCodeOrZero(sourceMessageId) + h;
        // Computed as hash + 31 * h: h = 5 and a timestamp hash of 1 give 156.
        h = StringFormatter3.hashOrZero(unbumpTimestampMs) + 31 * h;
        h = MessagingHelpers2.safeHash(offlineThreadingId) + 31 * h;
        return h;
    }

    @Override
    public String toString() {
        // This header text is the prefix for every instance, and the helpers below append to the
        // same builder in order.
        StringBuilder builder = EventParams.buildDeltaHeader("FbnDeleteReactionDeltaModel(sequenceId=", threadKey, sequenceId);
        FeatureFlags10.appendFieldPair(", messageId=", messageId, sourceMessageId, builder);
        // Writes the timestamp after its label, then offlineThreadingId, before the builder
        // becomes the string.
        FeatureFlags10.appendField(unbumpTimestampMs, ", unbumpTimestampMs=", offlineThreadingId, builder);
        return builder.toString();
    }
}
