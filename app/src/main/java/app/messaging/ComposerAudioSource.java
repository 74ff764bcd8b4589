package app.messaging;

/**
 * Where the composer's audio recording was started from, as ActivateAudio carries it. NONE is the
 * plain activation that ActivateAudio.create builds, with no particular source.
 */
public enum ComposerAudioSource {
    NONE
}
