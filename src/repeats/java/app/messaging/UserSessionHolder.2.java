package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Holds a FbUserSession.
 *
 * Fields:
 *   userSession: FbUserSession
 */
public final class UserSessionHolder
{
    /**
     * Null until a caller assigns it; no accessor guards it.
     */
    public FbUserSession userSession;
}
