/*
 * Pairs a canHandle test on a Message with a handle call that also takes an FbUserSession.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;

public interface MessageHandler2 {
    boolean canHandle(Message message);

    void handle(FbUserSession fbUserSession, Message message);
}
