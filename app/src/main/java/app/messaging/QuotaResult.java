/*
 * The state of a quota fetch as BenefitQuotaGate keeps it: a LoadingResult (with the data cached
 * before) or a SuccessResult (with the fetched data). Callers tell them apart by instanceof.
 */
package app.messaging;

public interface QuotaResult {
}
