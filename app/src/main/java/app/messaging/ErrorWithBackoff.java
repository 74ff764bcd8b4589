/*
 * Error result for a secret request that carries an error code, the attempts remaining and a
 * backoff delay in seconds. Equality needs all three to match: the code is compared with == and
 * the two Integer counts through areEqual. toString prints the three fields in that order.
 */
package app.messaging;

public final class ErrorWithBackoff extends SecretResultBase {
    public ErrorCode errorCode;
    public Integer attemptsRemaining;
    public Integer backoffInSeconds;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorWithBackoff) {
                ErrorWithBackoff error = (ErrorWithBackoff) other;
                if (this.errorCode == error.errorCode
                        && Preconditions2.areEqual(this.attemptsRemaining, error.attemptsRemaining)
                        && Preconditions2.areEqual(this.backoffInSeconds, error.backoffInSeconds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int errorHash = CoroutineUtils.nullSafeHash(this.errorCode);
        int attemptsHash = StringFormatter3.nullSafeHash(this.attemptsRemaining);
        // Adds the code hash and the attempts hash, multiplies the sum by 31, then adds the
        // backoff hash.
        return (errorHash + attemptsHash) * 31 + NullableHashes.hashCodeOf(this.backoffInSeconds);
    }

    @Override
    public String toString() {
        ErrorCode errorCode = this.errorCode;
        Integer attemptsRemaining = this.attemptsRemaining;
        // Starts the text from the error code label, then appends the attempts count before the
        // backoff part.
        StringBuilder sb = CollectionFactory.startBuilder(errorCode, "Error(errorCode=").append(", attemptsRemaining=").append(attemptsRemaining);
        return MessagingUtils2.appendWrapped(this.backoffInSeconds, ", backoffInSeconds=", sb);
    }
}
