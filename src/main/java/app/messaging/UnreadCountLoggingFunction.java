/*
 * Implements a callback that ignores its argument and logs the captured unread count for a thread,
 * along with the profile's two ids and agent context, through the controller's lazily provided
 * event logger.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnreadCountLoggingFunction extends LambdaBase implements Function1 {
    public final UnreadCountController this$0;
    public final FbUserSession $fbUserSession;
    public final String $threadFbId;
    public final int $unreadCount;

    public UnreadCountLoggingFunction(FbUserSession fbUserSession, UnreadCountController tmp0_this_, String threadFbId, int unreadCount) {
        super(1);
        this.this$0 = tmp0_this_;
        this.$fbUserSession = fbUserSession;
        this.$threadFbId = threadFbId;
        this.$unreadCount = unreadCount;
    }

    @Override
    public Object invoke(Object value) {
        EventLogger3 eventLogger = (EventLogger3) LazyProvider4.get(this.this$0.eventLoggerProvider);
        FbUserSession fbUserSession = this.$fbUserSession;
        String threadFbId = this.$threadFbId;
        // The profile provider is read once per field, so the two ids and the agent context come
        // from three separate get calls.
        String threadId = ((ProfileState2) LazyProvider4.get(this.this$0.profileProvider)).primaryId.toString();
        String hostId = ((ProfileState2) LazyProvider4.get(this.this$0.profileProvider)).secondaryId.toString();
        // The unread count is handed to trackUnreadCount as a string produced by
        // CoroutineErrors.intToString, with the agent context and session first and the thread and
        // profile ids after it.
        eventLogger.trackUnreadCount(((ProfileState2) LazyProvider4.get(this.this$0.profileProvider)).agentContext, fbUserSession, CoroutineErrors.intToString(this.$unreadCount), threadFbId, threadId, hostId);
        return Unit.INSTANCE;
    }
}
