/*
 * Bundles a session, a message and the MessageActionHandler paired with them; the final fields are
 * set once, in the constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;

public final class MessageHolder3 {
    public final MessageActionHandler handler;
    public final Message message;
    public final FbUserSession session;

    public MessageHolder3(final FbUserSession session, final Message message, final MessageActionHandler handler) {
        this.handler = handler;
        this.message = message;
        this.session = session;
    }
}
