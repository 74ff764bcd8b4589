/*
 * Wraps a single int as an InteractionEvent; two instances are equal exactly when their values
 * match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntValue extends DataClassSuper implements InteractionEvent {
    public int value;

    public IntValue() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IntValue) || this.value != ((IntValue) obj).value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, so value 7 hashes to 7, and equal values always give equal
        // hashes.
        return this.value;
    }
}
