/*
 * The configuration a CameraCaptureController opens a camera2 capture session with.
 */
package app.messaging;

public final class CaptureSessionConfig {
}
