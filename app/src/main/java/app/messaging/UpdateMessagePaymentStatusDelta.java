/*
 * Mutable value object that records a payment status change for one message. It holds a sequence
 * id, the thread key, the message id and an int status code, all public fields set after the
 * no-argument constructor. Through ThreadSource2, the getters return the message id, the sequence
 * id and the thread key as the subtitle, and the title is always null. equals and hashCode cover
 * all four fields, and toString prints them after the shared delta header.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class UpdateMessagePaymentStatusDelta extends DataClassSuper implements ThreadSource2 {
    /**
     * The status is a plain int. It is 0 until assigned, and no range is checked anywhere in this
     * class.
     */
    public int paymentStatus;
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
        if (!(other instanceof UpdateMessagePaymentStatusDelta)) return false;
        UpdateMessagePaymentStatusDelta that = (UpdateMessagePaymentStatusDelta) other;
        return sequenceId == that.sequenceId
            && Preconditions2.areEqual(threadKey, that.threadKey)
            && Preconditions2.areEqual(messageId, that.messageId)
            && paymentStatus == that.paymentStatus;
    }

    @Override
    public int hashCode() {
        int result = AppointmentEventHelper.hashLong(sequenceId);
        result = StringFormatter3.hashStringSeed(threadKey, result);
        // The status is added raw to the seeded message-id hash. Two deltas that differ only in
        // status, such as 2 and 3, therefore get hashes exactly 1 apart.
        return StringFormatter3.hashStringSeed(messageId, result) + paymentStatus;
    }

    @Override
    public String toString() {
        long id = sequenceId;
        String key = threadKey;
        String msgId = messageId;
        int status = paymentStatus;
        StringBuilder sb = EventParams.buildDeltaHeader("FbnUpdateMessagePaymentStatusDeltaModel(sequenceId=", key, id);
        ChatHeadUtils.appendMessageId(sb, msgId);
        // appendLabeledInt adds the status after the message id and returns the finished text.
        return BundleReader.appendIntField(", paymentStatus=", sb, status);
    }

    public UpdateMessagePaymentStatusDelta() {
        super(0);
    }
}
