/*
 * Carries one VoiceViewBase reference, set once in the constructor and kept final.
 */
package app.messaging;

public final class VoiceViewBaseWrapper {
    public final VoiceViewBase voiceViewBase;

    public VoiceViewBaseWrapper(VoiceViewBase voiceViewBase) {
        this.voiceViewBase = voiceViewBase;
    }
}
