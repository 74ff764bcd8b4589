/*
 * Wraps an IOException as a StateWrapperBase; two wrappers are compared through
 * Preconditions2.areEqual on the error.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.io.IOException;

public final class IoErrorValue extends DataClassSuper implements StateWrapperBase {
    public IOException error;

    public IoErrorValue() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IoErrorValue) || !Preconditions2.areEqual(this.error, ((IoErrorValue) obj).error)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences error to get the hash, so a wrapper with a null error can still be compared
        // but cannot be hashed.
        return this.error.hashCode();
    }
}
