/*
 * Creates a MontageBucketsResult from a session, an AttachListener and SessionParams, and adds
 * no-argument cleanup and start hooks.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface SessionFactory4 {
	MontageBucketsResult createSession(FbUserSession fbUserSession, AttachListener attachListener, SessionParams sessionParams);
	void cleanup();
	void onSessionStart();
}
