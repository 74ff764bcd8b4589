/*
 * The common type of NoOpMapCallbackA and NoOpMapCallbackB.
 */
package app.messaging;

public interface CameraCallback {
}
