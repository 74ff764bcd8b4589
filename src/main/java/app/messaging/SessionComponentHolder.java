/*
 * Pairs a user session with a session component; the constructor takes the session first, unlike
 * the field order.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionComponentHolder {
  public final SessionComponent component;
  public final FbUserSession session;

  public SessionComponentHolder(FbUserSession session, SessionComponent component) {
    this.component = component;
    this.session = session;
  }
}
