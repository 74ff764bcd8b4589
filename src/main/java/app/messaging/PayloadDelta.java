/*
 * Immutable value object for a message delta that carries an attachment, a client payload string
 * and raw payload bytes. Every field is final and is set once in the constructor. The constructor
 * first checks threadKey and messageId through Preconditions2 and passes both jids and the
 * threading id to IteratorUtil.requireAllTypes, all before any field is assigned. The getters
 * return the sequence id, the threading id and the thread key as the subtitle, and the title is
 * always null. equals and hashCode cover all ten fields. This class declares no toString, so
 * printing uses the superclass's version.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Arrays;
import java.util.Set;

public final class PayloadDelta extends DataClassSuper implements ThreadKey3, CutoverKey {
    public final long sequenceId;
    public final String threadKey;
    public final long timestampMs;
    public final String messageId;
    public final String threadJid;
    public final String offlineThreadingId;
    public final String threadJid2;
    public final AttachmentProto attachment;
    public final String clientPayload;
    public final byte[] payloadBytes;

    /**
     * The parameter order differs from the field order: the attachment comes first and both longs
     * come last, with sequenceId before timestampMs.
     */
    public PayloadDelta(AttachmentProto attachment, String threadKey, String messageId,
                        String threadJid, String offlineThreadingId, String threadJid2,
                        String clientPayload, byte[] payloadBytes, long sequenceId, long timestampMs) {
        super(0);
        // All argument checks run before any assignment. A failing check throws before a single
        // field is set.
        Preconditions2.checkNotNullParameter(threadKey);
        Preconditions2.checkNotNullArgument(messageId);
        IteratorUtil.requireAllTypes(threadJid, offlineThreadingId, threadJid2);
        this.sequenceId = sequenceId;
        this.threadKey = threadKey;
        this.timestampMs = timestampMs;
        this.messageId = messageId;
        this.threadJid = threadJid;
        this.offlineThreadingId = offlineThreadingId;
        this.threadJid2 = threadJid2;
        // attachment, clientPayload and payloadBytes are not checked. The byte array is stored as
        // the caller passed it, without a copy, so later changes to that array change this delta's
        // equality and hash.
        this.attachment = attachment;
        this.clientPayload = clientPayload;
        this.payloadBytes = payloadBytes;
    }

    @Override
    public Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getOfflineThreadingId() {
        return this.offlineThreadingId;
    }

    @Override
    public long getSequenceId() {
        return this.sequenceId;
    }

    @Override
    public String getSubtitle() {
        return this.threadKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PayloadDelta)) return false;
        PayloadDelta that = (PayloadDelta) other;
        return this.sequenceId == that.sequenceId
            && Preconditions2.areEqual(this.threadKey, that.threadKey)
            && this.timestampMs == that.timestampMs
            && Preconditions2.areEqual(this.messageId, that.messageId)
            && Preconditions2.areEqual(this.threadJid, that.threadJid)
            && Preconditions2.areEqual(this.offlineThreadingId, that.offlineThreadingId)
            && Preconditions2.areEqual(this.threadJid2, that.threadJid2)
            && Preconditions2.areEqual(this.attachment, that.attachment)
            && Preconditions2.areEqual(this.clientPayload, that.clientPayload)
            && Preconditions2.areEqual(this.payloadBytes, that.payloadBytes);
    }

    @Override
    public int hashCode() {
        int result = StringFormatter3.hashLong(this.sequenceId);
        result = StringFormatter3.hashStringSeed(this.threadKey, result);
        result = StringFormatter3.hashLongSeed(this.timestampMs, result);
        result = StringFormatter3.hashStringSeed(this.messageId, result);
        result = StringFormatter3.hashStringSeed(this.threadJid, result);
        result = StringFormatter3.hashStringSeed(this.offlineThreadingId, result);
        result = StringFormatter3.hashStringSeed(this.threadJid2, result);
        // The attachment's hash is added without scaling. The next line multiplies by 31 before
        // adding clientPayload and again before the bytes, so each of the last three fields gets
        // its own weight.
        result = StringFormatter3.hashObject(this.attachment) + result;
        result = ((result * 31) + MiscUtils.hashCodeOrZero(this.clientPayload)) * 31;
        byte[] data = this.payloadBytes;
        // A null payload adds 0; otherwise Arrays.hashCode hashes the content. For example, bytes
        // {1} give 31 * 1 + 1 = 32.
        int binaryHash = data != null ? Arrays.hashCode(data) : 0;
        return result + binaryHash;
    }
}
