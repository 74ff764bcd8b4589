/*
 * Computes a per-thread badge level from a ThreadSummary, using the session's user id to ignore
 * messages the viewer sent.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;

/**
 * Badge count: {0, 1, 2}.
 */
public final class ThreadBadgeCalculator {

    public ServiceLocator7 cacheA;

    public ServiceLocator7 cacheB;

    public ServiceLocator7 cacheC;

    public FbUserSession session;

    /**
     * Returns 0 unless the thread is an inbox one-to-one thread with a message newer than the last
     * read time. For example, message time 200 and read time 100 pass, but 100 and 100 do not.
     */
    public static final int computeBadgeCount(
        ThreadSummary summary,
        ThreadBadgeCalculator self
    ) {
        if (summary.folder != ThreadFolder.INBOX
            || !ThreadKey.isOneToOneTypeKey(summary.threadKey)
            || summary.timestampMs <= summary.lastReadTimestampMs) {
            return 0;
        }

        // When a last-message state is present, any missing sender, key or id gives 0. The session
        // must be an FbUserSessionImpl, or the cast throws ClassCastException.
        if (summary.getLastMessageState() != LastMessageState.NONE) {
            ParticipantInfo lastMsg = summary.lastMessageSender;
            if (lastMsg == null) return 0;

            UserKey senderKey = lastMsg.userKey;
            if (senderKey == null) return 0;

            String senderId = senderKey.id;
            if (senderId == null) return 0;

            // No badge when the viewer sent the last message
            String viewerId = ((FbUserSessionImpl) self.session).userId;
            if (senderId.equals(viewerId)) return 0;
        }

        // A thread that passes every check gets 2 if marked unread and 1 otherwise.
        return summary.markedUnread ? 2 : 1;
    }
}
