package app.messaging;

/**
 * Creates an AudioCaptureSource from a TagState and reports recording and paused flags.
 */
public interface AudioSourceController {
    boolean isRecording();

    AudioCaptureSource createSource(TagState tagState);

    boolean isPaused();
}
