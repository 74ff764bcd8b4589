/*
 * Names a permission state: DISABLED unless mode equals LEVEL_ALWAYS; then WHILE_IN_USE if detail
 * equals LEVEL_WHILE_IN_USE, otherwise ALWAYS.
 */
package app.messaging;

public abstract class LocationPermissionNames {
    public static final String permissionName(LocationPermissionState locationPermissionState) {
        if (locationPermissionState.mode == IntConstants.LEVEL_ALWAYS) {
            return locationPermissionState.detail == IntConstants.LEVEL_WHILE_IN_USE ? "WHILE_IN_USE" : "ALWAYS";
        }
        return "DISABLED";
    }
}
