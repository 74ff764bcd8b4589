/*
 * Immutable record of one permission request made through a JS bridge call: the session, the
 * bridge call, the handler that processes it and a scope string. Fields are set once in the
 * constructor and never change.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browserextensions.ipc.messengerplatform.permission.AskPermissionJSBridgeCall;

public final class PermissionRequest2 {
    public final FbUserSession userSession;
    public final PermissionHandler handler;
    public final AskPermissionJSBridgeCall call;
    public final String scope;

    public PermissionRequest2(FbUserSession userSession, AskPermissionJSBridgeCall call, PermissionHandler handler, String scope) {
        this.handler = handler;
        this.call = call;
        this.userSession = userSession;
        this.scope = scope;
    }
}
