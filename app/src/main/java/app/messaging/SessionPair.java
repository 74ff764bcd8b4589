/*
 * Immutable pair of a SessionState9 and its SessionData; the constructor takes the state first.
 */
package app.messaging;

public final class SessionPair {
    public final SessionData data;
    public final SessionState9 session;

    public SessionPair(SessionState9 sessionState9, SessionData sessionData) {
        this.data = sessionData;
        this.session = sessionState9;
    }
}
