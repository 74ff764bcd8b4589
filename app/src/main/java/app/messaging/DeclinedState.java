/*
 * Represents a declined outcome that carries a reason string. getValue always reports the fixed
 * label DECLINED whatever the reason, while equality and hashing depend only on reason.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DeclinedState extends DataClassSuper implements ValueHolder7 {
    public String reason;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeclinedState) && Preconditions2.areEqual(this.reason, ((DeclinedState) obj).reason);
        }
        return true;
    }

    @Override // app.messaging.ValueHolder7
    public String getValue() {
        return "DECLINED";
    }

    public int hashCode() {
        // This calls reason.hashCode() directly, so hashing throws NullPointerException until
        // reason is set.
        return this.reason.hashCode();
    }

    public String toString() {
        return CoroutineUtils.toStringPrefixed("Declined(reason=", this.reason);
    }

    public DeclinedState() {
        super(0);
    }
}
