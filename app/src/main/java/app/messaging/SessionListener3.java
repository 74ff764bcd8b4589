/*
 * Reports an FbUserSession together with a SessionState value through one void callback.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** Session callback with a state. */
public interface SessionListener3 {
  void onSession(FbUserSession session, SessionState status);
}
