/*
 * Done notification plus a session callback with call request, resolver and call state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface SessionCallback {
    void onDone();

    void onSession(FbUserSession fbUserSession, CallRequest callRequest, CallModelResolver callModelResolver, CallState2 callState2);
}
