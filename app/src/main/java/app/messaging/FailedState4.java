/*
 * Failed state that wraps the exception that caused it. Two failed states are equal when their
 * errors are equal, and the text form is built from the error.
 */
package app.messaging;

public final class FailedState4 extends StateBase {

    public Exception error;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailedState4)) return false;
        FailedState4 o = (FailedState4) other;
        return Preconditions2.areEqual(this.error, o.error);
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        // Produces "Failed(error=" plus the error's text. The closing part comes from
        // formatWithParen.
        return MessagingUtils2.formatWithParen("Failed(error=", this.error);
    }
}
