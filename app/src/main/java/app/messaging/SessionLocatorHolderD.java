/*
 * Session-plus-locator holder with the same shape as its sibling variants.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionLocatorHolderD {

  public FbUserSession userSession;
  public ServiceLocator7 locator;
}
