/*
 * The common type of FailedVoiceResult, FailureDetails and TooLargeVoiceResult.
 */
package app.messaging;

public interface VoiceLoadResult {
}
