/*
 * Mutable holder for a single FbUserSession that starts null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolder3 {
    public FbUserSession userSession;
}
