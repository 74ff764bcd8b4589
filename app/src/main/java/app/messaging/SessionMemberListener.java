/*
 * Declares a callback for a session when ready, and one for a session with a ListResultCallback, a
 * string and a raw Set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Set;

public interface SessionMemberListener {
	void onSessionReady(FbUserSession fbUserSession);

	void onSessionMembers(FbUserSession fbUserSession, ListResultCallback listResultCallback, String value, Set set);
}
