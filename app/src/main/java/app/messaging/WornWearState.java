/*
 * Stateless singleton for the "Worn" case of PermissionChecker4: isActive returns true, all
 * instances are equal by type, and a fixed hashCode keeps equal instances hashing alike.
 */
package app.messaging;

public final class WornWearState implements PermissionChecker4 {
    public static final WornWearState INSTANCE = new WornWearState(0);

    public WornWearState() {
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof WornWearState ? 1 : 0) != 0;
    }

    @Override
    public final int hashCode() {
        return -647531279;
    }

    @Override
    public final String toString() {
        return "Worn";
    }

    public WornWearState(int unused) {
    }
}
