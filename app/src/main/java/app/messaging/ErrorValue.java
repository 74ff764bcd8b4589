/*
 * Wraps an error message as a result value that is compared, hashed and printed, as
 * ErrorValue(message=...), by that message.
 */
package app.messaging;

public final class ErrorValue implements ResultValue2 {
    public String message;

    @Override
    public boolean equals(Object obj) {
        String str = this.message;
        return (obj instanceof ErrorValue) && Preconditions2.areEqual(str, ((ErrorValue) obj).message);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on message directly, so message must be set before the object is hashed.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return CoroutineUtils.concatLabelValue("ErrorValue(message=", this.message);
    }
}
