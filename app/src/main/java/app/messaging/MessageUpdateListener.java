/*
 * Declares a single callback that receives a user session and a Message, returning nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;

public interface MessageUpdateListener {
	void onMessageUpdated(FbUserSession fbUserSession, Message message);
}
