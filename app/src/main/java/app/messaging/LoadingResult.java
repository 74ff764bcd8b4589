/*
 * A quota result for the loading phase that can carry earlier data; equality uses
 * Preconditions2.areEqual on cachedData, and the text comes from MessagingUtils2.formatWithParen.
 */
package app.messaging;

public final class LoadingResult implements QuotaResult {
    public QuotaToastBody cachedData;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoadingResult) {
                LoadingResult loadingResult = (LoadingResult) other;
                if (Preconditions2.areEqual(this.cachedData, loadingResult.cachedData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        QuotaToastBody quotaToastBody = this.cachedData;
        // A null cachedData hashes to 0, so a loading result with nothing cached can still be
        // hashed.
        if (quotaToastBody == null) {
            return 0;
        }
        return quotaToastBody.hashCode();
    }

    @Override
    public final String toString() {
        return MessagingUtils2.formatWithParen("Loading(cachedData=", this.cachedData);
    }
}
