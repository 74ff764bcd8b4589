/*
 * Carries one VoicePlayerController reference in a final field, set once by the constructor and
 * never replaced.
 */
package app.messaging;

public final class VoicePlayerControllerWrapper {
    public final VoicePlayerController voicePlayerController;

    public VoicePlayerControllerWrapper(VoicePlayerController voicePlayerController) {
        this.voicePlayerController = voicePlayerController;
    }
}
