package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Holder for an FbUserSession instance.
 */
public final class SessionHolder7 {

    public final FbUserSession userSession;

    /**
     * Constructs the holder with the given FbUserSession.
     *
     * @param session the user session to hold
     */
    public SessionHolder7(FbUserSession session) {
        // Session stored as given without a null check; fixed for the holder's lifetime.
        this.userSession = session;
    }
}
