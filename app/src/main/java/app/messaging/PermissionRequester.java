/*
 * Asks the person for runtime permissions on behalf of a screen; a PermissionState holds one
 * beside its checker.
 */
package app.messaging;

public interface PermissionRequester {
}
