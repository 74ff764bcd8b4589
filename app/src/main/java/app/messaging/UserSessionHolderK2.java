/*
 * Mutable box for one FbUserSession reference, initially null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderK2 {

  public FbUserSession userSession;
}
