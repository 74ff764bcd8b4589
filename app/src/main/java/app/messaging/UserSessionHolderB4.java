/*
 * Public mutable slot for one FbUserSession, null until some caller writes it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderB4 {

  public FbUserSession userSession;
}
