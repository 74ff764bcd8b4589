package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

// Fields:
//   userSession: FbUserSession
//   first: ServiceLocator7
//   second: ServiceLocator7

public final class UserSessionAndPagesPairHolder
{
    /**
     * Two separate ServiceLocator7 fields; both start null, as the session does.
     */
    public FbUserSession userSession;
    public ServiceLocator7 first;
    public ServiceLocator7 second;
}
