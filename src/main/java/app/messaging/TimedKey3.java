/*
 * Immutable key made of a timestamp and a string. Two keys are equal only when both match, and the
 * string's hash is seeded by the timestamp's long hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimedKey3 extends DataClassSuper {

    public final long timestamp;
    public final String key;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TimedKey3) && this.timestamp == ((TimedKey3) obj).timestamp && Preconditions2.areEqual(this.key, ((TimedKey3) obj).key);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The timestamp is hashed first by AppointmentEventHelper.hashLong, and that result seeds
        // the hash of key.
        return MessagingHelpers2.hashWithSeed(this.key, AppointmentEventHelper.hashLong(this.timestamp));
    }

    public TimedKey3(long timestamp, String key) {
        super(0);
        // key is checked before any field is assigned.
        Preconditions2.checkNotNull(key);
        this.timestamp = timestamp;
        this.key = key;
    }
}
