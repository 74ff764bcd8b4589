/*
 * The common type of FailedOutcome, HatchDetailBox and MissingOutcome.
 */
package app.messaging;

public interface VoiceLookupResult {
}
