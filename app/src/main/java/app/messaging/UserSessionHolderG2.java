/*
 * One FbUserSession reference exposed as a public mutable field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderG2 {

  public FbUserSession userSession;
}
