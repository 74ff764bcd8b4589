/*
 * Receives the user's answer to a permission request: granted is true when the user allowed it.
 */
package app.messaging;

public interface PermissionHandler {
    void handle(PermissionRequest request, boolean granted);
}
