/*
 * Failure variant of ResultBase2 that wraps one mutable error object. Two failures are equal when
 * their errors are equal, the hash is 0 for a null error, and it prints as Failure(error=...).
 */
package app.messaging;

public final class FailureResult4 extends ResultBase2 {
    public Object error;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof FailureResult4 && Preconditions2.areEqual(this.error, ((FailureResult4) other).error);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.error;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("Failure(error=", this.error);
    }
}
