/*
 * Logs a reply-count pill event: each call takes a thread info and a count, then hands the session
 * from the captured feature's environment, the captured thread key, the thread info's id and the
 * count to ChannelReplyCountPill.
 */
package app.messaging;

import kotlin.Unit;

public final class ChannelReplyCountPillLogger extends LambdaBase implements SuspendFunction2 {
    public final AiBotTextMessageFeature feature;
    public final long threadKeyLong;

    public ChannelReplyCountPillLogger(AiBotTextMessageFeature aiBotTextMessageFeature, long j) {
        super(2);
        this.feature = aiBotTextMessageFeature;
        this.threadKeyLong = j;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        MessageThreadInfo messageThreadInfo = (MessageThreadInfo) obj;
        int count = CollectionFactory.intValue(obj2);
        Preconditions2.checkNotNull(messageThreadInfo);
        ChannelReplyCountPill.instance.log(this.feature.env.getSession(), this.threadKeyLong, messageThreadInfo.getId(), count);
        return Unit.INSTANCE;
    }
}
