package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

// Fields:
//   userSession: FbUserSession
//   pages: ServiceLocator7

public final class UserSessionAndPagesHolder {
    /**
     * Both fields start null, and callers write them directly.
     */
    public FbUserSession userSession;
    public ServiceLocator7 pages;
}
