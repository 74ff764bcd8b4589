/*
 * Two boolean checks over an ActionKind2, checkGranted and checkPermission.
 */
package app.messaging;

public interface PermissionChecker6 {
    boolean checkGranted(ActionKind2 actionKind2);

    boolean checkPermission(ActionKind2 actionKind2);
}
