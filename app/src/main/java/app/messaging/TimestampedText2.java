/*
 * Holds a long timestamp with a text string; two instances are equal only when both fields match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimestampedText2 extends DataClassSuper {
    public long timestamp;
    public String text;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof TimestampedText2) {
            TimestampedText2 other = (TimestampedText2) obj;
            // The text is compared first, and the cheap timestamp comparison runs only when the
            // texts match.
            return Preconditions2.areEqual(this.text, other.text) && this.timestamp == other.timestamp;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The text's hash is the starting value, and hashLongInto mixes the timestamp into it.
        return HatchChatUtils.hashLongInto(this.timestamp, CoroutineUtils.hashCodeOrZero(this.text));
    }

    public TimestampedText2() {
        super(0);
    }
}
