/*
 * Stateless singleton for the "Wearing" case of PermissionChecker4: isActive returns false, all
 * instances compare equal by type, and hashCode returns a fixed constant that keeps equal
 * instances hashing alike.
 */
package app.messaging;

public final class WearingWearState implements PermissionChecker4 {
    public static final WearingWearState INSTANCE = new WearingWearState(0);

    public WearingWearState() {
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof WearingWearState ? 1 : 0) != 0;
    }

    @Override
    public final int hashCode() {
        return 2086993158;
    }

    @Override
    public final String toString() {
        return "Wearing";
    }

    public WearingWearState(int unused) {
    }
}
