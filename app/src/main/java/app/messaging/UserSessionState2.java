/*
 * Holds a user session with token and user id strings, active and loggedIn flags and an int
 * version.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionState2 {
  public String token;

  public boolean active;

  public String userId;

  public FbUserSession session;

  public boolean loggedIn;

  public int version;
}
