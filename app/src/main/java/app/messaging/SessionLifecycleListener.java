/*
 * Declares a pair of callbacks, each handed the user session on login or logout.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface SessionLifecycleListener {
	void onLogin(FbUserSession fbUserSession);

	void onLogout(FbUserSession fbUserSession);
}
