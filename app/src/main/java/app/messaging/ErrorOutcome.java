/*
 * A failed stage outcome that wraps the Throwable that caused it. Two outcomes are equal when
 * their causes compare equal, and the hash is the cause's own hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ErrorOutcome extends DataClassSuper implements AppStage {
    public final Throwable cause;

    public ErrorOutcome(Throwable cause) {
        super(0);
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorOutcome)) {
            return false;
        }
        ErrorOutcome that = (ErrorOutcome) other;
        return Equality.areEqual(this.cause, that.cause);
    }

    @Override
    public int hashCode() {
        // cause is dereferenced here, so it must be non-null.
        return this.cause.hashCode();
    }

}
