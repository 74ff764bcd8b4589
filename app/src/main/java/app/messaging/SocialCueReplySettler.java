/*
 * Settles a Social Inbox cue when the viewer replies in a thread: after checking session and
 * thread key, it looks up the settler service for the session and hands it the key and the event
 * text.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.socialinbox.thread.reply.SettleSocialCueRepliedEvent;

public abstract class SocialCueReplySettler {

    public static final void settleSocialCueReplied(FbUserSession fbUserSession, ThreadKey threadKey, SettleSocialCueRepliedEvent settleSocialCueRepliedEvent) {
        Preconditions2.checkSessionNotNull(fbUserSession);
        Preconditions2.checkKeyNotNull(threadKey);
        SocialCueSettler socialCueSettler;
        // A failed lookup is logged under the plugin spec tag and the method returns, so that
        // reply is not settled and no exception reaches the caller.
        try {
            socialCueSettler = (SocialCueSettler) ServiceLocator8.get(fbUserSession, 83126);
        } catch (Exception e) {
            Logger4.logException("SocialCueReplyPluginSpec", e, "Failed to settle viewer-replied Social Inbox cue");
            return;
        }
        // Only the lookup is guarded; an exception from handleSettled propagates to the caller.
        socialCueSettler.handleSettled(threadKey, settleSocialCueRepliedEvent.eventText);
    }
}
