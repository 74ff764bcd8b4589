package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Holds a user session and thread key.
 *
 * Fields:
 *   userSession: FbUserSession
 *   threadKey: ThreadKey
 */
public final class UserSessionAndThreadKeyHolder
{
    /**
     * Session and thread key start null; nothing here validates them.
     */
    public FbUserSession userSession;

    public ThreadKey threadKey;
}
