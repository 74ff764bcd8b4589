/*
 * Turns a user session and a NewMessageResult into a ProcessedResult, and reports a name string.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.service.model.NewMessageResult;

public interface ResultProcessor {
	ProcessedResult processResult(FbUserSession fbUserSession, NewMessageResult newMessageResult);

	String name();
}
