package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * All three references start null, and the class provides no synchronization.
 */
public final class SessionTripleG {
    public ServiceLocator7 sessionData;
    public _4nG job;
    public FbUserSession userSession;
}
