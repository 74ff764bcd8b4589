/*
 * FbUserSession holder with one public field and no behaviour.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderL2 {

  public FbUserSession userSession;
}
