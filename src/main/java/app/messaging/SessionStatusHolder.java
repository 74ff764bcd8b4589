/*
 * Pairs a user session with a user status; the constructor takes the session first, opposite to
 * the field order.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionStatusHolder {
  public final MessengerAppUserStatus status;
  public final FbUserSession session;

  public SessionStatusHolder(FbUserSession session, MessengerAppUserStatus status) {
    this.status = status;
    this.session = session;
  }
}
