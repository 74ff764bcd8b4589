/*
 * Wraps an Exception as a ValueWrapperBase; equality is decided by Preconditions2.areEqual on the
 * wrapped exception.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ExceptionValue extends DataClassSuper implements ValueWrapperBase {
    public Exception exception;

    public ExceptionValue() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ExceptionValue) || !Preconditions2.areEqual(this.exception, ((ExceptionValue) obj).exception)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the exception directly, so the field must be set before the wrapper is
        // hashed, or a NullPointerException follows.
        return this.exception.hashCode();
    }
}
