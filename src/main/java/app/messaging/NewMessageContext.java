/*
 * A new message delta with the session it arrived in, as DeltaHandler's handlers hand it to the
 * message saver to build the stored message.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class NewMessageContext {
    public final FbUserSession session;
    public final Message5 newMessage;

    public NewMessageContext(FbUserSession session, Message5 newMessage) {
        this.session = session;
        this.newMessage = newMessage;
    }
}
