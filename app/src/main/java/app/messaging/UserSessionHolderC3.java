/*
 * Wraps one FbUserSession reference in a public field, null by default.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderC3 {
    public FbUserSession userSession;
}
