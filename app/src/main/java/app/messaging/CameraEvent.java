/*
 * The common type of TorchChanged and TorchOffState.
 */
package app.messaging;

public interface CameraEvent {
}
