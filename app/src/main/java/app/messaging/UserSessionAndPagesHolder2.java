package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

// Fields:
//   userSession: FbUserSession
//   pages: ServiceLocator7

public final class UserSessionAndPagesHolder2
{
    /**
     * Same shape as UserSessionAndPagesHolder but a separate type.
     */
    public FbUserSession userSession;
    public ServiceLocator7 pages;
}
