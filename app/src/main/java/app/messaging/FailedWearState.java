/*
 * Stateless singleton for the "Failed" case of PermissionChecker4: isActive returns true, every
 * instance equals every other, and hashCode returns one fixed constant so equal instances hash
 * alike.
 */
package app.messaging;

public final class FailedWearState implements PermissionChecker4 {
    public static final FailedWearState INSTANCE = new FailedWearState(0);

    public FailedWearState() {
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FailedWearState ? 1 : 0) != 0;
    }

    @Override
    public final int hashCode() {
        return -7192870;
    }

    @Override
    public final String toString() {
        return "Failed";
    }

    public FailedWearState(int unused) {
    }
}
