/*
 * Camera callback that adds no behaviour beyond what CameraCallback itself declares.
 */
package app.messaging;

public final class NoOpMapCallbackA implements CameraCallback {
}
