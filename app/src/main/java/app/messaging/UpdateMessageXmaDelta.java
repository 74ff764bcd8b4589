/*
 * Mutable value object that records a changed XMA payload for one message. It holds a sequence id,
 * the thread key, the message id and the XMA data as a string, all public fields set after the
 * no-argument constructor. Through ThreadSource2, the getters return the message id, the sequence
 * id and the thread key as the subtitle, and the title is always null. equals and hashCode cover
 * the same four fields, and toString prints them after the shared delta header.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class UpdateMessageXmaDelta extends DataClassSuper implements ThreadSource2 {
    public long sequenceId;
    public String messageId;
    public String threadKey;
    /**
     * toString prints this field under the label xmaDataclass, not xmaData, so logs show that
     * label.
     */
    public String xmaData;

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
        if (!(other instanceof UpdateMessageXmaDelta)) return false;
        UpdateMessageXmaDelta that = (UpdateMessageXmaDelta) other;
        return sequenceId == that.sequenceId
            && Preconditions2.areEqual(threadKey, that.threadKey)
            && Preconditions2.areEqual(messageId, that.messageId)
            && Preconditions2.areEqual(xmaData, that.xmaData);
    }

    @Override
    public int hashCode() {
        int result = AppointmentEventHelper.hashLong(sequenceId);
        result = StringFormatter3.hashStringSeed(threadKey, result);
        result = StringFormatter3.hashStringSeed(messageId, result);
        // xmaData is folded in last through IteratorUtil.hashWithSeed. This matches its last place
        // in equals.
        return IteratorUtil.hashWithSeed(xmaData, result);
    }

    @Override
    public String toString() {
        long id = sequenceId;
        String key = threadKey;
        String msgId = messageId;
        String xma = xmaData;
        StringBuilder sb = EventParams.buildDeltaHeader("FbnUpdateMessageXmaDeltaModel(sequenceId=", key, id);
        ChatHeadUtils.appendMessageId(sb, msgId);
        return MiscUtils.appendPair(", xmaDataclass=", xma, sb);
    }

    public UpdateMessageXmaDelta() {
        super(0);
    }
}
