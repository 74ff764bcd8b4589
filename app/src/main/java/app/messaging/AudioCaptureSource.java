package app.messaging;

/**
 * A source of captured audio, made by AudioSourceController.createSource from a TagState.
 */
public interface AudioCaptureSource {
}
