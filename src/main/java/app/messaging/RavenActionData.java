/*
 * Holds one action on a message: sequence number, thread key, message id, a second message id, an
 * optional seen timestamp, a RavenAction and an offline threading id. The interface getters return
 * its own fields, with getDisplayName returning offlineThreadingId. equals and hashCode cover all
 * seven fields, and toString prints them in declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RavenActionData extends DataClassSuper
        implements CutoverKey, ThreadSource2 {
    public long sequenceId;
    public String threadKey;
    public String messageId;
    public String otherMessageId;
    /**
     * A Long, so null marks an absent timestamp, distinct from 0.
     */
    public Long seenTimestampMs;
    /**
     * Compared with == in equals, so equality needs the same instance.
     */
    public RavenAction action;
    public String offlineThreadingId;

    public RavenActionData() {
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
        if (!(other instanceof RavenActionData)) return false;
        RavenActionData o = (RavenActionData)other;
        return sequenceId == o.sequenceId
            && Preconditions2.areEqual(threadKey, o.threadKey)
            && Preconditions2.areEqual(messageId, o.messageId)
            && Preconditions2.areEqual(otherMessageId, o.otherMessageId)
            && Preconditions2.areEqual(seenTimestampMs, o.seenTimestampMs)
            && action == o.action
            && Preconditions2.areEqual(offlineThreadingId, o.offlineThreadingId);
    }

    @Override
    public int hashCode() {
        int h = AppointmentEventHelper.hashLong(sequenceId);
        h = StringFormatter3.hashStringWithSeed(threadKey, h);
        h = StringFormatter3.hashStringWithSeed(messageId, h);
        h = StringFormatter3.hashStringWithSeed(otherMessageId, h);
        // Here the sum is multiplied after the addition: h = 2 and a timestamp hash of 3 give (3 +
        // 2) * 31 = 155.
        h = (StringFormatter3.hashOrZero(seenTimestampMs) + h) * 31;
        // The action is folded in with h as its seed, then the offline id hash is added unscaled
        // below it.
        h = StringFormatter3.hashObjectWithSeed(action, h);
        h = MessagingHelpers2.safeHash(offlineThreadingId) + h;
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = EventParams.buildDeltaHeader("FbnRavenActionDelta(sequenceId=", threadKey, sequenceId);
        // Writes messageId and otherMessageId into the builder as a pair.
        FeatureFlags10.appendFieldPair(", messageId=", messageId, otherMessageId, builder);
        builder.append(", seenTimestampMs=");
        builder.append(seenTimestampMs);
        // The action goes in after a label taken from StringPool, followed by offlineThreadingId,
        // and the builder is then turned into the result.
        FeatureFlags10.appendField(action, StringPool.get(99), offlineThreadingId, builder);
        return builder.toString();
    }
}
