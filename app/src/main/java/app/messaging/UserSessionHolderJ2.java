/*
 * Single FbUserSession field that any code holding the instance can overwrite.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderJ2 {

  public FbUserSession userSession;
}
