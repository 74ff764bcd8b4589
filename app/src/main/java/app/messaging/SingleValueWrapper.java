/*
 * Wraps a single MessageResult as MessageMetadata3, with equality and hashing based only on that
 * value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SingleValueWrapper extends DataClassSuper implements MessageMetadata3 {
    public final MessageResult value;

    public SingleValueWrapper(MessageResult value) {
        super(0);
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SingleValueWrapper) {
            SingleValueWrapper otherInstance = (SingleValueWrapper) other;
            // Two wrappers are equal when their values match under Preconditions2.areEqual.
            if (Preconditions2.areEqual(value, otherInstance.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Delegates to the value's own hash, in step with equals comparing only value.
        return value.hashCode();
    }
}
