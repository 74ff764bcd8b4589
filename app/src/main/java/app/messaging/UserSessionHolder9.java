/*
 * Holds the user session, checked at construction, for use as a ReactionsLayoutHelper; it adds no
 * behaviour of its own.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolder9 implements ReactionsLayoutHelper {
    public final FbUserSession session;

    public UserSessionHolder9(FbUserSession session) {
        Preconditions2.checkParameterIsNotNull(session, 0);
        this.session = session;
    }
}
