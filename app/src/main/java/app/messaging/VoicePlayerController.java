/*
 * Controls playback of a voice message; carried by VoicePlayerControllerWrapper.
 */
package app.messaging;

public interface VoicePlayerController {
}
