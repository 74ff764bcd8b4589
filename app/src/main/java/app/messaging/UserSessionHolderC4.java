/*
 * A single FbUserSession box exposing a public mutable field and no behaviour.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderC4 {

  public FbUserSession userSession;
}
