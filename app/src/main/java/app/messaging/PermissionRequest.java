/*
 * A request for a permission, which a PermissionHolder asks for when it is not yet permitted. No
 * field of it is read yet.
 */
package app.messaging;

public final class PermissionRequest {
}
