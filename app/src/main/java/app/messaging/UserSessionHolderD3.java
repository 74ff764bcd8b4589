/*
 * Holds a single FbUserSession that callers set and read directly.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderD3 {
    public FbUserSession userSession;
}
