/*
 * Immutable pairing of a user session with a FormUpdateListener, both set by the constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionFormListenerPair {
    public final FbUserSession session;
    public final FormUpdateListener listener;

    public SessionFormListenerPair(FbUserSession session, FormUpdateListener listener) {
        this.listener = listener;
        this.session = session;
    }
}
