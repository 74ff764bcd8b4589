/*
 * Exposes a session id, a version, a count, an elapsed time and a validity flag; setSessionId also
 * takes a SessionOwner.
 */
package app.messaging;

public interface SessionInfo7 {
    long getElapsedTime();

    int getVersion();

    String getSessionId();

    int getCount();

    void setSessionId(SessionOwner owner, String sessionId);

    boolean isValid();
}
