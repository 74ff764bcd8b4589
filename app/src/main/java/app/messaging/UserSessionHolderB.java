/*
 * Holds one FbUserSession in a public field; the class has no methods.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderB {
    public FbUserSession userSession;
}
