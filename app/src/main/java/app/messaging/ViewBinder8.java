/*
 * Declares a single binding method that takes a user session and a Marker364.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface ViewBinder8 {
	void bindView(FbUserSession fbUserSession, Marker364 marker364);
}
