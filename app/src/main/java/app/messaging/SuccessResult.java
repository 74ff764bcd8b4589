/*
 * A successful quota result that wraps a QuotaToastBody; equality uses Preconditions2.areEqual on
 * data.
 */
package app.messaging;

public final class SuccessResult implements QuotaResult {
    public QuotaToastBody data;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SuccessResult) {
                SuccessResult successResult = (SuccessResult) other;
                if (Preconditions2.areEqual(this.data, successResult.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike LoadingResult there is no null check here, so data must be set before hashing.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return MessagingUtils2.formatWithParen("Success(data=", this.data);
    }
}
