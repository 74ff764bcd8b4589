/*
 * Public mutable FbUserSession slot; readers must handle it being null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderI2 {

  public FbUserSession userSession;
}
