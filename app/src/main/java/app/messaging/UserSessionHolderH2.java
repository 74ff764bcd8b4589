/*
 * FbUserSession holder with one public field, no constructor, and a null default.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderH2 {

  public FbUserSession userSession;
}
