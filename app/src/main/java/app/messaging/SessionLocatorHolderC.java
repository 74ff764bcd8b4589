/*
 * An FbUserSession plus a ServiceLocator7 held as a mutable pair.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionLocatorHolderC {

  public FbUserSession userSession;
  public ServiceLocator7 locator;
}
