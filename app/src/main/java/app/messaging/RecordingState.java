package app.messaging;

/**
 * The phase of the composer's voice-clip recorder: nothing, recording, previewing the clip (playing
 * or paused), processing a voice effect, or editing the clip's waveform.
 */
public enum RecordingState {
    NONE,
    RECORDING,
    PREVIEWING,
    PREVIEW_PAUSED,
    LOADING,
    EDITING
}
