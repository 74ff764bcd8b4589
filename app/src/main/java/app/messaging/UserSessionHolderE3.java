/*
 * FbUserSession box whose field stays null until some caller assigns it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderE3 {

  public FbUserSession userSession;
}
