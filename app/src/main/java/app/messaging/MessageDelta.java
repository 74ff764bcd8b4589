/*
 * Mutable value object for a message delta that carries a supplemental client payload. It holds a
 * sequence id, a timestamp, message and threading ids, a supplemental key, the thread key, a
 * thread jid and a byte array, all public fields set after construction. The getters return the
 * sequence id, the threading id and the thread key as the subtitle, and the title is always null.
 * equals, hashCode and toString all cover the same eight fields; hashCode and toString read the
 * byte array by content through java.util.Arrays.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Arrays;
import java.util.Set;

public final class MessageDelta extends DataClassSuper implements ThreadKey3, CutoverKey {
    public long sequenceId;
    public long timestampMs;
    public String messageId;
    public String offlineThreadingId;
    public String supplementalKey;
    public String threadKey;
    public String threadJid;
    public byte[] clientE2eeSupplementalPayload;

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
        return offlineThreadingId;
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
        if (!(other instanceof MessageDelta)) return false;
        MessageDelta that = (MessageDelta) other;
        // The cheap long comparison runs first. The payload array is compared before the strings
        // and the timestamp, so field order here is not the same as the declaration order.
        return sequenceId == that.sequenceId
            && Preconditions2.areEqual(threadKey, that.threadKey)
            && Preconditions2.areEqual(clientE2eeSupplementalPayload, that.clientE2eeSupplementalPayload)
            && Preconditions2.areEqual(messageId, that.messageId)
            && Preconditions2.areEqual(supplementalKey, that.supplementalKey)
            && timestampMs == that.timestampMs
            && Preconditions2.areEqual(offlineThreadingId, that.offlineThreadingId)
            && Preconditions2.areEqual(threadJid, that.threadJid);
    }

    @Override
    public int hashCode() {
        int result = StringFormatter3.hashLong(sequenceId);
        // The payload's content hash is added to the seeded thread-key hash, and the sum is
        // multiplied by 31 before the messageId step. Arrays.hashCode returns 0 for a null array;
        // for bytes {1, 2} it gives (31 + 1) * 31 + 2 = 994.
        result = (StringFormatter3.hashStringSeed(threadKey, result) + Arrays.hashCode(clientE2eeSupplementalPayload)) * 31;
        result = StringFormatter3.hashStringSeed(messageId, result);
        result = StringFormatter3.hashStringSeed(supplementalKey, result);
        result = StringFormatter3.hashLongSeed(timestampMs, result);
        result = StringFormatter3.hashStringSeed(offlineThreadingId, result);
        // threadJid is added last without a further multiply, which matches its last place in
        // equals.
        return result + MiscUtils.hashCodeOrZero(threadJid);
    }

    @Override
    public String toString() {
        long id = sequenceId;
        String key = threadKey;
        // Arrays.toString prints the bytes as a bracketed list, or the text null for a null array,
        // so no null check is needed before appending.
        String payloadStr = Arrays.toString(clientE2eeSupplementalPayload);
        String msgId = messageId;
        String supplemental = supplementalKey;
        long timestamp = timestampMs;
        String offlineId = offlineThreadingId;
        String jid = threadJid;
        StringBuilder sb = EventParams.buildDeltaHeader("FbnSupplementalMessageDeltaModel(sequenceId=", key, id);
        sb.append(", clientE2eeSupplementalPayload=");
        sb.append(payloadStr);
        ChatHeadUtils.appendMessageId(sb, msgId);
        // The supplemental key's label comes from StringTable3. The timestamp and threading id are
        // chained onto the same builder, and then appendPair adds threadJid and returns the
        // finished string.
        return MiscUtils.appendPair(", threadJid=", jid, sb.append(StringTable3.lookupString(163)).append(supplemental)
                .append(", timestampMs=").append(timestamp)
                .append(", offlineThreadingId=").append(offlineId));
    }

    public MessageDelta() {
        // All fields keep their defaults (0 or null) until a caller sets them.
        super(0);
    }
}
