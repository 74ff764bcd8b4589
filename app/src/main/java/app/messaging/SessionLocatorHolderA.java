/*
 * An FbUserSession paired with a ServiceLocator7, both public and mutable.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionLocatorHolderA {

  public FbUserSession userSession;
  public ServiceLocator7 locator;
}
