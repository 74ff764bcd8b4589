/*
 * Mutable value object that records a new expiry time for one message in a thread. It holds a
 * sequence id, the thread key, the message id and an expiry timestamp, all public fields set after
 * the no-argument constructor. It implements ThreadSource2, so its getters return a message id
 * instead of an offline threading id, along with the sequence id and the thread key as the
 * subtitle. The title is always null. equals, hashCode and toString cover the same four fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class UpdateMessageExpiryDelta extends DataClassSuper implements ThreadSource2 {
    public long expiryTimestampMs;
    public long sequenceId;
    public String messageId;
    public String threadKey;

    @Override
    public Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    @Override
    public long getSequenceId() {
        return sequenceId;
    }

    @Override
    public String getSubtitle() {
        return threadKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateMessageExpiryDelta)) return false;
        UpdateMessageExpiryDelta that = (UpdateMessageExpiryDelta) other;
        // The two longs are compared with ==, so any value, including 0 for an unset field, is a
        // valid match.
        return sequenceId == that.sequenceId
            && Preconditions2.areEqual(threadKey, that.threadKey)
            && Preconditions2.areEqual(messageId, that.messageId)
            && expiryTimestampMs == that.expiryTimestampMs;
    }

    @Override
    public int hashCode() {
        int result = StringFormatter3.hashLong(sequenceId);
        result = StringFormatter3.hashStringSeed(threadKey, result);
        result = StringFormatter3.hashStringSeed(messageId, result);
        // The expiry timestamp is folded in last, through hashLongSeedAlt. This keeps hashCode in
        // the same field order as equals, so equal instances hash alike.
        return StringFormatter3.hashLongSeedAlt(expiryTimestampMs, result);
    }

    @Override
    public String toString() {
        long id = sequenceId;
        String key = threadKey;
        String msgId = messageId;
        long expiry = expiryTimestampMs;
        StringBuilder sb = EventParams.buildDeltaHeader("FbnUpdateMessageExpiryDeltaModel(sequenceId=", key, id);
        ChatHeadUtils.appendMessageId(sb, msgId);
        // The builder already holds the header and message id. appendLabeledLong adds the expiry
        // and returns the finished text.
        return MixedHelper.appendLastLong(", expiryTimestampMs=", sb, expiry);
    }

    public UpdateMessageExpiryDelta() {
        super(0);
    }
}
