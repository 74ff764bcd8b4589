package app.messaging;

/**
 * How gestures are tracked; a GestureConfig carries them.
 */
public final class TrackingSettings {
}
