/*
 * Same session-plus-locator shape as its sibling holders, but a separate type.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionLocatorHolderB {

  public FbUserSession userSession;
  public ServiceLocator7 locator;
}
