/*
 * The listener a CaptureSessionController runs each camera2 CaptureRequest with, once or
 * repeatedly.
 */
package app.messaging;

public interface CaptureRequestListener {
}
