/*
 * Carries one FbUserSession reference in a public, mutable field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderA3 {

  public FbUserSession userSession;
}
