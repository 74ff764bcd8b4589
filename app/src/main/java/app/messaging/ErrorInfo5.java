/*
 * The error of a response: a message, whether it can be retried, and details. Two infos with the
 * same fields are equal, so ErrorInfoState compares by value.
 */
package app.messaging;

import java.util.Objects;

public final class ErrorInfo5 {
    public String message;
    public boolean retryable;
    public String details;

    public ErrorInfo5(int flags) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorInfo5)) {
            return false;
        }
        ErrorInfo5 that = (ErrorInfo5) other;
        return retryable == that.retryable && Objects.equals(message, that.message) && Objects.equals(details, that.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, retryable, details);
    }
}
