/*
 * Error result holding a single ErrorCode; equality compares the codes with ==, and the hash and
 * printed form use the code alone.
 */
package app.messaging;

public final class ErrorResult7 extends ErrorResultBase {
    public ErrorCode errorCode;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorResult7) {
                ErrorResult7 error = (ErrorResult7) other;
                return this.errorCode == error.errorCode;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on errorCode without a null check, so the code must be set first.
        return this.errorCode.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("Error(errorCode=", this.errorCode);
    }
}
