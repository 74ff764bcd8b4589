/*
 * The quota state that BenefitQuotaFetcher sets when a fetch of the quota comms info fails (a
 * GraphQL error, no response, a time-out): the message that tells why.
 */
package app.messaging;

public final class QuotaFetchFailure implements QuotaResult {
    public String message;
}
