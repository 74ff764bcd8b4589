/*
 * The common type of PendingVoiceState and UnavailableVoiceState.
 */
package app.messaging;

public interface VoicePreviewState {
}
