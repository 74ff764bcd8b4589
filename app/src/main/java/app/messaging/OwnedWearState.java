/*
 * Stateless singleton for the "Owned" case of PermissionChecker4: isActive returns true, any two
 * instances compare equal, and hashCode is a fixed constant so equal instances hash alike.
 */
package app.messaging;

public final class OwnedWearState implements PermissionChecker4 {
    public static final OwnedWearState INSTANCE = new OwnedWearState(0);

    public OwnedWearState() {
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OwnedWearState ? 1 : 0) != 0;
    }

    @Override
    public final int hashCode() {
        return 1394212968;
    }

    @Override
    public final String toString() {
        return "Owned";
    }

    public OwnedWearState(int unused) {
    }
}
