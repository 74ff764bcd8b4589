/*
 * Camera callback with no members of its own; it behaves exactly as CameraCallback declares.
 */
package app.messaging;

public final class NoOpMapCallbackB implements CameraCallback {
}
