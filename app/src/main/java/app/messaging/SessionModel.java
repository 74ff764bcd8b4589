/*
 * The model of a session-backed component: the user session that it is made for.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionModel {
	public FbUserSession userSession;

	public SessionModel() {
	}
}
