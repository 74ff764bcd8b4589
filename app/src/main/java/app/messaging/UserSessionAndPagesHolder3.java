/*
 * Carries a user session and a ServiceLocator7 together; both fields are public and start null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

// Fields:
//   userSession: FbUserSession
//   pages: ServiceLocator7

public final class UserSessionAndPagesHolder3
{
    public FbUserSession userSession;
    public ServiceLocator7 pages;

    public UserSessionAndPagesHolder3()
    {
    }
}
