/*
 * Mutable FbUserSession container with one public field and nothing else.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderF2 {

  public FbUserSession userSession;
}
