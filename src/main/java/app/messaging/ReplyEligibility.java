/*
 * Decides whether a thread can be replied to: a replyable thread needs a record under the reply
 * key, while any other thread must be archived, show unsubscribe in its menu and not be hidden.
 */
package app.messaging;

public abstract class ReplyEligibility {
    public static final boolean isReplyable(MessageThreadInfo threadInfo) {
        boolean z = true;
        Preconditions2.checkNotNullParam(threadInfo, 0);
        if (threadInfo instanceof ReplyableMessageThread) {
            if (!(((AdminMessageGroup) threadInfo).findByKey(ReplyKeys.KEY) == null)) {
                return z;
            }
        } else if (threadInfo.isArchived() && IteratorUtil.shouldShowUnsubscribeInMenu(threadInfo) && !ThreadVisibility.isHidden(threadInfo)) {
            return z;
        }
        z = false;
        return z;
    }
}
