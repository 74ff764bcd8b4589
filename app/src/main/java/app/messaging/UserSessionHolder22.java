/*
 * Holds one FbUserSession reference, null until assigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolder22 {
    public FbUserSession userSession;
}
