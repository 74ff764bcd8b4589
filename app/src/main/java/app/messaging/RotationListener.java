/*
 * Notified with the new rotation as an int; single abstract method.
 */
package app.messaging;

public interface RotationListener {
    void onRotationChanged(int value);
}
