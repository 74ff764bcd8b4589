/*
 * Immutable pairing of a user session with a GetContextJSBridgeCall; the constructor takes the
 * session first.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browserextensions.ipc.messengerplatform.GetContextJSBridgeCall;

public final class ContextCallPair {
    public final GetContextJSBridgeCall call;
    public final FbUserSession session;

    public ContextCallPair(FbUserSession session, GetContextJSBridgeCall call) {
        this.call = call;
        this.session = session;
    }
}
