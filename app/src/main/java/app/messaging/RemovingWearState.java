/*
 * Stateless singleton for the "Removing" case of PermissionChecker4: isActive returns false, any
 * two instances are equal by type, and hashCode is a fixed constant so equal instances share a
 * hash.
 */
package app.messaging;

public final class RemovingWearState implements PermissionChecker4 {
    public static final RemovingWearState INSTANCE = new RemovingWearState(0);

    public RemovingWearState() {
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RemovingWearState ? 1 : 0) != 0;
    }

    @Override
    public final int hashCode() {
        return 489323422;
    }

    @Override
    public final String toString() {
        return "Removing";
    }

    public RemovingWearState(int unused) {
    }
}
