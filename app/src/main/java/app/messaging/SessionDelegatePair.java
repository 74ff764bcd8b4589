/*
 * Immutable pairing of a user session with a SessionDelegate, fixed by the constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionDelegatePair {
    public final FbUserSession session;
    public final SessionDelegate delegate;

    public SessionDelegatePair(FbUserSession session, SessionDelegate delegate) {
        this.delegate = delegate;
        this.session = session;
    }
}
