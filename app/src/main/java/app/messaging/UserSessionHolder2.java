/*
 * Carries one user session in a public field, null until assigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolder2 {
    public FbUserSession userSession;
}
