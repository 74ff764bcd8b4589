/*
 * Carries one streamed message update: ids that place it (sequence, thread, message and two
 * offline threading ids), the text body, bot reply metadata, stream status, and optional animation
 * and fragment fields. CutoverKey and ThreadSource2 are met by returning its own fields, with
 * getDisplayName returning offlineThreadingId. equals compares all eighteen fields, hashCode folds
 * the same eighteen in declaration order, and toString prints them in that order too. A new field
 * must be added to all three, at the same position in each.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StreamedMessageDelta extends DataClassSuper
        implements CutoverKey, ThreadSource2 {
    /**
     * A primitive, so it defaults to 0, while every other field defaults to null until assigned.
     */
    public long sequenceId;
    public String threadKey;
    public String messageId;
    public String latestCompleteMessage;
    public String offlineThreadingId;
    public String previousOfflineThreadingId;
    public String textBody;
    public String botResponseId;
    public String replyToMessageId;
    public String botInvocationMessageId;
    public String botInvocationMessageOtid;
    public String botAction;
    public String botSentiment;
    public String botSentimentIntensity;
    public String streamStatus;
    public String streamStatusType;
    /**
     * Wrapper types, so null is a legal third state beside true and false and beside any index.
     */
    public Boolean disableStreamingAnimation;
    public Integer fragmentIndex;

    public StreamedMessageDelta() {
        super(0);
    }

    /**
     * The key set comes from KeySetFactory.collectKeys applied to this object.
     */
    @Override public java.util.Set getDirtyFields() {
        return KeySetFactory.collectKeys(this);
    }
    /**
     * Returns null for every instance.
     */
    @Override public java.lang.String getOptionalExtras() { return null; }
    /**
     * Returns offlineThreadingId, not any text or name field.
     */
    @Override public java.lang.String getDisplayName() { return offlineThreadingId; }
    @Override public long getSequenceId() { return sequenceId; }
    @Override public java.lang.String getThreadKey() { return threadKey; }
    @Override public java.lang.String getMessageId() { return messageId; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StreamedMessageDelta)) return false;
        StreamedMessageDelta o = (StreamedMessageDelta)other;
        // The primitive sequenceId is compared first with ==, and the rest go through areEqual in
        // declaration order.
        return sequenceId == o.sequenceId
            && Preconditions2.areEqual(threadKey, o.threadKey)
            && Preconditions2.areEqual(messageId, o.messageId)
            && Preconditions2.areEqual(latestCompleteMessage, o.latestCompleteMessage)
            && Preconditions2.areEqual(offlineThreadingId, o.offlineThreadingId)
            && Preconditions2.areEqual(previousOfflineThreadingId, o.previousOfflineThreadingId)
            && Preconditions2.areEqual(textBody, o.textBody)
            && Preconditions2.areEqual(botResponseId, o.botResponseId)
            && Preconditions2.areEqual(replyToMessageId, o.replyToMessageId)
            && Preconditions2.areEqual(botInvocationMessageId, o.botInvocationMessageId)
            && Preconditions2.areEqual(botInvocationMessageOtid, o.botInvocationMessageOtid)
            && Preconditions2.areEqual(botAction, o.botAction)
            && Preconditions2.areEqual(botSentiment, o.botSentiment)
            && Preconditions2.areEqual(botSentimentIntensity, o.botSentimentIntensity)
            && Preconditions2.areEqual(streamStatus, o.streamStatus)
            && Preconditions2.areEqual(streamStatusType, o.streamStatusType)
            && Preconditions2.areEqual(disableStreamingAnimation, o.disableStreamingAnimation)
            && Preconditions2.areEqual(fragmentIndex, o.fragmentIndex);
    }

    @Override
    public int hashCode() {
        // The first four steps pass h as a seed to helpers; from offlineThreadingId onward, h is
        // folded by hand.
        int h = AppointmentEventHelper.hashLong(sequenceId);
        h = StringFormatter3.hashStringWithSeed(threadKey, h);
        h = StringFormatter3.hashStringWithSeed(messageId, h);
        h = StringFormatter3.hashStringWithSeed(latestCompleteMessage, h);
        // This step adds without multiplying, unlike the steps after it: h = 50 and a hash of 3
        // give 53.
        h = MiscUtils.hashCodeOrZero(offlineThreadingId) + h;
        // From here, each step computes fieldHash + 31 * h: h = 2 and a field hash of 5 give 67,
        // so field order changes the result.
        h = MiscUtils.hashCodeOrZero(previousOfflineThreadingId) + 31 * h;
        h = MiscUtils.hashCodeOrZero(textBody) + 31 * h;
        h = MiscUtils.hashCodeOrZero(botResponseId) + 31 * h;
        h = MiscUtils.hashCodeOrZero(replyToMessageId) + 31 * h;
        h = MiscUtils.hashCodeOrZero(botInvocationMessageId) + 31 * h;
        h = MiscUtils.hashCodeOrZero(botInvocationMessageOtid) + 31 * h;
        h = MiscUtils.hashCodeOrZero(botAction) + 31 * h;
        h = MiscUtils.hashCodeOrZero(botSentiment) + 31 * h;
        h = MiscUtils.hashCodeOrZero(botSentimentIntensity) + 31 * h;
        h = MiscUtils.hashCodeOrZero(streamStatus) + 31 * h;
        h = MiscUtils.hashCodeOrZero(streamStatusType) + 31 * h;
        h = StringFormatter3.hashOrZero(disableStreamingAnimation) + 31 * h;
        // fragmentIndex is folded in last, matching its last place in equals and toString.
        h = ProviderFactory.nullableHash(fragmentIndex) + 31 * h;
        return h;
    }

    @Override
    public String toString() {
        // Every later append mutates this same builder, so statement order is output order.
        StringBuilder builder = EventParams.buildDeltaHeader("FbnMessengerStreamedMessageDeltaModel(sequenceId=", threadKey, sequenceId);
        builder.append(", messageId=");
        builder.append(messageId);
        builder.append(", latestCompleteMessage=");
        builder.append(latestCompleteMessage);
        // Writes both offline threading id values into the builder before the text body segment.
        FeatureFlags10.appendFieldPair(", offlineThreadingId=", offlineThreadingId, previousOfflineThreadingId, builder);
        // Java evaluates arguments left to right, so the whole append chain, starting with a
        // table-supplied label before textBody, runs before appendLast adds fragmentIndex at the
        // end.
        return ToStringHelper.appendLast(fragmentIndex, ", fragmentIndex=",
            builder.append(StringTable7.getString(15)).append(textBody)
            .append(", botResponseId=").append(botResponseId)
            .append(", replyToMessageId=").append(replyToMessageId)
            .append(", botInvocationMessageId=").append(botInvocationMessageId)
            .append(", botInvocationMessageOtid=").append(botInvocationMessageOtid)
            .append(", botAction=").append(botAction)
            .append(", botSentiment=").append(botSentiment)
            .append(", botSentimentIntensity=").append(botSentimentIntensity)
            .append(", streamStatus=").append(streamStatus)
            .append(", streamStatusType=").append(streamStatusType)
            .append(", disableStreamingAnimation=").append(disableStreamingAnimation));
    }
}
