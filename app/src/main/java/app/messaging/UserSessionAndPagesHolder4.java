package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Holds a FbUserSession and ServiceLocator7 reference.
 *
 * Fields:
 *   userSession: FbUserSession
 *   pages: ServiceLocator7
 */
public final class UserSessionAndPagesHolder4 {
    /**
     * Both start null, and callers read and write them directly.
     */
    public FbUserSession userSession;

    public ServiceLocator7 pages;
}
