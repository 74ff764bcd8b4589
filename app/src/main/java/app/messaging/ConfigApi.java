/*
 * A config node that holds the viewer's PermissionsApi.
 */
package app.messaging;

public interface ConfigApi {
    PermissionsApi getPermissions();
}
