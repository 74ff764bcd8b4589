/*
 * Session node exposing device name, token, retry count, authentication flag and session id as
 * plain getters.
 */
package app.messaging;

public interface SessionInfo3 extends GraphQlNodeMarker {
    String getDeviceName();

    String getToken();

    int getRetryCount();

    boolean isAuthenticated();

    String getSessionId();
}
