package app.messaging;

/**
 * Same shape as BooleanSupplier. Convert with checker::hasPermission where one is needed.
 * The states name the one answer isActive; hasPermission reads it.
 */
public interface PermissionChecker4
{
    default boolean hasPermission() { return isActive(); }

    default boolean isActive() { return false; }
}
