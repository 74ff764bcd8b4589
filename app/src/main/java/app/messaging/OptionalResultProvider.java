/*
 * A boxed Integer code plus a resolve step taking a PermissionHolder.
 */
package app.messaging;

public interface OptionalResultProvider {
    Integer getCode();

    Object resolve(PermissionHolder permissionHolder);
}
