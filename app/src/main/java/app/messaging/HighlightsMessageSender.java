/*
 * Declares sendMessage, which receives the user session, the message, its thread key, a navigation
 * trigger, the thread info and a text string, and returns nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;

public interface HighlightsMessageSender {
    void sendMessage(FbUserSession fbUserSession, Message message, ThreadKey threadKey, NavigationTrigger navigationTrigger, MessageThreadInfo threadInfo, String text);
}
