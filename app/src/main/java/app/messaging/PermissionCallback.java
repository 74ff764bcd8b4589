/*
 * Three permission outcomes; the not-granted one carries two string arrays.
 */
package app.messaging;

public interface PermissionCallback {
    void onPermissionsCheckCanceled();

    void onPermissionsGranted();

    void onPermissionsNotGranted(String[] strArr, String[] strArr2);
}
