/*
 * Declares a callback that takes a user session, a BooleanPairListener, a text string and two
 * boolean flags.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface PhotoReactionSender {
	void onSessionUpdated(FbUserSession fbUserSession, BooleanPairListener booleanPairListener, String text, boolean first, boolean second);
}
