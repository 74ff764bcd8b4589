/*
 * The payload of a validated session entry (ValidatedSessionEntry.payload): its session id,
 * timestamp and sync key. The first commit gives the name SessionPayload also to a byte payload
 * class with other fields (SessionPayload.java); this one stands here under its own name.
 */
package app.messaging;

public final class SessionPayload2 {
    public final String sessionId;
    public final Long timestamp;
    public final SyncKey key;

    public SessionPayload2(String sessionId, Long timestamp, SyncKey key) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.key = key;
    }
}
