/*
 * An error result state that carries a message; two results are equal when Preconditions2.areEqual
 * reports that their messages match.
 */
package app.messaging;

public final class ErrorResult2 implements ResultState3 {
    public String errorMessage;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorResult2) {
                ErrorResult2 errorResult2 = (ErrorResult2) other;
                if (Preconditions2.areEqual(this.errorMessage, errorResult2.errorMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // errorMessage must be non-null here because it is dereferenced directly.
        return this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return CoroutineErrors.concatWith("Error(message=", this.errorMessage);
    }
}
