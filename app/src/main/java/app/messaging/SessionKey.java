/*
 * Value pair of a timestamp and a string id. SessionValidator builds one from its clock reading
 * and the reported tag, and SessionCleanupRunnable reads both fields back when it syncs an expired
 * pending entry.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SessionKey extends DataClassSuper {
    public final long timestamp;
    public final String sessionId;

    public SessionKey(long timestamp, String sessionId) {
        super(0);
        this.timestamp = timestamp;
        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SessionKey) {
                SessionKey other = (SessionKey) o;
                if (timestamp == other.timestamp
                        && Preconditions2.areEqual(sessionId, other.sessionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from the timestamp and then mixes in sessionId, the same two fields that
        // equals compares.
        int i = AppointmentEventHelper.hashLong(timestamp);
        return IteratorUtil.hashWithSeed(sessionId, i);
    }
}
