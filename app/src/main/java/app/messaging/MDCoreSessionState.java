/*
 * Pairs a user session with a fixed instance id and a mutable flag recording whether native delta
 * tracing is on.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class MDCoreSessionState {
    public final long instanceId;
    public final FbUserSession userSession;
    public boolean tracingEnabled;

    public MDCoreSessionState(FbUserSession userSession, long instanceId) {
        this.userSession = userSession;
        this.instanceId = instanceId;
    }
}
