/*
 * Single-field FbUserSession holder with no accessors, validation or logic.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderD4 {

  public FbUserSession userSession;
}
