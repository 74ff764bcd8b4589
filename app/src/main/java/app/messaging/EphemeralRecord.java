/*
 * Thread metadata that carries the disappearing-messages setting: how long a message lives, in
 * seconds (null when none is set), and the ttl value that goes with it. Found in a thread under
 * EphemeralKeys.KEY; compared and hashed by both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EphemeralRecord extends DataClassSuper implements MessageMetadata3 {
    public final Number durationSeconds;
    public final int ttlValue;

    public EphemeralRecord(Number durationSeconds, int ttlValue) {
        super(0);
        this.durationSeconds = durationSeconds;
        this.ttlValue = ttlValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EphemeralRecord)) {
            return false;
        }
        EphemeralRecord other = (EphemeralRecord) obj;
        return Preconditions2.areEqual(this.durationSeconds, other.durationSeconds) && this.ttlValue == other.ttlValue;
    }

    @Override
    public int hashCode() {
        return (this.durationSeconds != null ? this.durationSeconds.hashCode() : 0) * 31 + this.ttlValue;
    }
}
