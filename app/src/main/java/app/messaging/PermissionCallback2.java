/*
 * Permission flow callbacks; only onRationale carries data, a permission string and a message
 * string.
 */
package app.messaging;

public interface PermissionCallback2 {
    void onRequest();
    void onDenied();
    void onPermissionsGranted();
    void onRationale(String permission, String message);
}
