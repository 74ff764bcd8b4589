/*
 * Immutable pairing of a user session with a BridgeHandler, both set by the constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionBridgeHandlerPair {
    public final FbUserSession session;
    public final BridgeHandler handler;

    public SessionBridgeHandlerPair(FbUserSession session, BridgeHandler handler) {
        this.handler = handler;
        this.session = session;
    }
}
