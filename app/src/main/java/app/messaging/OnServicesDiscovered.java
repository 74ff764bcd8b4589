/*
 * A LinkEvent marker with no fields. Every instance is equal to every other and shares one
 * constant hash and name, so the shared INSTANCE can be used everywhere.
 */
package app.messaging;

public final class OnServicesDiscovered extends LinkEvent {
    public static final OnServicesDiscovered INSTANCE = new OnServicesDiscovered(0);

    public OnServicesDiscovered() {}

    public boolean equals(Object obj) {
        return this == obj || obj instanceof OnServicesDiscovered;
    }

    public int hashCode() {
        return -548379294;
    }

    public String toString() {
        return "OnServicesDiscovered";
    }

    // Constructor used for the shared instance.
    public OnServicesDiscovered(int ignored) {}
}
