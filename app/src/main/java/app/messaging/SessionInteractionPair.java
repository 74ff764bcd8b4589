/*
 * Immutable pairing of a user session with an InteractionHandler, both set once by the
 * constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionInteractionPair {
    public final InteractionHandler handler;
    public final FbUserSession session;

    public SessionInteractionPair(FbUserSession session, InteractionHandler handler) {
        this.session = session;
        this.handler = handler;
    }
}
