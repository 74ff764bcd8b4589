/*
 * Declares a single callback that receives a user session and a ViewTouchListener2.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface Bindable {
	void onSessionResult(FbUserSession fbUserSession, ViewTouchListener2 viewTouchListener2);
}
