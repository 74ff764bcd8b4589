/*
 * Reports permission state and requests it with a PermissionRequest.
 */
package app.messaging;

public interface PermissionHolder {
    boolean isPermitted();

    void requestPermission(PermissionRequest permissionRequest);
}
