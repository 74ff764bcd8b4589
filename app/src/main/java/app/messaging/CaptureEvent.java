package app.messaging;

/**
 * An event of the camera capture flow (AllowMEmuCapture, PhotoBitmapReady, GoToNextScreenWithDelay).
 */
public abstract class CaptureEvent {
}
