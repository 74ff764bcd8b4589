/*
 * Single-field box for an FbUserSession, which stays null until a caller assigns it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderM2 {
    public FbUserSession userSession;
}
