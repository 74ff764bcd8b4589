/*
 * Immutable pairing of a user session with a GetGrantedPermissionsJSBridgeCall, both set once by
 * the constructor, which takes the session first.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browserextensions.ipc.messengerplatform.permission.GetGrantedPermissionsJSBridgeCall;

public final class GrantedPermissionsCallPair {
    public final GetGrantedPermissionsJSBridgeCall call;
    public final FbUserSession session;

    public GrantedPermissionsCallPair(FbUserSession session,
            GetGrantedPermissionsJSBridgeCall call) {
        this.call = call;
        this.session = session;
    }
}
