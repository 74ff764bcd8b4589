/*
 * Controls call connections: starting and ending one for a session, call parameters and event
 * listener, fetching the active or listener-bound connection, and querying connection state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface CallConnectionController {
    CallConnection getActiveConnection();

    CallConnection getConnection(CallEventListener callEventListener);

    CallConnectionState getConnectionState();

    boolean isConnected();

    boolean isConnecting();

    boolean isReconnecting();

    void setUserSession(FbUserSession userSession);

    void startConnection(FbUserSession userSession, CallParams callParams, CallEventListener callEventListener);

    void endConnection(CallParams callParams, CallEventListener callEventListener);
}
