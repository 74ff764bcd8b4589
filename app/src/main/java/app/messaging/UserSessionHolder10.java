/*
 * Mutable holder for one FbUserSession. The no-argument constructor leaves it null, and the other
 * constructor rejects null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolder10 {
    public FbUserSession session;

    public UserSessionHolder10() {}

    public UserSessionHolder10(FbUserSession session) {
        Preconditions2.checkNotNull(session, 0);
        this.session = session;
    }
}
