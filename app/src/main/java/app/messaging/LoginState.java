/*
 * Holds a user session, a nullable login status, an account id and a logged-in flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class LoginState {
  public FbUserSession userSession;
  public Integer loginStatus;
  public String accountId;
  public boolean isLoggedIn;
}
