/*
 * Holds one OutcomeType value with value equality; equals and hashCode depend only on that value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EetValueHolder extends DataClassSuper {
    public OutcomeType value;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Uses ==, which compares references, so two holders are equal only when they hold the
            // same instance.
            return (obj instanceof EetValueHolder) && this.value == ((EetValueHolder) obj).value;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // value must be non-null before hashing, since its hashCode is called directly.
        return this.value.hashCode();
    }

    public EetValueHolder() {
        super(0);
    }
}
