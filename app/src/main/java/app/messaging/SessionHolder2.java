/*
 * Pairs a user session with a session delegate; both are final and set once in the constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHolder2 {
  public final FbUserSession session;
  public final SessionDelegate delegate;

  public SessionHolder2(FbUserSession session, SessionDelegate delegate) {
    this.session = session;
    this.delegate = delegate;
  }
}
