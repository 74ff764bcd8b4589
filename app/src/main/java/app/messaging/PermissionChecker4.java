package app.messaging;

/**
 * Same shape as BooleanSupplier. Convert with checker::hasPermission where one is needed.
 */
public interface PermissionChecker4
{
    boolean hasPermission();
}
