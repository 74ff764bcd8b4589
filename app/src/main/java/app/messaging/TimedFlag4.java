/*
 * Holds a named, timestamped flag, and two instances are equal only when name, timestamp and
 * enabled all match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimedFlag4 extends DataClassSuper {
    public long timestamp;
    public String name;
    public boolean enabled;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Both primitives are compared by value, and only after the name check passes.
            return (obj instanceof TimedFlag4) && Preconditions2.areEqual(this.name, ((TimedFlag4) obj).name) && this.timestamp == ((TimedFlag4) obj).timestamp && this.enabled == ((TimedFlag4) obj).enabled;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHashOrZero(this.name);
        // Read inside out, the hash chains name, then timestamp, then enabled, and each helper
        // takes the previous result as its seed.
        return BooleanHashHelper.combineBooleanHash(this.enabled, EventMatcher.combineLongHash(this.timestamp, result));
    }

    public TimedFlag4() {
        super(0);
    }
}
