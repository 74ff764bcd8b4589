/*
 * Holds one message edit: where it applies (sequence number, thread key, message id), the new
 * text, an edit count, the previous timestamp and otid, and an offline threading id.
 * getDisplayName returns offlineThreadingId and getOptionalExtras returns null. equals, hashCode
 * and toString each cover all eight fields in declaration order, so they must be changed together.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EditMessageDelta extends DataClassSuper
        implements CutoverKey, ThreadSource2 {
    public long sequenceId;
    public String threadKey;
    public String messageId;
    public String textBody;
    /**
     * An Integer, so null means no count was set, distinct from 0.
     */
    public Integer editCount;
    /**
     * Held as a String, so it is compared, hashed and printed as text rather than as a number.
     */
    public String previousTimestampMs;
    public String previousOtid;
    public String offlineThreadingId;

    public EditMessageDelta() {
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
        if (!(other instanceof EditMessageDelta)) return false;
        EditMessageDelta o = (EditMessageDelta)other;
        return sequenceId == o.sequenceId
            && Preconditions2.areEqual(threadKey, o.threadKey)
            && Preconditions2.areEqual(messageId, o.messageId)
            && Preconditions2.areEqual(textBody, o.textBody)
            && Preconditions2.areEqual(editCount, o.editCount)
            && Preconditions2.areEqual(previousTimestampMs, o.previousTimestampMs)
            && Preconditions2.areEqual(previousOtid, o.previousOtid)
            && Preconditions2.areEqual(offlineThreadingId, o.offlineThreadingId);
    }

    @Override
    public int hashCode() {
        // The first four fields go through seeded helpers, and editCount is then added onto h
        // unscaled.
        int h = AppointmentEventHelper.hashLong(sequenceId);
        h = StringFormatter3.hashStringWithSeed(threadKey, h);
        h = StringFormatter3.hashStringWithSeed(messageId, h);
        h = StringFormatter3.hashStringWithSeed(textBody, h);
        h = StringFormatter3.hashOrZero(editCount) + h;
        // From here, each step is fieldHash + 31 * h: h = 3 and a hash of 4 give 97.
        h = MiscUtils.hashCodeOrZero(previousTimestampMs) + 31 * h;
        h = MiscUtils.hashCodeOrZero(previousOtid) + 31 * h;
        // offlineThreadingId goes through MessagingHelpers2.safeHash rather than the helper used
        // for the two fields above it; equal objects must still hash alike, so keep one consistent
        // helper for this field.
        h = MessagingHelpers2.safeHash(offlineThreadingId) + 31 * h;
        return h;
    }

    @Override
    public String toString() {
        // The builder chain is the last argument and is evaluated first, so offlineThreadingId
        // ends up at the end of the text.
        return MiscUtils.appendPair(", offlineThreadingId=", offlineThreadingId,
            EventParams.buildDeltaHeader("FbnEditMessageDeltaModel(sequenceId=", threadKey, sequenceId)
            .append(", messageId=").append(messageId)
            .append(", textBody=").append(textBody)
            .append(", editCount=").append(editCount)
            .append(", previousTimestampMs=").append(previousTimestampMs)
            .append(", previousOtid=").append(previousOtid));
    }
}
